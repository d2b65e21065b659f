// Stand-in for the engine library.
package com.a.a.utils;

public class CollisionDetector {
	public static float[] getCollisionPointWithZPlane(float[] eyePos, float[] clickVec, float z) {
		float t = (z - eyePos[2]) / clickVec[2];
		return new float[]{eyePos[0] + t * clickVec[0], eyePos[1] + t * clickVec[1], z};
	}
}
