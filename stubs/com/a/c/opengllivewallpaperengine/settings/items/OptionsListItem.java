// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine.settings.items;

import com.a.c.opengllivewallpaperengine.settings.SettingsListOption;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.*;

public abstract class OptionsListItem extends SettingsItem {
	@XStreamImplicit(itemFieldName = "option")
	protected List<SettingsListOption> options;

	public List<SettingsListOption> getOptions() { return options; }

	public List<String> getSelectedKeys() {
		List<String> keys = new ArrayList<>();
		for (SettingsListOption option : options) if (option.isChecked()) keys.add(option.getId());
		return keys;
	}

	public void save() { getManager().requestUpdate(); }
}
