/*
 * Sets the title extra before the parent's onCreate reads it; flg stays absent, so it defaults to
 * 0.
 */
package com.dalralin.hjyefrg.activity;

import android.os.Bundle;

/**
 * The help page: yinsiActivity's page with the help text (flg 0) under the title 帮助.
 */
public class IssueHelpActivity extends yinsiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", "帮助");
        super.onCreate(savedInstanceState);
    }
}
