/*
 * Shows the user-agreement prompt full-screen with four tappable views that all route to this
 * class's onClick. Disagree ends the process, agree records a flag in SharedPreUtils under
 * Constants.IS_FIRST_START and then asks the OnDialogDismissListener to displayAd, and the two
 * text links open yinsiActivity with a title and a flg value. The back key cannot close it, so the
 * user has to choose.
 */
package com.dalralin.hjyefrg.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.activity.yinsiActivity;
import com.dalralin.hjyefrg.ad.util.Constants;
import com.dalralin.hjyefrg.ad.util.SharedPreUtils;

/**
 * Description: 用户协议Dialog
 */
public class UserPolicyDialog extends Dialog implements View.OnClickListener {


  private final Context context;
  private OnDialogDismissListener listener;

  
  /**
   * Any Context is accepted here, but the link handlers call startActivity on it without
   * FLAG_ACTIVITY_NEW_TASK, so an Activity is the context these calls expect.
   */
  public UserPolicyDialog(@NonNull Context context, OnDialogDismissListener listener) {
    super(context);
    this.context = context;
    this.listener = listener;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_user_policy);
    setCanceledOnTouchOutside(true);
    setCancelable(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    initView();
  }
  
  private void initView() {
    findViewById(R.id.tv_dialog_disagree).setOnClickListener(this);
    findViewById(R.id.tv_dialog_agree).setOnClickListener(this);
    findViewById(R.id.tv_yonghu).setOnClickListener(this);
    findViewById(R.id.tv_yinsi).setOnClickListener(this);
  }
  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_dialog_disagree:
        // Terminates the whole process with status 0, so nothing after this line or in the
        // listener runs.
        System.exit(0);
        break;
      case R.id.tv_dialog_agree:
        // The dialog is dismissed and the preference written before displayAd, so the listener
        // sees the dialog gone and the flag stored as true.
        dismiss();
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        if (listener != null) {
          listener.displayAd();
        }

        break;
      case R.id.tv_yinsi:
        Intent intent = new Intent(context, yinsiActivity.class);
        intent.putExtra("title", "隐私声明");
        // flg tells yinsiActivity which page to show: 1 goes with the privacy title here and 2
        // with the user-agreement title below; the dialog stays open behind it.
        intent.putExtra("flg", 1);
        context.startActivity(intent);
        break;
      case R.id.tv_yonghu:
        Intent intent1 = new Intent(context, yinsiActivity.class);
        intent1.putExtra("title", "用户协议");
        intent1.putExtra("flg", 2);
        context.startActivity(intent1);

        break;
    }
  }


  public interface OnDialogDismissListener {
    void displayAd();
  }

  private String TAG = "UserPolicyDialog";
}
