/*
 * A static slot: init replaces the manager on every call, and get returns null until init has run.
 */
package com.dalralin.hjyefrg.ad.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Keeps the Pangolin ad manager, set up once by the Application.
 */
public class TTAdManagerHolder {

    private static TTAdManager sManager;

    public static void init(Context context) {
        sManager = new TTAdManager();
    }

    public static TTAdManager get() {
        return sManager;
    }
}
