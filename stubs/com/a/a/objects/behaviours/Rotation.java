// Stand-in for the engine library.
package com.a.a.objects.behaviours;

import com.a.a.objects.SceneObject;

import java.util.*;

public class Rotation {
	private final Map<String, String> params = new HashMap<>();
	private float[] angles;

	public Map<String, String> getParams() { return params; }

	public void init(float[] angles, SceneObject object) { this.angles = angles; }
}
