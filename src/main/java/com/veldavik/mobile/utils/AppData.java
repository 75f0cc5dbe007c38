/*
 * Static typed getters and setters over the private SharedPreferences file named AppData, reached
 * through the application context. Missing keys read as 0, false or null. Writes use apply, so
 * later reads see them at once, but they are saved to disk asynchronously.
 */
package com.veldavik.mobile.utils;

import android.content.SharedPreferences;

import com.veldavik.mobile.MobileApp;

public class AppData {
    private static SharedPreferences preferences() { return MobileApp.getContext().getSharedPreferences("AppData", 0); }

    public static int getInt(String key) { return preferences().getInt(key, 0); }

    public static boolean getBoolean(String key) { return preferences().getBoolean(key, false); }

    public static String getString(String key) { return preferences().getString(key, null); }

    public static void setInt(String key, int value) { preferences().edit().putInt(key, value).apply(); }

    public static void setBoolean(String key, boolean value) { preferences().edit().putBoolean(key, value).apply(); }

    public static void setString(String key, String value) { preferences().edit().putString(key, value).apply(); }

    public static void remove(String... keys) {
        for (String key : keys) {
            // Each key gets its own editor and apply; an empty argument list changes nothing.
            preferences().edit().remove(key).apply();
        }
    }
}
