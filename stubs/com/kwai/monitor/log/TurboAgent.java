// Stand-in for the Kuaishou ad-tracking SDK (com.kwai.monitor.log), which no registry here serves:
// written from the project's callers only (common/AdChannel, ui/TestHelperActivity). Nothing is sent;
// each call is kept in memory as one line of text, which recordedEvents() returns.
package com.kwai.monitor.log;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TurboAgent {

    private static final List<String> EVENTS = new ArrayList<>();
    private static final List<OAIDListener> OAID_LISTENERS = new ArrayList<>();

    private TurboAgent() {
    }

    public static void init(TurboConfig config) {
        record("init appId=" + config.appId + " appName=" + config.appName + " channel=" + config.appChannel
                + " debug=" + config.enableDebug);
    }

    public static void onPageResume(Activity activity) {
        record("onPageResume " + activity.getClass().getSimpleName());
    }

    public static void onPagePause(Activity activity) {
        record("onPagePause " + activity.getClass().getSimpleName());
    }

    public static void onAppActive() {
        record("onAppActive");
    }

    public static void onRegister() {
        record("onRegister");
    }

    /** amount in yuan */
    public static void onPay(double amount) {
        record("onPay " + amount);
    }

    /** The listener is kept but never called: the stand-in has no OAID to give. */
    public static void registerOAIDListener(Context context, OAIDListener listener) {
        synchronized (OAID_LISTENERS) {
            OAID_LISTENERS.add(listener);
        }
        record("registerOAIDListener");
    }

    /** Added by the stand-in: every call taken so far, oldest first, e.g. "onPay 19.99". */
    public static List<String> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    private static void record(String event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }
}
