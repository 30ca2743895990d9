/*
 * Single shared instance that writes error-level messages to Android's log under one fixed tag.
 */
package com.norvevik.utils;

import android.util.Log;

/**
 * The app's one logger.
 */
public class LogUtil {
    private static final String TAG = "norvevik";
    private static final LogUtil INSTANCE = new LogUtil();

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }
}
