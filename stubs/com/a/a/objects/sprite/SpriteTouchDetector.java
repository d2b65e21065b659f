// Stand-in for the engine library.
package com.a.a.objects.sprite;

import com.a.a.objects.SceneObject;
import com.a.a.utils.CollisionDetector;

public class SpriteTouchDetector {
	public boolean isHit(SceneObject object, float[] eyePos, float[] clickVec) {
		float[] pos = object.getPosition();
		float[] point = CollisionDetector.getCollisionPointWithZPlane(eyePos, clickVec, pos[2]);
		for (int i = 0; i < 2; i++)
			if (Math.abs(point[i] - pos[i]) > object.getSpriteSize()[i] * object.getSize()[i] / 2) return false;
		return true;
	}
}
