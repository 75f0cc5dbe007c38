package com.veldavik.mobile.i18n;

import android.widget.CompoundButton;

public class ToggleSwitch {
    private final CompoundButton button;

    public ToggleSwitch(CompoundButton button) { this.button = button; }

    public boolean isEnabled() { return button.isChecked(); }

    public void toggle(boolean on) { button.setChecked(on); }
}
