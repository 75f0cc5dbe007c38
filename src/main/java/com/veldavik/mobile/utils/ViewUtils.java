/*
 * Shows OK and OK/Cancel dialogs by posting them to an activity's UI thread, so callers may be on
 * any thread. It also shows a generic API error alert on the current activity.
 */
package com.veldavik.mobile.utils;

import android.app.Activity;

import com.veldavik.mobile.MobileApp;
import com.veldavik.mobile.R;

public class ViewUtils {
    public static void alert(Activity activity, String title, String message, Runnable onOk) { activity.runOnUiThread(() -> new PDialog(activity, title, message, onOk).show()); }

    public static void alertOkCancel(Activity activity, String title, String message, Runnable onOk, Runnable onCancel) {
        activity.runOnUiThread(() -> {
            PDialog dialog = new PDialog(activity, title, message, onOk);
            // A null onCancel still adds a Cancel button, which then only closes the dialog.
            dialog.setButton(PDialog.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), onCancel == null ? null : (d, which) -> onCancel.run());
            dialog.show();
        });
    }

    public static void showApiErrorMessage() { showApiErrorMessage(null); }

    /**
     * Without an exception the message is null; OK does nothing beyond closing the dialog.
     */
    public static void showApiErrorMessage(Exception error) { alert(MobileApp.currentActivity, Strings.get(R.string.api_error), error == null ? null : error.getMessage(), () -> { }); }
}
