package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Pangolin's reward video: the plain ad view over the activity, closed by a tap.
 */
public class TTRewardVideoAd extends TTNativeExpressAd {

    TTRewardVideoAd(Context context) {
        super(context, 0, 0);
    }

    public void showRewardVideoAd(Activity activity) {
        // Plays no video, only shows the plain ad view.
        showInteractionExpressAd(activity);
    }
}
