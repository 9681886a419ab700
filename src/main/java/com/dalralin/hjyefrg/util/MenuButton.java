/*
 * Adds nothing to ImageView; the two-argument constructor lets layout XML inflate it.
 */
package com.dalralin.hjyefrg.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image button of the drawing screen's menu.
 */
public class MenuButton extends ImageView {

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
