/*
 * Drives the aquarium scene for the wallpaper engine. initialize loads context, resources and
 * scene from asset XML, then calls init. init registers a touch behaviour that spawns bubbles and
 * adds a configurator that makes generated fish touchable. onStart plays the water sound and
 * spawns 6 left and 8 right fish. update reapplies the shared settings on each call, and that is
 * how the static flags written by API's items reach the touch handler.
 */
package com.belnonor.seabed.aquarium;

import android.content.Context;
import android.view.MotionEvent;

import com.a.a.OGEContext;
import com.a.a.configuration.ConfigurationReader;
import com.a.a.context.AOnTouchBehaviour;
import com.a.a.objects.AObjectConfigurator;
import com.a.a.objects.SceneObject;
import com.a.a.objects.sprite.SpriteTouchDetector;
import com.a.a.utils.CollisionDetector;
import com.a.c.opengllivewallpaperengine.OGEWallpaper;
import com.a.c.opengllivewallpaperengine.WallpaperRenderer;

public class Renderer extends WallpaperRenderer {
	public static boolean BUBBLES_ON_TOUCH = false;
	/**
	 * Written by API's checkbox items whenever the settings are applied.
	 */
	public static boolean generateOnTouch, popBubblesOnTouch, playPopSound;
	protected long lastBubbleOnTouch = 0;
	/**
	 * In milliseconds; a touch within this period of the last spawned bubble is ignored.
	 */
	protected static final int bubbleOnTouchMinPeriod = 100;
	
	
	private SceneObject.IOnTouchListener fishOnTouchListener = new SceneObject.IOnTouchListener() {
		
		@Override
		public void onTouch(MotionEvent event, SceneObject object, OGEContext ctx, float[] eyePos, float[] clickVec) {
			// fParam1 works as a once-only flag: the first touch speeds the fish up, for example
			// speed (10, 2) becomes (30, 12), and sets fParam2 from 1 to 3. Later touches change
			// nothing.
			if(object.getfParam1() != 1)
			{
				object.setfParam1(1);
				object.getSpeed()[0] *= 3;
				object.getSpeed()[1] *= 6;
				object.setfParam2(3);
			}
		}
	};
	
	private SpriteTouchDetector fishTouchDetector = new SpriteTouchDetector(); 

	public Renderer(Context context, OGEWallpaper lwp) {
		super(context, lwp);		
	}
	
	@Override	
	protected void onStart() {		
		getOgeContext().getMusicPlayer().play("water");
		generateObjects("fish.left",6);
		generateObjects("fish.right",8);
	}
	
	protected void generateObjects(String objectGroupName,int count)
	{
		for(int i = 0; i < count; i++)
		{
			SceneObject newObj = getOgeContext().getRandomObjects().generateSceneObject(objectGroupName);
			// (0.5 - r) with r in [0,1) lies in (-0.5, 0.5], so x falls in (-800, 800].
			newObj.getPosition()[0] = (float) ((0.5f - Math.random()) * 1600);
			
			getOgeContext().getObjects().addObject(newObj);
		}
	}
	
	@Override
	public void update() {
		API.getSettings(getContext()).apply(getOgeContext());		
	}
		
	protected void init(OGEContext ctx) {
		
				
		ctx.getOnTouchBehaviours().add(new AOnTouchBehaviour(null) { // generates bubbles on touch
			
			@Override
			public void onTouch(MotionEvent event, OGEContext ctx, float[] eyePos, float[] clickVec) {
				if(!Renderer.BUBBLES_ON_TOUCH) return;
				
				final long now = System.currentTimeMillis();
				
				// With the last bubble at 1000 ms, a touch at 1050 is ignored and one at 1101
				// spawns.
				if( now - lastBubbleOnTouch > Renderer.bubbleOnTouchMinPeriod ) 
				{
					// The bubble goes where the touch ray meets the plane z = -500.
					float[] newPos = CollisionDetector.getCollisionPointWithZPlane(eyePos, clickVec, -500);			
					SceneObject newObj = getOgeContext().getResources().getObjectPrototype("bubble.1").getNewInstance("bubble."+now);
					
					lastBubbleOnTouch = now;
					
					// The group's first configurator runs before position and speed are set, so
					// the values below replace whatever it set. Speed x lands in [-100, 100) and y
					// in [-25, 25).
					getOgeContext().getRandomObjects().getGroup("bubbles").getConfigurators().get(0).configurate(newObj, getOgeContext());
					newObj.setPosition(newPos);
					newObj.getSpeed()[0] = (float) (200 * ( Math.random() - 0.5) ); 
					newObj.getSpeed()[1] = (float) (50 * ( Math.random() - 0.5) );
					
					getOgeContext().getObjects().addObjectToAddStack(newObj);
				}
			}
		});
		
		for(String groupId:new String[]{"fish.left","fish.right"}) // make fishes touchable
		{
			ogeContext.getRandomObjects().getGroup(groupId).getConfigurators().add(new AObjectConfigurator(null, ogeContext) {
				
				@Override
				public AObjectConfigurator copy() {		
					return null;
				}
				
				@Override
				public void configurate(SceneObject object, OGEContext ctx) {
					object.setTouchable(true);
					object.setTouchDetector(fishTouchDetector);
					object.setOnTouchListener(fishOnTouchListener);
					object.setfParam2(1);
					object.getSize()[1] = 0.5f;			
				}
			});
		}


	}
	
	@Override
	public void initialize(OGEContext ctx) {
		
		ConfigurationReader cr = new ConfigurationReader(ctx);
		cr.readContextConfigurationFromAssets("context.xml");
		cr.readResourcesConfigurationFromAssets("resources.xml");		
		
		cr.readSceneConfigurationFromAssets("scene.xml");
		cr.readResourcesScenePair("bubbles/bubbles");		
		
		// Must run after the scene XML is read, since init looks up the "fish.left" and
		// "fish.right" groups immediately.
		init(ctx);				
	}
}
