// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine.settings;

import android.content.Context;

import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.io.InputStream;

public class SettingsReader {
	private final XStream xstream = new XStream();

	public SettingsReader() {
		setAdditionalClassesWithAnnonations(new Class[]{SettingsManager.class, SettingsListOption.class});
		for (Class type : new Class[]{String.class, boolean.class, int.class}) xstream.useAttributeFor(type);
	}

	public void setAdditionalClassesWithAnnonations(Class[] classes) {
		xstream.processAnnotations(classes);
		xstream.allowTypes(classes);
	}

	public SettingsManager getConfiguredSM(Context context, String asset) throws IOException {
		try (InputStream in = context.getAssets().open(asset)) {
			SettingsManager manager = (SettingsManager) xstream.fromXML(in);
			manager.preferences = context.getSharedPreferences(asset, Context.MODE_PRIVATE);
			manager.xstream = xstream;
			return manager;
		}
	}
}
