/*
 * Settings screen that edits the shared manager Renderer applies, obtained through
 * API.getSettings.
 */
package com.belnonor.seabed.aquarium;

import com.a.c.opengllivewallpaperengine.settings.SettingsActivity;
import com.a.c.opengllivewallpaperengine.settings.SettingsManager;

public class Settings extends SettingsActivity {

	@Override
	public SettingsManager getSettingsManager() {		
		return API.getSettings(getApplicationContext());
	}
}
