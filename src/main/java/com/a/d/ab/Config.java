/*
 * Holds app-wide constants and static Android checks: a region test from locale and SIM subscriber
 * ID, a network-availability test and a landscape-orientation test. Each method keeps no state and
 * takes a Context only to reach system services or resources. The one derived value, bID, is
 * picked once when the class loads.
 */
package com.a.d.ab;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class Config {
	public static final String aID = "YOUR_ACCOUNT_ID";
	public static final String eID = "YOUR_APP_KEY";
	
	public static final String ID = "YOUR_APP_ID";
	public static final String PID = "qq";
	public static final String SHOW = "ok";
	public static final int VERSION = 3;
	
	public static final String gDir = "/Landscape-Photoframes";
	
	
	/**
	 * Must stay declared above bID, because static initializers run in textual order and get_id
	 * would otherwise receive a null array.
	 */
	private static String[] bannerIds = {"YOUR_BANNER_ID_1","YOUR_BANNER_ID_2","YOUR_BANNER_ID_3","YOUR_BANNER_ID_4","YOUR_BANNER_ID_5","YOUR_BANNER_ID_6","YOUR_BANNER_ID_7","YOUR_BANNER_ID_8","YOUR_BANNER_ID_9"};
	public static final String bID = get_id(bannerIds);
	
	private static String get_id(String[] ids)
	{
		int len = ids.length;
		// Math.random() is in [0,1), so truncating the product gives 0..len-1; with nine entries,
		// 0.95 gives 8.55 and index 8. An empty array would make ids[0] throw.
		int index = (int) (Math.random() * len);
		return ids[index];
	}
	
	/** 
	 * true for a Chinese locale or a Chinese mobile network IMSI ("46000"/"46001"/"46002"/"46003")
	 */
	public static Boolean isCN(Context context)
	{
		Locale locale = context.getResources().getConfiguration().locale;
	    if (locale.getLanguage().endsWith("zh")){
	    	return true;
	    }
		
	    // Stays false when the subscriber ID is null, so a device with no readable SIM returns
	    // false unless the locale already matched.
	    boolean b = false;
	    
		String sub = getIMSI(context);
		
		if(sub != null){
			if (sub.startsWith("46000") || sub.startsWith("46002"))
			{
				b = true;
			}
			else if (sub.startsWith("46001"))
			{
				b = true;
			}
			else if (sub.startsWith("46003"))
			{
				b = true;
			}
			else
			{
				b = false;
			}
		}
		
		
		return b;
	}
	//获取IMSI
	private static String getIMSI(Context c)
	{
		TelephonyManager telephonyManager = (TelephonyManager)c.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getSubscriberId();
	}
	
	/**
	 * check for internet connection
	 */
	public static Boolean isNet(Context c)
	{	 
		ConnectivityManager con=(ConnectivityManager)c.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(con==null){
	        return false;
		}
		else
		{
        	NetworkInfo info=con.getActiveNetworkInfo();
	    	if(info!=null && info.isAvailable())
	    	{
		    	return true;
	    	}
		}
		return false;
	}
	
	/**
	 * check orientation of screen
	 */
	public static boolean isScreenChange(Context context){  
	    Configuration mConfiguration = context.getResources().getConfiguration(); //获取设置的配置信息  
	    int ori = mConfiguration.orientation; //获取屏幕方向  
	    if (ori == Configuration.ORIENTATION_LANDSCAPE) {  
	        return true;  
	    }  
	    return false;  
	} 
	
}
