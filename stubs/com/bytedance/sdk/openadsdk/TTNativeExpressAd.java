package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for Pangolin's express ad: a plain view with the word 广告 at the requested size. The
 * Tencent stand-ins show the same view.
 */
public class TTNativeExpressAd {

    private final TextView view;

    public TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The ad is a local TextView, not content fetched from the network; dp sizes become pixels
        // by screen density.
        view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                widthDp > 0 ? (int) (widthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? (int) (heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Shows the ad over the whole activity; a tap closes it.
     */
    public void showInteractionExpressAd(Activity activity) {
        view.setOnClickListener(v -> destroy());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
