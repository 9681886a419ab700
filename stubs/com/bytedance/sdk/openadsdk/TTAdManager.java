package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for Pangolin's ad manager (the ad network is a service that is not rebuilt here).
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The real SDK asks for the phone permissions it wants; the stand-in wants none.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
