// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine.settings.items;

public abstract class CheckBoxItem extends SettingsItem {
	private boolean state;

	public boolean getState() { return state; }

	public void updateState(boolean state) { this.state = state; }
}
