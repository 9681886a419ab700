/*
 * The settings screen. It shows the version text from Tool.getVersionCode and uses one onClick
 * switch for its rows: back closes the screen, the user-agreement and privacy rows open
 * yinsiActivity with a title and a flg of 2 or 1, and the issue row opens IssueHelpActivity.
 * onCreate also loads an information-flow ad into frame_ad, and onDestroy releases it.
 */
package com.dalralin.hjyefrg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.helper.InformationFlowHelper;
import com.dalralin.hjyefrg.ad.util.Tool;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "SettingActivity";
    private TextView mTv_version;
    private RelativeLayout ll_user,ll_yinsi,ll_issue;
    private ImageView back;
    private FrameLayout mAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ll_user = findViewById(R.id.ll_user);
        ll_yinsi = findViewById(R.id.ll_yinsi);
        back = findViewById(R.id.iv_back);
        mAdLayout = findViewById(R.id.frame_ad);
        ll_issue = findViewById(R.id.ll_issue);
        mTv_version = findViewById(R.id.tv_version_code);
        mTv_version.setText(Tool.getVersionCode(this));
        ll_user.setOnClickListener(this);
        ll_yinsi.setOnClickListener(this);
        back.setOnClickListener(this);
        ll_issue.setOnClickListener(this);
        // The screen width is turned into dp before subtracting 40, so the 40 is in dp, not
        // pixels.
        int width=Tool.getScreenWidth(this);
        int dpWidth = Tool.px2dip(this,width);
        InformationFlowHelper.create(this).showInfoAd(mAdLayout,dpWidth-40,0, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_user:
                Intent user = new Intent(this, yinsiActivity.class);
                // The title "用户协议" (user agreement) travels with flg 2. The privacy row below
                // passes "隐私声明" (privacy statement) with flg 1, and otherwise starts the same
                // activity.
                user.putExtra("title","用户协议");
                user.putExtra("flg",2);
                startActivity(user);
                break;
            case R.id.ll_yinsi:
                Intent toolsIntent = new Intent(this, yinsiActivity.class);
                toolsIntent.putExtra("title","隐私声明");
                toolsIntent.putExtra("flg",1);
                startActivity(toolsIntent);
                break;
            // Unlike the two rows above, this one passes no extras.
            case R.id.ll_issue:
                Intent issue = new Intent(this, IssueHelpActivity.class);
                startActivity(issue);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The information-flow ad shown in onCreate is released with the screen.
        InformationFlowHelper.create(this).destroy();
    }
}
