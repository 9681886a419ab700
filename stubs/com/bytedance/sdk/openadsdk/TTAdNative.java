package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for Pangolin's ad loader: every request loads at once, as a plain view with the word 广告.
 */
public class TTAdNative {

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * widthDp and heightDp are the size the ad is to take; 0 lets it wrap its content.
     */
    public void loadNativeExpressAd(float widthDp, float heightDp, NativeExpressAdListener listener) {
        // Answers at once, where the real SDK loads over the network and answers later.
        listener.onNativeExpressAdLoad(new TTNativeExpressAd(context, widthDp, heightDp));
    }

    public void loadRewardVideoAd(RewardVideoAdListener listener) {
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(context));
    }

    public interface NativeExpressAdListener {
        void onNativeExpressAdLoad(TTNativeExpressAd ad);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
