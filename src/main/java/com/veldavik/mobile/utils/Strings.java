/*
 * Resolves string resources, with format arguments, through the application context.
 */
package com.veldavik.mobile.utils;

import com.veldavik.mobile.MobileApp;

public class Strings {
    public static String get(int id, Object... args) { return MobileApp.getContext().getString(id, args); }
}
