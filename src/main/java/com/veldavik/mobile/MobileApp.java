package com.veldavik.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import lombok.Getter;

public class MobileApp extends Application {
    @Getter private static MobileApp context;
    public static Activity currentActivity;

    public MobileApp() { context = this; }

    public static void restart() { context.startActivity(Intent.makeRestartActivityTask(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent())); }
}
