/*
 * Login helpers: send a PIN to the server, mark the user as logged in and close the current
 * screen, and show the privacy-policy update prompt.
 */
package com.veldavik.mobile.utils;

import android.content.Intent;
import android.net.Uri;

import com.veldavik.mobile.MobileApp;
import com.veldavik.mobile.R;
import com.veldavik.mobile.server.PRestService;

import java.util.Map;

public class LoginUtils {
    public static void logInWithPin(String pin, Runnable onSuccess, Runnable onFailure, Runnable onError) {
        // A reply without a true success field counts as a failure; network or parse errors show
        // the API error dialog and then run onError.
        PRestService.post("login", Map.of("pin", pin), response -> (response.optBoolean("success") ? onSuccess : onFailure).run(), error -> {
            ViewUtils.showApiErrorMessage(error);
            onError.run();
        });
    }

    public static void loginComplete() {
        AppData.setBoolean("USER_IS_LOGGED_IN", true);
        // This runs from the request thread as a success callback, so finish is posted to the UI
        // thread.
        MobileApp.currentActivity.runOnUiThread(MobileApp.currentActivity::finish);
    }

    public static void promptUpdatedPrivacyPolicy(String title, String message, String view) {
        PDialog dialog = new PDialog(MobileApp.currentActivity, title, message, () -> AppData.setBoolean("PRIVACY_ACCEPTED_WHEN_UPDATE", true));
        // The neutral button, labelled with view, opens the privacy policy URL; only the positive
        // OK button records acceptance.
        dialog.setButton(PDialog.BUTTON_NEUTRAL, view, (d, which) -> Router.go(new Intent(Intent.ACTION_VIEW, Uri.parse(Strings.get(R.string.privacy_policy_url)))));
        dialog.show();
    }
}
