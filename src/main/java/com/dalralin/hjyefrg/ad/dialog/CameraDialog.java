/*
 * Shows a confirmation dialog with yes and no buttons above a frame that holds either a view
 * supplied by the caller or content passed through InformationFlowHelper.showInfoAd. onCreate
 * inflates the layout, wires the buttons in initView and only then hands the frame to the helper,
 * and onStop calls the helper's destroy, so each showing pairs one showInfoAd with one destroy.
 * The yes button reports through the nested OnClickListener before dismissing, while no only
 * dismisses.
 */
package com.dalralin.hjyefrg.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.activity.RewardVideoActivity;
import com.dalralin.hjyefrg.ad.helper.InformationFlowHelper;
import com.dalralin.hjyefrg.ad.util.Tool;

public class CameraDialog extends Dialog implements View.OnClickListener {


  private final Context context;
  private final View view;
  private Button mBtNo;
  private OnClickListener listener;
  private Button mBtYes;

  private FrameLayout mADLayout;

  private String TAG = "CameraDialog";

  /**
   * The context is cast to Activity, so passing any other Context throws ClassCastException here;
   * view may be null, in which case the frame keeps whatever the layout gave it.
   */
  public CameraDialog(Context context, OnClickListener listener, View view) {
    super(context);
    this.context = context;
    this.activity = (Activity) context;
    this.listener = listener;
    this.view = view;
  }
  private Activity activity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_camera);
    // With both flags off, neither an outside touch nor the back key closes the dialog; only the
    // two buttons do.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    initView();
     // Must run after initView because mADLayout is only assigned there. The width passed is
     // Tool.px2dip of the screen width minus 40, so a px2dip result of 360 gives 320.
     InformationFlowHelper.create(getContext())
     .showInfoAd(mADLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40, 0, activity);
  }

  private void initView() {
    mADLayout =  findViewById(R.id.dialog_camera_frame);
    mBtYes = findViewById(R.id.dialog_camera_yes);
    mBtNo = findViewById(R.id.dialog_camera_no);


    if (view != null) {
      // Existing children are cleared so the supplied view ends up as the frame's only child.
      mADLayout.removeAllViews();
      mADLayout.addView(view);
      mADLayout.setVisibility(View.VISIBLE);
    }


    mBtYes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener is optional; with null the yes button still closes the dialog.
        if (CameraDialog.this.listener != null) {
          CameraDialog.this.listener.onClick();
        }
        CameraDialog.this.dismiss();
      }
    });

    mBtNo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CameraDialog.this.dismiss();
      }
    });
  }



  @Override
  public void onClick(View view) {
    // Dismisses first, then starts RewardVideoActivity with FLAG_ACTIVITY_NEW_TASK set on the
    // intent.
    dismiss();
    Intent intent = new Intent(context, RewardVideoActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void onStop() {
    super.onStop();
    InformationFlowHelper.create(context).destroy();
  }

  public interface OnClickListener {
    void onClick();
  }


}
