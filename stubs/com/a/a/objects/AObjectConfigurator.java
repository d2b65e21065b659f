// Stand-in for the engine library.
package com.a.a.objects;

import com.a.a.OGEContext;

public abstract class AObjectConfigurator {
	public AObjectConfigurator(Object config, OGEContext ctx) {}

	public abstract void configurate(SceneObject object, OGEContext ctx);

	public abstract AObjectConfigurator copy();
}
