package com.veldavik.mobile.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.veldavik.mobile.MobileApp;
import com.veldavik.mobile.R;

public class ViewUtils {
    public static void alert(Activity activity, String title, String message, Runnable onOk) {
        activity.runOnUiThread(() -> new PDialog(activity, title, message, onOk).show());
    }

    public static void alertOkCancel(Activity activity, String title, String message, Runnable onOk, Runnable onCancel) {
        activity.runOnUiThread(() -> {
            PDialog dialog = new PDialog(activity, title, message, onOk);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (d, which) -> {
                if (onCancel != null) {
                    onCancel.run();
                }
            });
            dialog.show();
        });
    }

    public static void showApiErrorMessage() { showApiErrorMessage(null); }

    public static void showApiErrorMessage(Exception error) {
        alert(MobileApp.currentActivity, Strings.get(R.string.api_error), error == null ? null : error.getMessage(), () -> { });
    }
}
