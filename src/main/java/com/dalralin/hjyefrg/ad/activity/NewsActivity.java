/*
 * Loads getUrl() into the WebView once, on create, and subclasses change only the address. Setting
 * a plain WebViewClient keeps link navigation inside this WebView rather than handing it to
 * another app.
 */
package com.dalralin.hjyefrg.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.util.Constants;

/**
 * The news partner's page in a WebView, with a back image.
 */
public class NewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl());
    }

    /**
     * TuiaActivity overrides this; the back image and the WebView setup stay shared.
     */
    protected String getUrl() {
        return Constants.NEWS_URL;
    }
}
