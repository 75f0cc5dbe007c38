package com.veldavik.mobile.activity;

import android.content.Intent;
import android.os.Bundle;

import com.veldavik.mobile.utils.AppData;
import com.veldavik.mobile.utils.LoginUtils;

public abstract class SplashActivity extends PActivity {
    protected abstract void initWhitelabel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWhitelabel();

        if (AppData.getBoolean("LOGIN_AUTOMATICALLY") && AppData.getString("PIN") != null) {
            LoginUtils.logInWithPin(AppData.getString("PIN"), LoginUtils::loginComplete, this::openLogin, this::openLogin);
        } else {
            openLogin();
        }
    }

    private void openLogin() {
        runOnUiThread(() -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }
}
