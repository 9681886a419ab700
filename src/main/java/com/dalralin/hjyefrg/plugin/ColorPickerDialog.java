/*
 * Builds its content in code: a single row with one equal-width swatch per entry of COLORS. A tap
 * on a swatch dismisses the dialog and then passes that swatch's colour to the listener.
 */
package com.dalralin.hjyefrg.plugin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colours under the given title; a tap on one hands it to the listener and closes.
 */
public class ColorPickerDialog extends Dialog {

    /**
     * Eight colours from left to right; the hex entries are opaque because their alpha byte is FF.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, Color.BLUE, 0xFF9C27B0, 0xFF795548};

    public ColorPickerDialog(Context context, String title, OnColorChangedListener listener) {
        super(context);
        setTitle(title);
        LinearLayout row = new LinearLayout(context);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                dismiss();
                listener.colorChanged(color);
            });
            // Width 0 with weight 1 splits the row evenly among the swatches, and 120 is a height
            // in pixels.
            row.addView(swatch, new LinearLayout.LayoutParams(0, 120, 1));
        }
        setContentView(row);
    }

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }
}
