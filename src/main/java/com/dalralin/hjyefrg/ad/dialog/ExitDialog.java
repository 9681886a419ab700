/*
 * Shows a full-screen exit confirmation whose frame gets either a caller-supplied view or content
 * through InformationFlowHelper.showInfoAd, and whose yes and no buttons both route to this
 * class's onClick. Yes notifies the nested OnClickListener and then dismisses; no only dismisses.
 * onStop calls the helper's destroy after each showing, and a Handler is kept that, on a message,
 * fires the same listener and clears its queue.
 */
package com.dalralin.hjyefrg.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.helper.InformationFlowHelper;
import com.dalralin.hjyefrg.ad.util.Tool;

/**
 * Description: 退出的dialog的页面。
 */
public class ExitDialog extends Dialog implements View.OnClickListener {


    private final Context context;
    private final ExitDialog.OnClickListener listener;
    private final View view;

    /**
     * The context must be an Activity, since it is cast here and a different Context type throws
     * ClassCastException.
     */
    public ExitDialog(@NonNull Context context, ExitDialog.OnClickListener listener, View view) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.activity = (Activity) context;
        this.view = view;
    }

    private FrameLayout mADLayout;

    private String TAG = "AddCityDialog";
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(true);
        // setCancelable(false) runs after the outside-touch setting, so the back key does not
        // close the dialog and the buttons are the intended way out.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initView();
         // Runs after initView, which assigns mADLayout; the width is the px2dip screen width
         // minus 40, e.g. 360 becomes 320.
         InformationFlowHelper.create(getContext())
         .showInfoAd(mADLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40, 0, activity);
    }

    private void initView() {
        mADLayout = findViewById(R.id.fl_ad);

        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        if (view != null) {
            mADLayout.removeAllViews();
            mADLayout.addView(view);
            mADLayout.setVisibility(View.VISIBLE);
        }
    }





    @Override
    public void onClick(View v) {
        // Any id other than the two buttons falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.btn_yes:
                if (listener != null) {
                    // Called before dismiss, so the listener runs while the dialog is still
                    // showing.
                    listener.onClick();
                }
                dismiss();
                break;
            case R.id.btn_no:
                dismiss();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        InformationFlowHelper.create(context).destroy();
    }

    public interface OnClickListener {
        void onClick();
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // On the first message the listener runs once and every pending message and callback
            // is removed, so queued duplicates do not notify it again.
            if (listener != null) {
                listener.onClick();
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    };

}
