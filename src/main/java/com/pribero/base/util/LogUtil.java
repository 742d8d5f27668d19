/*
 * Writes every log line under one fixed tag, formatting the message with its arguments first where
 * any are given.
 */
package com.pribero.base.util;

import android.util.Log;

/**
 * 日志输出，消息可带 String.format 的参数
 */
public class LogUtil {
    private static final String TAG = "PlayLive";

    public static void d(Object msg, Object... args) {
        Log.d(TAG, format(String.valueOf(msg), args));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    private static String format(String msg, Object... args) {
        // With no arguments the message is returned unchanged, so a lone % in plain text never
        // reaches String.format; a null message becomes "null".
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (Exception e) {
            return msg;
        }
    }
}
