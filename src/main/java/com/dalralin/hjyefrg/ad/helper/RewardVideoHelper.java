/*
 * Each create() makes a fresh helper. Both load methods show the video over the given activity
 * only from their load callback, after the ad has arrived.
 */
package com.dalralin.hjyefrg.ad.helper;

import android.app.Activity;
import android.content.Context;

import com.dalralin.hjyefrg.ad.config.TTAdManagerHolder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * Loads a reward video from Pangolin or Tencent and shows it over an activity once loaded.
 */
public class RewardVideoHelper {

    private final Context mContext;
    private RewardVideoAD mRewardVideoAD;

    private RewardVideoHelper(Context context) {
        mContext = context;
    }

    public static RewardVideoHelper create(Context context) {
        return new RewardVideoHelper(context);
    }

    public void loadRewardVideoPangolin(Activity activity) {
        TTAdManagerHolder.get().createAdNative(mContext)
                .loadRewardVideoAd(ad -> ad.showRewardVideoAd(activity));
    }

    public void loadRewardVideoTencent(Activity activity) {
        // loadAD runs after this assignment, so the callback's read of mRewardVideoAD finds it
        // set.
        mRewardVideoAD = new RewardVideoAD(mContext, () -> mRewardVideoAD.showAD(activity));
        mRewardVideoAD.loadAD();
    }
}
