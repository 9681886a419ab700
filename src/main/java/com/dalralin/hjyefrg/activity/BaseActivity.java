package com.dalralin.hjyefrg.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the drawing screen.
 */
public class BaseActivity extends AppCompatActivity {
}
