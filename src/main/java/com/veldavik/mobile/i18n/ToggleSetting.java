/*
 * Switch widget whose getField wraps it in a new ToggleSwitch on every call.
 */
package com.veldavik.mobile.i18n;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class ToggleSetting extends Switch {
    public ToggleSetting(Context context, AttributeSet attrs) { super(context, attrs); }

    public ToggleSwitch getField() { return new ToggleSwitch(this); }
}
