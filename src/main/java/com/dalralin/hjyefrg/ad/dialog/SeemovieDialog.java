/*
 * Asks whether to play an item, opening PlayActivity with the ImageItem when the user agrees. On
 * that same tap it checks connectivity and, when online, starts a reward video load through
 * RewardVideoHelper, alternating between two loaders by flipping the shared value "VIDEO" between
 * 3 and 1. When offline it shows a toast instead, and in every case it dismisses after the yes
 * button.
 */
package com.dalralin.hjyefrg.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.activity.PlayActivity;
import com.dalralin.hjyefrg.ad.helper.RewardVideoHelper;
import com.dalralin.hjyefrg.ad.util.Constants;
import com.dalralin.hjyefrg.ad.util.Tool;
import com.dalralin.hjyefrg.bean.ImageItem;

public class SeemovieDialog extends Dialog {


    private ImageItem item;

    public SeemovieDialog(@NonNull Activity activity, ImageItem item) {
        super(activity);
        // The application context is used for the connectivity check, the toast and the helper,
        // while the activity is used to start screens and is passed to the loaders.
        context = activity.getApplicationContext();
        this.activity = activity;
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_seemovie);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
    }

      private Activity activity;


    public void initView( ) {
        mSeemovie_yes = findViewById(R.id.dialog_seemovie_yes);
        mSeemovie_no = findViewById(R.id.dialog_seemovie_no);

        mSeemovie_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PlayActivity is started before the network check, so playback opens even when
                // the device is offline; only the video load is skipped.
                Intent intent = new Intent(activity, PlayActivity.class);
                intent.putExtra("item", item);
                activity.startActivity(intent);
                boolean connected = isNetworkConnected(context);
                if (connected) {
                    // Alternates on each tap: a stored 3 is reset to 1 and the loader below runs
                    // only if Constants.AD_JRTT_OFF is true; any other value, such as 1 or a fresh
                    // 0, is set to 3 and loadRewardVideoTencent runs. Starting from 1, taps go
                    // Tencent, then the guarded loader, then Tencent again.
                    if (Tool.getShareValue("VIDEO") == 3) {
                        Tool.setShareValue("VIDEO", 1);

                        if (Constants.AD_JRTT_OFF) {
                            RewardVideoHelper.create(context).loadRewardVideoPangolin(activity);
                        }
                        
                    } else {
                        Tool.setShareValue("VIDEO", 3);
                        RewardVideoHelper.create(context).loadRewardVideoTencent(activity);
                    }


                } else {
                    Toast.makeText(context, "请检查您的网络状态！", Toast.LENGTH_SHORT).show();
                }

                dismiss();
            }
        });

        mSeemovie_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
    private Context context;

    public boolean isNetworkConnected(Context context) {
        // A null context or no active network both give false; otherwise the answer is
        // NetworkInfo.isAvailable() for the active network.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
    private Button mSeemovie_no;
    private Button mSeemovie_yes;
}
