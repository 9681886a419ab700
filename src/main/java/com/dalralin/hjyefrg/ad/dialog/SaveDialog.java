/*
 * Shows a dialog with cancel and exit buttons above a frame filled through
 * InformationFlowHelper.showInfoAd. The constructor prepares an ad loader from TTAdManagerHolder
 * using the application context and asks the holder for permissions before anything is shown;
 * onCreate then inflates the layout, wires the buttons in initView and hands the frame to the
 * helper. Exit finishes the host activity instead of just closing the dialog, and cancel closes
 * only the dialog.
 */
package com.dalralin.hjyefrg.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.activity.RewardVideoActivity;
import com.dalralin.hjyefrg.ad.config.TTAdManagerHolder;
import com.dalralin.hjyefrg.ad.helper.InformationFlowHelper;
import com.dalralin.hjyefrg.ad.util.Tool;

public class SaveDialog extends Dialog implements View.OnClickListener {





    private  Activity activity;

    public SaveDialog(@NonNull Activity  activity) {
        super(activity);
        // The application context is kept so it outlives the activity; the activity itself is
        // stored separately because showInfoAd and the exit button need it.
        context = activity.getApplicationContext();
        this.activity = activity;
        // Both calls go through TTAdManagerHolder.get(), so the holder must already be usable when
        // this dialog is constructed.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_savead);
        setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so the back key cannot close the dialog and the
        // two buttons control it.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initView();

    // Follows initView, which is where mADLayout is assigned; the width is px2dip of the screen
    // width minus 40, so 360 becomes 320.
    InformationFlowHelper.create(getContext())
        .showInfoAd(mADLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40, 0, activity);


    }

    private void initView() {
        mADLayout =   findViewById(R.id.fl_ad);
        mTvDialog_Cancel =findViewById(R.id.tv_dialog_cancel);
        mTvDialog_Exit = findViewById(R.id.tv_dialog_exit);

        mTvDialog_Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the host activity without dismissing the dialog first.
                activity.finish();
            }
        });

        mTvDialog_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() still works even though the dialog was made non-cancelable, because
                // that setting only affects the back key and outside touches.
                cancel();
            }
        });


    }



    @Override
    public void onClick(View view) {
        dismiss();
        Intent intent = new Intent(context, RewardVideoActivity.class);
        // The stored context is the application context, which has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is needed for startActivity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Button mTvDialog_Cancel;

    private Button mTvDialog_Exit;

    private FrameLayout mADLayout;



    private String TAG = "SaveDialog";
    private final Context context;
    private TTNativeExpressAd mExpressTTAd1;
    private TTAdNative mTTAdNative;
    private boolean mExpressHasShowDownloadActive = false;
}
