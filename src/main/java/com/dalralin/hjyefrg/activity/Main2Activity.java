/*
 * The app's home screen. onCreate binds ButterKnife, shows the policy dialog if the stored flag
 * allows it, and then wires the image buttons. Most buttons start a screen through the shared
 * onClick switch, and the camera button has its own lambda. initView runs after ButterKnife.bind,
 * so its setOnClickListener(this) replaces the binding's listener on iv_xuanfu, and taps on it
 * reach onClick's iv_xuanfu case. The back key uses firstTime to require two presses within 2
 * seconds before the exit dialog appears.
 */
package com.dalralin.hjyefrg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.activity.NewsActivity;
import com.dalralin.hjyefrg.ad.activity.TuiaActivity;
import com.dalralin.hjyefrg.ad.dialog.ExitDialog;
import com.dalralin.hjyefrg.ad.dialog.UserPolicyDialog;
import com.dalralin.hjyefrg.ad.util.Constants;
import com.dalralin.hjyefrg.ad.util.SharedPreUtils;
import com.dalralin.hjyefrg.ad.util.Tool;

public class Main2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Views looked up in initView and camera. Iv_xuanfu is the only one whose visibility changes,
     * by the date check in initView.
     */
    private ImageView mIv_xinshou, mIv_gaoshou, mIv_shenlai, Iv_xuanfu, mIv_more, main_camera, mIv_news;
    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 makes any
     * real first press differ by far more than 2000 ms.
     */
    private long firstTime = 0;
    private TextView mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        // The dialog is requested before the views are wired. ButterKnife.bind must come before
        // initView, or the binding's listener would overwrite the one set there.
        showUserAndPolicyDialog();
        initView();
        camera();
    }

    public void camera() {
        main_camera = findViewById(R.id.main_camera);
        // The camera button alone uses a lambda instead of the shared onClick switch.
        main_camera.setOnClickListener(v -> startActivity(new Intent(Main2Activity.this, CameraActivity.class)));
    }


    public void initView() {
        mIv_xinshou = findViewById(R.id.iv_newhand);
        mIv_gaoshou = findViewById(R.id.iv_gaoshou);
        mIv_shenlai = findViewById(R.id.iv_shenlai);
        mIv_more = findViewById(R.id.iv_more);
        mSettings = findViewById(R.id.settings);
        mIv_news = findViewById(R.id.iv_news);
        mIv_xinshou.setOnClickListener(this);
        Iv_xuanfu = findViewById(R.id.iv_xuanfu);
        Iv_xuanfu.setOnClickListener(this);
        mIv_gaoshou.setOnClickListener(this);
        mIv_shenlai.setOnClickListener(this);
        mIv_more.setOnClickListener(this);
        mSettings.setOnClickListener(this);
        mIv_news.setOnClickListener(this);

        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
        if (Tool.isDatePass()) {
            Iv_xuanfu.setVisibility(View.VISIBLE);
        } else {
            Iv_xuanfu.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // The three ClassActivity buttons differ only in the flg extra they pass: 0, 1 or 2. An id
        // with no case is ignored.
        switch (view.getId()) {
            case R.id.iv_newhand:
                Intent xinshou = new Intent(this, ClassActivity.class);
                xinshou.putExtra("flg", 0);
                startActivity(xinshou);
                break;
            case R.id.iv_gaoshou:
                Intent gaoshou = new Intent(this, ClassActivity.class);
                gaoshou.putExtra("flg", 1);
                startActivity(gaoshou);
                break;
            case R.id.iv_shenlai:
                Intent shenlai = new Intent(this, ClassActivity.class);
                shenlai.putExtra("flg", 2);
                startActivity(shenlai);
                break;
            case R.id.iv_more:
                Intent more = new Intent(this, MoreActivity.class);
                startActivity(more);
                break;
            case R.id.settings:
                Intent sec = new Intent(this, SettingActivity.class);
                startActivity(sec);
                break;
            case R.id.iv_news:
                Intent news = new Intent(this, NewsActivity.class);
                startActivity(news);
                break;
            case R.id.iv_xuanfu:
                Intent tuia = new Intent(this, TuiaActivity.class);
                startActivity(tuia);
                break;
        }
    }


    /**
     * Called by Main2Activity_ViewBinding's debounced listener. That listener is replaced in
     * initView, so taps on iv_xuanfu go to onClick instead.
     */
    @OnClick(R.id.iv_xuanfu)
    public void onViewClicked() {
    }

    /**
     * Shows the policy dialog only while IS_FIRST_START reads false, with a listener whose
     * displayAd does nothing. The flag defaults to false when it has never been stored, so a
     * fresh install shows the dialog once.
     */
    public void showUserAndPolicyDialog() {
        boolean isFirst = SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false);
        if (!isFirst) {
            UserPolicyDialog userPolicyDialog = new UserPolicyDialog(this
                    , new UserPolicyDialog.OnDialogDismissListener() {
                @Override
                public void displayAd() {

                }
            });
            userPolicyDialog.show();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode,KeyEvent event) {
        // Example: firstTime 0, press at t=10000 gives a gap of 10000 > 2000, so the toast shows
        // and firstTime becomes 10000. A press at t=11500 gives 1500, so the exit dialog opens.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                // Returning true consumes the key, so super never runs and the activity is not
                // finished.
                return true;
            } else {                                                    //两次按键小于2秒时，弹出退出对话框
                new ExitDialog(Main2Activity.this, new ExitDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Confirming the dialog ends the whole process, not just this activity.
                        System.exit(0);
                    }
                }, null).show();
                return true;
            }
        }
        // Keys other than an up of BACK keep the default handling.
        return super.onKeyUp(keyCode,event);
    }
}
