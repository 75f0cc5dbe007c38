/*
 * Operator branding settings: a single enum constant with a numeric id, plus static flags, fonts
 * and an analytics tracker that are set at startup. Feature switches are read from boolean
 * resources by name.
 */
package com.veldavik.mobile.utils;

import com.google.android.gms.analytics.Tracker;
import com.veldavik.mobile.MobileApp;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public enum Whitelabel {
    ParkMontreal(306);

    @Getter private final int id;

    private static int operatorId;
    @Setter private static Tracker analyticsTracker;
    @Setter private static String cloudMessagingSenderId, defaultFont, defaultFontBold, defaultFontHeavy, defaultFontLight, defaultFontLightCondensed, helpFont, titleFont;
    @Setter private static boolean hasRecentZonesArrow, hideZoneInfoName, hideZoneInfoAddress, hideZoneInfoNumber, hideValidation, hideShDiscountParking, showRetryButton, spaceInfoScreenAsRequiredStep;

    /**
     * Stores a separate static value; the constant's own id stays 306.
     */
    public static void setId(int id) { operatorId = id; }

    /**
     * Always returns ParkMontreal; the value stored by setId is not consulted here.
     */
    public static Whitelabel getOperatorSettings() { return ParkMontreal; }

    public static boolean isFleetApp() { return getOperatorSettings().isEnabled("fleet_app"); }

    public boolean isEnabled(String name) {
        MobileApp context = MobileApp.getContext();
        // Looks up the bool resource by name at run time; an unknown name resolves to id 0, and
        // getBoolean then throws Resources.NotFoundException.
        return context.getResources().getBoolean(context.getResources().getIdentifier(name, "bool", context.getPackageName()));
    }
}
