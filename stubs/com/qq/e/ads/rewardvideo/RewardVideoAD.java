package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Stand-in for Tencent's reward video (the ad network is a service that is not rebuilt here): it
 * loads at once and shows the plain 广告 view over the activity until a tap.
 */
public class RewardVideoAD {

    private final Context context;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        // Reports loading at once; the real SDK downloads the video first.
        listener.onADLoad();
    }

    public void showAD(Activity activity) {
        new TTNativeExpressAd(context, 0, 0).showInteractionExpressAd(activity);
    }

    public interface RewardVideoADListener {
        void onADLoad();
    }
}
