/*
 * Builds activity intents from an extras map and starts them from the current activity, optionally
 * as the root of a fresh task.
 */
package com.veldavik.mobile.utils;

import android.content.Intent;

import com.veldavik.mobile.MobileApp;

import java.io.Serializable;
import java.util.Map;

public class Router {
    public static Intent newIntent(Class<?> activity, Map<String, Object> extras) {
        Intent intent = new Intent(MobileApp.getContext(), activity);
        // Each value is cast to Serializable, so a non-serializable extra throws
        // ClassCastException.
        extras.forEach((key, value) -> intent.putExtra(key, (Serializable) value));
        return intent;
    }

    public static void go(Intent intent) { MobileApp.currentActivity.startActivity(intent); }

    /**
     * NEW_TASK combined with CLEAR_TASK drops the existing back stack, so the target has nothing
     * beneath it.
     */
    public static void goFromRoot(Intent intent) { go(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)); }

    public static void goFromRoot(Class<?> activity, Map<String, Object> extras) { goFromRoot(newIntent(activity, extras)); }
}
