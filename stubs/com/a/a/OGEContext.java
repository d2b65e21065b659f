// Stand-in for the engine library.
package com.a.a;

import android.content.Context;

import com.a.a.context.AOnTouchBehaviour;
import com.a.a.objects.AObjectConfigurator;
import com.a.a.objects.SceneObject;
import com.a.a.randomobjects.RandomObjectsGroup;
import com.a.a.resources.Resources;

import java.util.*;

public class OGEContext {
	public static class SceneObjects extends LinkedHashMap<String, SceneObject> {
		private final List<SceneObject> addStack = new ArrayList<>();

		public void addObject(SceneObject object) { put(object.getId(), object); }

		public void addObjectToAddStack(SceneObject object) { addStack.add(object); }

		public void step(float seconds) {
			for (SceneObject object : addStack) addObject(object);
			addStack.clear();
			for (SceneObject object : values())
				for (int i = 0; i < 3; i++) object.getPosition()[i] += object.getSpeed()[i] * seconds;
		}
	}

	public class RandomObjects extends HashMap<String, RandomObjectsGroup> {
		private int count;

		public RandomObjectsGroup getGroup(String id) { return get(id); }

		public SceneObject generateSceneObject(String groupId) {
			RandomObjectsGroup group = get(groupId);
			SceneObject object = resources.getObjectPrototype(group.prototype).getNewInstance(groupId + "." + count++);
			for (AObjectConfigurator configurator : group.getConfigurators()) configurator.configurate(object, OGEContext.this);
			return object;
		}
	}

	public static class MusicPlayer {
		private String playing;

		public void play(String id) { playing = id; }

		public String getPlaying() { return playing; }
	}

	private final Context context;
	private final SceneObjects objects = new SceneObjects();
	private final Resources resources = new Resources();
	private final RandomObjects randomObjects = new RandomObjects();
	private final MusicPlayer musicPlayer = new MusicPlayer();
	private final List<AOnTouchBehaviour> onTouchBehaviours = new ArrayList<>();
	private final float[] camera = new float[3];

	public OGEContext(Context context) { this.context = context; }

	public Context getContext() { return context; }

	public SceneObjects getObjects() { return objects; }

	public Resources getResources() { return resources; }

	public RandomObjects getRandomObjects() { return randomObjects; }

	public MusicPlayer getMusicPlayer() { return musicPlayer; }

	public List<AOnTouchBehaviour> getOnTouchBehaviours() { return onTouchBehaviours; }

	public float[] getCamera() { return camera; }
}
