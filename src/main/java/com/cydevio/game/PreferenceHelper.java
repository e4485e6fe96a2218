/*
 * Holds one SharedPreferences handle, the app's default preferences, in an eagerly created
 * singleton, and names the keys stored there. setup must run before getOpt is used, because getOpt
 * returns null until then. STActivity.onCreate calls setup as its first step. The SENS_* ints give
 * three levels, low 0 to high 2, defined next to the SENSITIVITY key.
 */
package com.cydevio.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {

	public static final String ADS_DISABLED = "ADS_DISABLED";
	public static final String BULLETS = "BULLETS";
	public static final String COINS = "COINS";
	public static final String FIRST_RUN = "FIRST_RUN";
	public static final String HIGHSCORE = "HIGHSCORE";
	public static final String MUSIC_OFF = "MUSIC_OFF";
	public static final String SENSITIVITY = "SENSITIVITY";
	public static final int SENS_HIGH = 2;
	public static final int SENS_LOW = 0;
	public static final int SENS_MEDIUM = 1;
	public static final String SOUND_OFF = "SOUND_OFF";
	public static final String TANK = "TANK";
	public static final String TOTAL_DISTANCE = "TOTAL_DISTANCE";
	public static final String TUTORIAL_DISABLED = "TUTORIAL_DISABLED";
	public static final String VOTE_OFF = "VOTE_OFF";

	/**
	 * Created when the class loads, so getInstance never returns null, even before setup.
	 */
	private static final PreferenceHelper INSTANCE = new PreferenceHelper();
	
	public static PreferenceHelper getInstance() { 
		return INSTANCE;
	}

	private SharedPreferences opt;
	
	/**
	 * Each call replaces the stored handle with the default preferences for the given context.
	 */
	public void setup(Context context) {
		opt = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	/**
	 * Static shortcut to the handle; it returns null until setup has run.
	 */
	public static SharedPreferences getOpt() {
		return getInstance().opt;
	}
}
