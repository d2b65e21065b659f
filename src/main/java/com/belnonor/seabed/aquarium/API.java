/*
 * Defines settings item types that settings.xml refers to by their XStream aliases, each pushing
 * its value into the scene when apply runs. Checkbox items write Renderer's static flags, list
 * items swap the background drawer or toggle effect checkboxes, and the seekbar sets leaf
 * rotation. getSettings builds one shared SettingsManager from settings.xml on first use.
 * Renderer.update and the Settings activity both go through it, so they see the same item states.
 */
package com.belnonor.seabed.aquarium;

import android.content.Context;

import com.a.a.OGEContext;
import com.a.a.objects.SceneObject;
import com.a.a.objects.behaviours.Rotation;
import com.a.a.randomobjects.RandomObjectsGroup;
import com.a.a.resources.Resources;
import com.a.c.opengllivewallpaperengine.EWorkType;
import com.a.c.opengllivewallpaperengine.settings.SettingsListOption;
import com.a.c.opengllivewallpaperengine.settings.SettingsManager;
import com.a.c.opengllivewallpaperengine.settings.SettingsReader;
import com.a.c.opengllivewallpaperengine.settings.items.CheckBoxItem;
import com.a.c.opengllivewallpaperengine.settings.items.OptionsListItem;
import com.a.c.opengllivewallpaperengine.settings.items.SeekbarItem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API {
	@XStreamAlias("ButterfliesGeneratorCheckbox")
	public static class ButterfliesGeneratorCheckbox extends CheckBoxItem
	{
		@Override
		public void apply(OGEContext ctx) 
		{
			Renderer.generateOnTouch = getState();			
		}
	
	}
	
	@XStreamAlias("PopBubbles")
	public static class PopBubbles extends CheckBoxItem
	{
		@Override
		public void apply(OGEContext ctx) 
		{
			Renderer.popBubblesOnTouch = getState();			
		}
	
	}
	@XStreamAlias("PopBubbleSound")
	public static class PopBubbleSound extends CheckBoxItem
	{
		@Override
		public void apply(OGEContext ctx) 
		{
			Renderer.playPopSound = getState();			
		}
	
	}
	@XStreamAlias("BackgroundEffects")
	public static class BackgroundEffects extends OptionsListItem
	{

		@Override
		public void apply(OGEContext ctx) {
			SceneObject bg = ctx.getObjects().get("bg");
			// Only the first selected key is used: "none" restores the engine's default sprite
			// drawer, and any other key is looked up as a drawer id in the resources.
			String id = getSelectedKeys().get(0);
			
			if(id.equals("none"))
			{				
				bg.setModelDrawer(ctx.getResources().getDefaultDrawer(Resources.EDefaultDrawers.SPRITE));			
			}else
			{
				bg.setModelDrawer(ctx.getResources().getDrawer(id));
			}						
		}
		
	}
	@XStreamAlias("RotationSpeed")
	public static class RotationSpeed extends SeekbarItem
	{
		@Override
		public void updateSeekbarDescription(int value) {
			// The seekbar value is shown in steps of ten percent, so 5 reads "50%".
			setSeekBarDescription(value *10 + "%");			
		}

		@Override
		public void apply(OGEContext ctx) {
			// Value v maps to a Z rotation of -90 * v / 10, so v = 5 gives -45. The angle is
			// written into the behaviour's params and also passed to init. The first standard
			// behaviour of the "leaves" group must be a Rotation, or the cast throws.
			RandomObjectsGroup group = ctx.getRandomObjects().getGroup("leaves");
			((Rotation)(group.getStandartBehaviours().get(0))).getParams().put("Rotation", "0, 0, " + -90 * getValue() / 10.0f);
			((Rotation)(group.getStandartBehaviours().get(0))).init(new float[]{0,0,-90 * getValue() / 10.0f}, null);			
		}


	}
	@XStreamAlias("FastConfig")
	public static class FastConfig extends OptionsListItem
	{
		/**
		 * Each row pairs a list option id with the key of the checkbox item that stores that
		 * effect's on/off state. Option ids are matched ignoring case.
		 */
		protected String[][] items = {
				{"glowworms","glowworms.enabled"},
				{"dropsOnGlass","dropsOnGlass.enabled"},
				{"fog","fog.enabled"},
				{"rain","rain.enabled"},
				{"waterEffect","waterEffect.enabled"},
				{"leaves","leaves.enabled"},
				{"sparks","sparks.enabled"},
				{"bubbles","bubbles.enabled"},
				{"blowballs","blowballs.enabled"},
		};

		@Override
		public void save() {
			// Instead of keeping its own selection, save pushes each option's checked state into
			// the paired checkbox item, one updateState per row, then asks the manager for an
			// update.
			List<String> opts = new ArrayList<String>();
			
			for(SettingsListOption opt:options)
			{
				if(opt.isChecked())
				{
					opts.add(opt.getId());
					
				}
			}

			for(String[] key:items)
			{
				getCBItem(key[1]).updateState(optsListContainsKey(opts, key[0]));
			}
			getManager().requestUpdate();
		}
		
		protected boolean optsListContainsKey(List<String> opts,String key)
		{
			boolean result = false;
			
			for(String s:opts)
			{
				if(key.equalsIgnoreCase(s))
				{
					result = true;
					break;
				}
			}
			return result;
		}
		
		protected CheckBoxItem getCBItem(String key)
		{
			// The key must name a CheckBoxItem in the shared manager, or the cast throws.
			return (CheckBoxItem) settings.getSettingsItemByKey(key);
		}
		
		protected boolean isItemChecked(String id)
		{
			boolean result = false;
			for(String[] item:items)
			{
				String key = item[0];
				if(key.equalsIgnoreCase(id))
				{
					result = getCBItem(item[1]).getState();
					break;
				}
			}
			return result;
		}
		
		@Override
		public List<SettingsListOption> getOptions() {
			// Each option's tick is set from its paired checkbox, so the list mirrors those
			// states. An option with no row in items comes back unchecked.
			List<SettingsListOption> result = super.getOptions();
			
			for(SettingsListOption opt:result)
			{
				opt.setChecked(isItemChecked(opt.getId()));
			}
			return options;
		}
	}
	
	/**
	 * settings.xml must use this alias exactly as spelled, not the class name.
	 */
	@XStreamAlias("BuublesOnTouch")
	public static class BubblesOnTouch extends CheckBoxItem
	{
		@Override
		public void apply(OGEContext ctx) {
			Renderer.BUBBLES_ON_TOUCH = getState();
		}
	}
	
	private static SettingsManager settings;
	public static SettingsManager getSettings(Context context)
	{				
		// Built only on the first call; later calls, from any Context, return the same manager.
		if(settings == null)
		{
			try {
				SettingsReader sr = new SettingsReader();
				sr.setAdditionalClassesWithAnnonations(new Class[]{BackgroundEffects.class,BubblesOnTouch.class});
				settings = sr.getConfiguredSM(context, "settings.xml");
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Work type and init run once, after reading and before the manager is first returned.
			settings.setWorkType(EWorkType.PRO);
			settings.init();
		}

		

		return settings;
	}
}
