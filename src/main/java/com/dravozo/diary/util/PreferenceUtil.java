/*
 * Reads and writes strings, ints, booleans and longs in one private SharedPreferences file,
 * reached through the application object from App. Each setter opens an editor and calls apply.
 * That updates the in-memory values at once and writes to disk in the background, so a getter
 * called right after a setter sees the new value. Getters without a default return "", 0, false or
 * 0L for missing keys.
 */
package com.dravozo.diary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravozo.diary.App;

/**
 * @Description：Preference工具类
 */

public class PreferenceUtil {
    private static final String PREFERENCE_NAME = "diaryapp.prefs";
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static final int OPERATING_MODE = Context.MODE_PRIVATE;


    public static void setString(String key, String value) {
        SharedPreferences.Editor editor = App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * A missing key and a stored empty string both read as "" here; use the two-argument form to
     * tell them apart.
     */
    public static String getString(String key) {
        return App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE)
                .getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE)
                .getString(key, defValue);
    }


    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Reading a key that was stored as another type makes SharedPreferences throw
     * ClassCastException instead of returning the default.
     */
    public static int getInt(String key) {
        return App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).getInt(key, defValue);
    }


    public static void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        return App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).getBoolean(key, defValue);
    }

    public static void setLong(String key, long value) {
        SharedPreferences.Editor editor = App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(String key) {
        return App.getApplication().getSharedPreferences(PREFERENCE_NAME, OPERATING_MODE).getLong(key, 0);
    }

}
