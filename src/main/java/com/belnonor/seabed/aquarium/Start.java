/*
 * Launcher activity that opens the system live wallpaper picker and then closes. On Jelly Bean and
 * later it names this app's Wallpaper component directly. Older versions only offer the general
 * chooser, so a toast shows the wallpaper name to pick. finish runs straight after the intent
 * starts, and the request code is never used.
 */
package com.belnonor.seabed.aquarium;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

public class Start extends Activity {

	@Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
    		intent.setAction(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
    		String className = Wallpaper.class.getCanonicalName();
    		String packageName = "com.belnonor.seabed.aquarium";
    		
    		intent.putExtra(
    				android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
    	            new ComponentName(packageName, className));
        } else {
    		intent.setAction(android.app.WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
    		Toast.makeText(this, R.string.WallpaperName, Toast.LENGTH_LONG).show();
        }
		startActivityForResult(intent, 0);				
		finish();
	}
}
