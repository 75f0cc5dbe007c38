/*
 * AlertDialog with a title, a message and a positive button that runs a given action, labelled OK
 * by default.
 */
package com.veldavik.mobile.utils;

import android.app.AlertDialog;
import android.content.Context;

public class PDialog extends AlertDialog {
    private final Runnable onPositive;

    public PDialog(Context context, String title, String message, Runnable onPositive) {
        super(context);
        this.onPositive = onPositive;
        setTitle(title);
        setMessage(message);
        setPositiveButtonText(context.getString(android.R.string.ok));
    }

    /**
     * Relabels the positive button but keeps the same onPositive action.
     */
    public void setPositiveButtonText(String text) { setButton(BUTTON_POSITIVE, text, (dialog, which) -> onPositive.run()); }
}
