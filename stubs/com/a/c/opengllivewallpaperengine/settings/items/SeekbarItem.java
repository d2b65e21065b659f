// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine.settings.items;

public abstract class SeekbarItem extends SettingsItem {
	private int value;
	private transient String seekBarDescription;

	public int getValue() { return value; }

	public void setSeekBarDescription(String seekBarDescription) { this.seekBarDescription = seekBarDescription; }

	public abstract void updateSeekbarDescription(int value);
}
