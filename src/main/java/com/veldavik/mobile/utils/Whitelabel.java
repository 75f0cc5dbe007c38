package com.veldavik.mobile.utils;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.veldavik.mobile.MobileApp;

public enum Whitelabel {
    ParkMontreal(306);

    private static int operatorId;
    private static String cloudMessagingSenderId, defaultFont, defaultFontBold, defaultFontHeavy, defaultFontLight, defaultFontLightCondensed, helpFont, titleFont;
    private static Tracker analyticsTracker;
    private static boolean hasRecentZonesArrow, hideZoneInfoName, hideZoneInfoAddress, hideZoneInfoNumber, hideValidation, hideShDiscountParking, showRetryButton, spaceInfoScreenAsRequiredStep;

    private final int id;

    Whitelabel(int id) { this.id = id; }

    public int getId() { return id; }

    public static void setId(int id) { operatorId = id; }

    public static void setCloudMessagingSenderId(String id) { cloudMessagingSenderId = id; }

    public static void setAnalyticsTracker(Tracker tracker) { analyticsTracker = tracker; }

    public static void setHasRecentZonesArrow(boolean value) { hasRecentZonesArrow = value; }

    public static void setHideZoneInfoName(boolean value) { hideZoneInfoName = value; }

    public static void setHideZoneInfoAddress(boolean value) { hideZoneInfoAddress = value; }

    public static void setHideZoneInfoNumber(boolean value) { hideZoneInfoNumber = value; }

    public static void setHideValidation(boolean value) { hideValidation = value; }

    public static void setHideShDiscountParking(boolean value) { hideShDiscountParking = value; }

    public static void setShowRetryButton(boolean value) { showRetryButton = value; }

    public static void setSpaceInfoScreenAsRequiredStep(boolean value) { spaceInfoScreenAsRequiredStep = value; }

    public static void setDefaultFont(String font) { defaultFont = font; }

    public static void setDefaultFontBold(String font) { defaultFontBold = font; }

    public static void setDefaultFontHeavy(String font) { defaultFontHeavy = font; }

    public static void setDefaultFontLight(String font) { defaultFontLight = font; }

    public static void setDefaultFontLightCondensed(String font) { defaultFontLightCondensed = font; }

    public static void setHelpFont(String font) { helpFont = font; }

    public static void setTitleFont(String font) { titleFont = font; }

    public static OperatorSettings getOperatorSettings() { return new OperatorSettings(); }

    public static boolean isFleetApp() { return getOperatorSettings().isEnabled("fleet_app"); }

    public static class OperatorSettings {
        public boolean isEnabled(String name) {
            Context context = MobileApp.getContext();
            return context.getResources().getBoolean(context.getResources().getIdentifier(name, "bool", context.getPackageName()));
        }
    }
}
