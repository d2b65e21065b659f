// Stand-in for the engine library. A drawer is only its name: nothing is drawn.
package com.a.a.resources;

import com.a.a.objects.SceneObject;

import java.util.*;

public class Resources {
	public enum EDefaultDrawers { SPRITE }

	public final Map<String, SceneObject> prototypes = new HashMap<>();
	public final Set<String> drawers = new HashSet<>();

	public SceneObject getObjectPrototype(String id) { return prototypes.get(id); }

	public String getDrawer(String id) { return drawers.contains(id) ? id : null; }

	public String getDefaultDrawer(EDefaultDrawers type) { return type.name(); }
}
