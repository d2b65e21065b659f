// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine;

import android.content.Context;

import com.a.a.OGEContext;

public abstract class WallpaperRenderer {
	protected OGEContext ogeContext;
	private final Context context;

	public WallpaperRenderer(Context context, OGEWallpaper lwp) { this.context = context; }

	public OGEContext getOgeContext() { return ogeContext; }

	public Context getContext() { return context; }

	public abstract void initialize(OGEContext ctx);

	protected abstract void onStart();

	public abstract void update();
}
