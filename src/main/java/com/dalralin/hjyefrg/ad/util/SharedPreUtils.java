/*
 * init builds the single instance over the preferences file named by Constants.SP_NAME, and
 * getInstance returns null before that. Reads return the default for a missing key. Writes go
 * through apply(), so the in-memory value changes at once while the disk write happens in the
 * background.
 */
package com.dalralin.hjyefrg.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, set up once by the Application.
 */
public class SharedPreUtils {

    private static SharedPreUtils sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mPreferences = context.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // A second init replaces the instance, and both wrap the same named file.
        sInstance = new SharedPreUtils(context);
    }

    public static SharedPreUtils getInstance() {
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }
}
