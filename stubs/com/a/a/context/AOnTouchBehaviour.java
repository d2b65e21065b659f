// Stand-in for the engine library.
package com.a.a.context;

import android.view.MotionEvent;

import com.a.a.OGEContext;

public abstract class AOnTouchBehaviour {
	public AOnTouchBehaviour(Object config) {}

	public abstract void onTouch(MotionEvent event, OGEContext ctx, float[] eyePos, float[] clickVec);
}
