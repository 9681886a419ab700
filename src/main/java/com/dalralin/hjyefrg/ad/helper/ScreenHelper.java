/*
 * Works like RewardVideoHelper, but for full-screen ads: a fresh helper per create(), with the ad
 * shown from its load callback.
 */
package com.dalralin.hjyefrg.ad.helper;

import android.app.Activity;
import android.content.Context;

import com.dalralin.hjyefrg.ad.config.TTAdManagerHolder;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Shows a full-screen ad from Pangolin or Tencent over an activity.
 */
public class ScreenHelper {

    private final Context mContext;
    private UnifiedInterstitialAD mInterstitialAD;

    private ScreenHelper(Context context) {
        mContext = context;
    }

    public static ScreenHelper create(Context context) {
        return new ScreenHelper(context);
    }

    public void showPangolinScreen(Activity activity) {
        // A 0 by 0 size is asked for, since the ad is shown as an interaction ad over the activity
        // rather than placed in a frame.
        TTAdManagerHolder.get().createAdNative(mContext)
                .loadNativeExpressAd(0, 0, ad -> ad.showInteractionExpressAd(activity));
    }

    public void showTencentScreen(Activity activity) {
        // The Tencent ad is built with the activity itself rather than the stored context.
        mInterstitialAD = new UnifiedInterstitialAD(activity, () -> mInterstitialAD.show());
        mInterstitialAD.loadAD();
    }
}
