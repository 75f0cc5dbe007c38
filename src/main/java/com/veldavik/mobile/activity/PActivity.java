/*
 * Base activity for the screens here. Each instance registers itself as MobileApp.currentActivity
 * when it is constructed, and back presses finish it. It also offers keyboard, visibility and
 * progress-dialog helpers.
 */
package com.veldavik.mobile.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veldavik.mobile.MobileApp;

import lombok.Setter;

public class PActivity extends Activity {
    @Setter protected boolean menuEnabled;

    private ProgressDialog spinner;

    /**
     * The last constructed activity wins, so Router and the dialog helpers target the newest
     * activity even before it is shown.
     */
    public PActivity() { MobileApp.currentActivity = this; }

    @Override
    public void onBackPressed() { navigateBack(); }

    public void navigateBack() { finish(); }

    public void setupUI(View view) { view.setOnClickListener(v -> hideKeyboard()); }

    /**
     * Hidden views use GONE, so they take no layout space.
     */
    public void setViewVisibility(View view, boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

    public String getTag() { return getClass().getSimpleName(); }

    public void hideKeyboard() { getSystemService(InputMethodManager.class).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); }

    public void setFocusShowKeyboard(View view) {
        view.requestFocus();
        getSystemService(InputMethodManager.class).showSoftInput(view, 0);
    }

    public void showSpinner(String message) { spinner = ProgressDialog.show(this, null, message); }

    /**
     * showSpinner must run first, because spinner is null until then; dismiss is posted to the UI
     * thread, so background threads may call this.
     */
    public void hideSpinner() { runOnUiThread(spinner::dismiss); }
}
