package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Stand-in for Tencent's full-screen ad (the ad network is a service that is not rebuilt here): it
 * loads at once and shows the plain 广告 view over the activity until a tap.
 */
public class UnifiedInterstitialAD {

    private final Activity activity;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAD() {
        // Reports receipt at once; the real SDK fetches the ad over the network first.
        listener.onADReceive();
    }

    public void show() {
        new TTNativeExpressAd(activity, 0, 0).showInteractionExpressAd(activity);
    }

    public interface UnifiedInterstitialADListener {
        void onADReceive();
    }
}
