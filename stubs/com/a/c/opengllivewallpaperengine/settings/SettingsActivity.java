// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.a.c.opengllivewallpaperengine.settings.items.*;

public abstract class SettingsActivity extends Activity {
	public abstract SettingsManager getSettingsManager();

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		SettingsManager manager = getSettingsManager();
		LinearLayout rows = new LinearLayout(this);
		rows.setOrientation(LinearLayout.VERTICAL);
		for (SettingsItem item : manager.items) {
			if (item instanceof CheckBoxItem) {
				CheckBox box = new CheckBox(this);
				box.setText(item.getTitle());
				box.setChecked(((CheckBoxItem) item).getState());
				box.setOnCheckedChangeListener((view, checked) -> {
					((CheckBoxItem) item).updateState(checked);
					manager.requestUpdate();
				});
				rows.addView(box);
			} else if (item instanceof OptionsListItem) {
				TextView title = new TextView(this);
				title.setText(item.getTitle());
				rows.addView(title);
				RadioGroup choice = new RadioGroup(this);
				for (SettingsListOption option : ((OptionsListItem) item).getOptions()) {
					RadioButton button = new RadioButton(this);
					button.setText(option.getTitle());
					choice.addView(button);
					button.setChecked(option.isChecked());
					button.setOnCheckedChangeListener((view, checked) -> {
						option.setChecked(checked);
						((OptionsListItem) item).save();
					});
				}
				rows.addView(choice);
			}
		}
		setContentView(rows);
	}
}
