/*
 * Shows a single-button dialog that confirms a drawing-colour change, with a frame filled through
 * InformationFlowHelper.showInfoAd. The yes button notifies the nested OnClickListener, dismisses
 * and shows a short toast, and onStop calls the helper's destroy. Neither outside touches nor the
 * back key close it, so that button is the only way out.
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
import android.widget.Toast;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.activity.RewardVideoActivity;
import com.dalralin.hjyefrg.ad.helper.InformationFlowHelper;
import com.dalralin.hjyefrg.ad.util.Tool;

/**
 * Description: 画笔颜色选择弹窗
 */
public class TiaosebanDialog extends Dialog implements View.OnClickListener {



    private final Context context;
    private Button mBtYes;
    private OnClickListener listener;

    /**
     * The context is cast to Activity and stored twice, as context for toasts and intents and as
     * activity for the helper, so a non-Activity Context throws ClassCastException.
     */
    public TiaosebanDialog(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.listener = listener;
    }
    
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dilog_tiaoseban);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();

        // Runs after initView because mADLayout is assigned there. This dialog subtracts 60 rather
        // than 40 from the px2dip screen width, so 360 gives 300.
        InformationFlowHelper.create(getContext())
        .showInfoAd(mADLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 60, 0, activity);
    }

    private void initView() {
        mADLayout = findViewById(R.id.dialog_frame);
        mBtYes =  findViewById(R.id.dialog_tiaoseban_yes);


        mBtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TiaosebanDialog.this.listener != null) {
                    // The listener runs before dismissal and the toast, so a null listener just
                    // skips the notification.
                    TiaosebanDialog.this.listener.onClick();
                }
                TiaosebanDialog.this.dismiss();
                Toast.makeText(context, "您已更改画笔颜色！可继续创作", Toast.LENGTH_SHORT).show();

            }
        });

    }

    private FrameLayout mADLayout;




    private String TAG = "TiaosebanDialog";
    @Override
    public void onClick(View view) {
        dismiss();
        // Dismisses, then starts RewardVideoActivity from the stored context with
        // FLAG_ACTIVITY_NEW_TASK set.
        Intent intent = new Intent(context, RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs when the dialog stops, calling destroy on the helper returned by a fresh
        // create(context) call.
        InformationFlowHelper.create(context).destroy();
    }

    public interface OnClickListener {
        void onClick();
    }

}
