package com.veldavik.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class MobileApp extends Application {
    private static MobileApp instance;
    public static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() { return instance; }

    public static void restart() {
        instance.startActivity(Intent.makeRestartActivityTask(instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName()).getComponent()));
    }
}
