/*
 * Each string becomes the text of the platform's simple_list_item_1 row, in list order.
 */
package com.dalralin.hjyefrg.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The brush size labels in XiangsuDialog's grid.
 */
public class XiangsuAdapter extends ArrayAdapter<String> {

    public XiangsuAdapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
