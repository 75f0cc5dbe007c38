/*
 * Entry screen: the subclass configures branding in initWhitelabel, then the app either logs in
 * automatically with the stored PIN or opens the login screen as the root of a fresh task.
 */
package com.veldavik.mobile.activity;

import android.os.Bundle;

import com.veldavik.mobile.utils.AppData;
import com.veldavik.mobile.utils.LoginUtils;
import com.veldavik.mobile.utils.Router;

import java.util.Map;

public abstract class SplashActivity extends PActivity {
    protected abstract void initWhitelabel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWhitelabel();

        if (AppData.getBoolean("LOGIN_AUTOMATICALLY") && AppData.getString("PIN") != null) {
            // A wrong PIN and a network error both fall back to the login screen; on the error
            // path an API error dialog is shown first.
            LoginUtils.logInWithPin(AppData.getString("PIN"), LoginUtils::loginComplete, this::openLogin, this::openLogin);
        } else {
            openLogin();
        }
    }

    private void openLogin() { Router.goFromRoot(LoginActivity.class, Map.of()); }
}
