// Stand-in for the engine library.
package com.a.a.objects;

import android.view.MotionEvent;

import com.a.a.OGEContext;
import com.a.a.objects.sprite.SpriteTouchDetector;

public class SceneObject implements Cloneable {
	public interface IOnTouchListener {
		void onTouch(MotionEvent event, SceneObject object, OGEContext ctx, float[] eyePos, float[] clickVec);
	}

	private String id;
	private final float[] spriteSize;
	private float[] position = new float[3], speed = new float[3], size = {1, 1, 1};
	private float fParam1, fParam2;
	private String modelDrawer;
	private boolean touchable;
	private SpriteTouchDetector touchDetector;
	private IOnTouchListener onTouchListener;

	public SceneObject(String id, float[] spriteSize) {
		this.id = id;
		this.spriteSize = spriteSize;
	}

	public SceneObject getNewInstance(String id) {
		try {
			SceneObject copy = (SceneObject) clone();
			copy.id = id;
			copy.position = position.clone();
			copy.speed = speed.clone();
			copy.size = size.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public void touch(MotionEvent event, OGEContext ctx, float[] eyePos, float[] clickVec) {
		if (touchable && touchDetector.isHit(this, eyePos, clickVec)) onTouchListener.onTouch(event, this, ctx, eyePos, clickVec);
	}

	public String getId() { return id; }

	public float[] getSpriteSize() { return spriteSize; }

	public float[] getPosition() { return position; }

	public void setPosition(float[] position) { this.position = position; }

	public float[] getSpeed() { return speed; }

	public float[] getSize() { return size; }

	public float getfParam1() { return fParam1; }

	public void setfParam1(float fParam1) { this.fParam1 = fParam1; }

	public void setfParam2(float fParam2) { this.fParam2 = fParam2; }

	public String getModelDrawer() { return modelDrawer; }

	public void setModelDrawer(String modelDrawer) { this.modelDrawer = modelDrawer; }

	public void setTouchable(boolean touchable) { this.touchable = touchable; }

	public void setTouchDetector(SpriteTouchDetector touchDetector) { this.touchDetector = touchDetector; }

	public void setOnTouchListener(IOnTouchListener onTouchListener) { this.onTouchListener = onTouchListener; }
}
