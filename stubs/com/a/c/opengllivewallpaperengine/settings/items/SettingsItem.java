// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine.settings.items;

import com.a.a.OGEContext;
import com.a.c.opengllivewallpaperengine.settings.SettingsManager;

public abstract class SettingsItem {
	protected String key, title;
	private transient SettingsManager manager;

	public String getKey() { return key; }

	public String getTitle() { return title; }

	public SettingsManager getManager() { return manager; }

	public void setManager(SettingsManager manager) { this.manager = manager; }

	public void apply(OGEContext ctx) {}
}
