/*
 * Runs once when the process starts, before any screen. Both static holders are filled here, and
 * every later SharedPreUtils.getInstance() or TTAdManagerHolder.get() call relies on that.
 */
package com.dalralin.hjyefrg;

import android.app.Application;

import com.dalralin.hjyefrg.ad.config.TTAdManagerHolder;
import com.dalralin.hjyefrg.ad.util.SharedPreUtils;

/**
 * Hands the application context to the settings and ad helpers before any screen starts.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
        TTAdManagerHolder.init(this);
    }
}
