package com.veldavik.mobile;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "tc.tc.scsm.phonegap";
    public static final String FLAVOR = "ParkMontreal";
    public static final int OPERATOR_ID = 306;
    public static final String VERSION_NAME = "2.1.5";
    public static final int VERSION_CODE = 110;

    public static final int SERVER_MODE = 1;
    public static final String VIRTUALBOX_URL = "";

    public static final String BUILD_TIME = "11-15-24 7:09:02 PM EST";
    public static final String GIT_COMMIT = "e6ed7ae72";

    public static final String STAGING_BUILD_NUMBER = "";

    public static final boolean LOGGING_ENABLED = false;
}
