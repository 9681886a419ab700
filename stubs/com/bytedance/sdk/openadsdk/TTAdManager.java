package com.bytedance.sdk.openadsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Stand-in for Pangolin's ad manager (the ad network is a service that is not rebuilt here).
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * Asks an activity for the storage permission, as the real SDK asks for the permissions it
     * wants.
     */
    public void requestPermissionIfNecessary(Context context) {
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 23
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }
}
