/*
 * Both texts come from the launching intent: "title" is shown as given, and "flg" indexes
 * DOCUMENTS, defaulting to 0 when absent.
 */
package com.dalralin.hjyefrg.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dalralin.hjyefrg.R;

/**
 * Shows the "title" extra and the document that "flg" names: 1 privacy statement, 2 user
 * agreement (0, the help, is IssueHelpActivity's).
 */
public class yinsiActivity extends AppCompatActivity {

    /**
     * The order matters because the index is the flg value: 1 shows R.string.privacy and 2 shows
     * R.string.agreement, as the policy dialog's links send.
     */
    private static final int[] DOCUMENTS = {R.string.help, R.string.privacy, R.string.agreement};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(DOCUMENTS[getIntent().getIntExtra("flg", 0)]);
    }
}
