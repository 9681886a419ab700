/*
 * Starts a Pangolin reward video load on create, with this activity as the one it is shown over.
 */
package com.dalralin.hjyefrg.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalralin.hjyefrg.ad.helper.RewardVideoHelper;

/**
 * Shows one reward video; the tap that closes it finishes the screen too.
 */
public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardVideoHelper.create(this).loadRewardVideoPangolin(this);
    }

    /**
     * Any key or touch dispatched to this activity ends it.
     */
    @Override
    public void onUserInteraction() {
        finish();
    }
}
