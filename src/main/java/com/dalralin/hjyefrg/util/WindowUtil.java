/*
 * Scales lengths by screen height alone, whatever the width.
 */
package com.dalralin.hjyefrg.util;

import android.content.Context;

public class WindowUtil {

    // The screen height, in pixels, that the sizes in the code were given for.
    private static final int DESIGN_HEIGHT = 1280;

    /**
     * Scales value, given for a DESIGN_HEIGHT screen, to this screen's height.
     */
    public static int getHeightScaleValue(Context context, int value) {
        // Multiplying before dividing keeps precision: 100 on a 1920-pixel-high screen gives
        // 192000 / 1280 = 150.
        return value * context.getResources().getDisplayMetrics().heightPixels / DESIGN_HEIGHT;
    }
}
