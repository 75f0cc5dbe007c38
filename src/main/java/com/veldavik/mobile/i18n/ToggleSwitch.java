/*
 * Wrapper that reads and sets a button's checked state, reporting it as enabled.
 */
package com.veldavik.mobile.i18n;

import android.widget.CompoundButton;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class ToggleSwitch {
    private final CompoundButton button;

    public boolean isEnabled() { return button.isChecked(); }

    public void toggle(boolean on) { button.setChecked(on); }
}
