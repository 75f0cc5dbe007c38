/*
 * Application subclass that keeps static handles to itself and to the newest activity; restart
 * relaunches the launcher intent as the root of a fresh task.
 */
package com.veldavik.mobile;

import android.app.Activity;
import android.app.Application;

import com.veldavik.mobile.utils.Router;

import lombok.Getter;

public class MobileApp extends Application {
    @Getter private static MobileApp context;
    public static Activity currentActivity;

    public MobileApp() { context = this; }

    public static void restart() { Router.goFromRoot(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())); }
}
