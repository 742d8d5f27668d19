// Stand-in for the Ocean Engine / Tiktok attribution SDK (com.bytedance.applog), which no registry
// here serves: written from the project's callers only (common/AdChannel). Nothing is sent;
// each call is kept in memory as one line of text, which recordedEvents() returns. getInstance()
// gives the one AppLog object, which the app only hands on to BDConvert.init.
package com.bytedance.applog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLog {

    private static final AppLog INSTANCE = new AppLog();
    private static final List<String> EVENTS = new ArrayList<>();

    private AppLog() {
    }

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        record("setEncryptAndCompress " + enable);
    }

    public static void init(Context context, InitConfig config) {
        record("init appId=" + config.appId + " channel=" + config.channel + " uriConfig=" + config.uriConfig
                + " imei=" + config.imeiEnable + " autoTrack=" + config.autoTrackEnabled + " play=" + config.enablePlay);
    }

    public static void start() {
        record("start");
    }

    /** Added by the stand-in: every call taken so far, oldest first, e.g. "start". */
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
