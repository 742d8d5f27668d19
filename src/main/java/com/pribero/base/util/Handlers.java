/*
 * Posts delayed work onto one static Handler on the main looper, shared by every caller in the
 * process.
 */
package com.pribero.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程上的延时任务
 */
public class Handlers {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    public static void runOnUIDelay(Runnable runnable, long delayMillis) {
        UI.postDelayed(runnable, delayMillis);
    }

    /**
     * 取消所有尚未执行的延时任务
     */
    public static void removeAll() {
        // A null token clears every pending runnable and message on this shared Handler, including
        // those posted by other callers.
        UI.removeCallbacksAndMessages(null);
    }
}
