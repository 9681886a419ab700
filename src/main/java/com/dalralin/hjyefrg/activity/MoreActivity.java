/*
 * A category chooser. Each of six image buttons opens TypeActivity with an int "type" extra from 0
 * to 5, in the order dongwu, katong, shuiguo, shucai, shengxiao, tiaozhan, and the back button
 * closes the screen.
 */
package com.dalralin.hjyefrg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.dalralin.hjyefrg.R;

public class MoreActivity extends AppCompatActivity {

    /**
     * Held only so their listeners can be set. No field is read after onCreate.
     */
    private ImageView dongwu, katong, shuiguo, shucai, shengxiao, tiaozhan, back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to whichever screen started this one in the back stack.
                finish();
            }
        });
        // type() uses findViewById, so it must run after setContentView.
        type();
    }

    /**
     * The six listeners differ only in the number they pass to toType. That number matches the
     * button's position in the list above.
     */
    public void type() {
        dongwu = findViewById(R.id.iv_dongwu);
        dongwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toType(0);
            }
        });
        katong = findViewById(R.id.iv_katong);
        katong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toType( 1);
            }
        });
        shuiguo = findViewById(R.id.iv_shuiguo);
        shuiguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toType(2);
            }
        });
        shucai = findViewById(R.id.iv_shucai);
        shucai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toType(3);
            }
        });
        shengxiao = findViewById(R.id.iv_shengxiao);
        shengxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toType(4);
            }
        });
        tiaozhan = findViewById(R.id.iv_tiaozhan);
        tiaozhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toType(5);
            }
        });


    }

    /**
     * Builds an explicit intent. The order of putExtra and setClass does not matter, because both
     * only fill in the same Intent before it is started.
     */
    public void toType(int type) {
        Intent toType = new Intent();
        toType.putExtra("type", type);
        toType.setClass(MoreActivity.this, TypeActivity.class);
        startActivity(toType);
    }
}
