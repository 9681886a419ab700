/*
 * Static helpers with no state of their own. The share-value pair goes through SharedPreUtils, so
 * it needs the Application's init to have run first.
 */
package com.dalralin.hjyefrg.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers: stored int values, the date switch, the version and screen sizes.
 */
public class Tool {

    /**
     * True once today is past Constants.XUANFU_DATE.
     */
    public static boolean isDatePass() {
        try {
            // The parse gives the start of that day in the device's time zone, so after() is
            // already true from just past that midnight on the day itself.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(Constants.XUANFU_DATE);
            return new Date().after(date);
        } catch (ParseException e) {
            // A parse failure keeps the switch off.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The int stored under name, 0 when it was never set.
     */
    public static int getShareValue(String name) {
        return SharedPreUtils.getInstance().getInt(name, 0);
    }

    public static void setShareValue(String name, int value) {
        SharedPreUtils.getInstance().putInt(name, value);
    }

    /**
     * The version the manifest gives, as text.
     */
    public static String getVersionCode(Context context) {
        try {
            // Returns versionName, the display string, not the integer versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string when the package can't be found.
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels, taken from the current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the cast rounds to the nearest whole dp: 300 px at density 2.0 gives
        // 150.5, so 150, while 301 px gives 151.0, so 151.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
