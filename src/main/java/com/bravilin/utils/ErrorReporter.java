package com.bravilin.utils;

import android.util.Log;

/**
 * 记录程序中捕获的错误，where说明出错的位置（接口路径、模块名）
 */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    public static void report(Throwable error, String where) {
        Log.e(TAG, where, error);
    }
}
