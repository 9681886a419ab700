/*
 * create() keeps one helper per process, built on the application context. showInfoAd asks for an
 * ad of the given dp size. When the ad arrives, it replaces the frame's children with the ad's
 * view and is remembered for destroy().
 */
package com.dalralin.hjyefrg.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalralin.hjyefrg.ad.config.TTAdManagerHolder;

/**
 * Fills an ad frame with a Pangolin native ad. One helper is shared, so destroy() from any caller
 * releases the ad that was shown last.
 */
public class InformationFlowHelper {

    private static InformationFlowHelper sHelper;
    private final Context mContext;
    private TTNativeExpressAd mTTAd;

    private InformationFlowHelper(Context context) {
        mContext = context;
    }

    public static InformationFlowHelper create(Context context) {
        // Later calls reuse the first helper, and their context is ignored.
        if (sHelper == null) {
            sHelper = new InformationFlowHelper(context.getApplicationContext());
        }
        return sHelper;
    }

    /**
     * The activity may be null: the ad needs only the frame.
     */
    public void showInfoAd(FrameLayout frame, int widthDp, int heightDp, Activity activity) {
        TTAdManagerHolder.get().createAdNative(mContext).loadNativeExpressAd(widthDp, heightDp, ad -> {
            mTTAd = ad;
            // Clearing the frame first keeps at most one ad view in it.
            frame.removeAllViews();
            frame.addView(ad.getExpressAdView());
        });
    }

    public void destroy() {
        // A second call does nothing, since the reference is cleared after the first.
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
    }
}
