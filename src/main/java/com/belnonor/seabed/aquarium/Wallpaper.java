/*
 * Wallpaper service entry point that hands the engine a new Renderer whenever one is requested.
 */
package com.belnonor.seabed.aquarium;

import com.a.c.opengllivewallpaperengine.OGEWallpaper;
import com.a.c.opengllivewallpaperengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {
	
	@Override
	public WallpaperRenderer getNewRenderer(OGEWallpaper lwp) {
		return new Renderer(this, lwp);
	}	
}
