// Stand-in for the engine library. Each item is saved whole, as XML under its key.
package com.a.c.opengllivewallpaperengine.settings;

import android.content.SharedPreferences;

import com.a.a.OGEContext;
import com.a.c.opengllivewallpaperengine.EWorkType;
import com.a.c.opengllivewallpaperengine.settings.items.SettingsItem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.*;

import java.util.List;

@XStreamAlias("settings")
public class SettingsManager {
	@XStreamImplicit
	List<SettingsItem> items;
	SharedPreferences preferences;
	XStream xstream;
	private EWorkType workType;

	public void setWorkType(EWorkType workType) { this.workType = workType; }

	public void init() {
		for (int i = 0; i < items.size(); i++) {
			String saved = preferences.getString(items.get(i).getKey(), null);
			if (saved != null) items.set(i, (SettingsItem) xstream.fromXML(saved));
			items.get(i).setManager(this);
		}
	}

	public void apply(OGEContext ctx) { for (SettingsItem item : items) item.apply(ctx); }

	public void requestUpdate() {
		SharedPreferences.Editor editor = preferences.edit();
		for (SettingsItem item : items) editor.putString(item.getKey(), xstream.toXML(item));
		editor.apply();
	}

	public SettingsItem getSettingsItemByKey(String key) {
		for (SettingsItem item : items) if (item.getKey().equals(key)) return item;
		return null;
	}
}
