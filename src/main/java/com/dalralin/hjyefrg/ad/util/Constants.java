/*
 * Compile-time values read by SharedPreUtils, the helpers and the screens. Changing a key string
 * leaves anything stored under the old key unread.
 */
package com.dalralin.hjyefrg.ad.util;

/**
 * Names and settings shared by the screens and the ad helpers.
 */
public class Constants {
    /**
     * The file name of the app's SharedPreferences.
     */
    public static final String SP_NAME = "hjyefrg";
    // Stored as true once the user agrees to the user policy.
    public static final String IS_FIRST_START = "is_first_start";
    // When false, SeemovieDialog's Pangolin turn plays no reward video.
    public static final boolean AD_JRTT_OFF = true;
    // Once today is past this day, the home screen shows the floating entry.
    public static final String XUANFU_DATE = "2021-01-01";
    // The partners' pages; the real ones can't be had here, so these are stand-in pages in assets.
    public static final String NEWS_URL = "file:///android_asset/news.html";
    /**
     * Loaded by TuiaActivity, while NEWS_URL is loaded by NewsActivity.
     */
    public static final String TUIA_URL = "file:///android_asset/tuia.html";
}
