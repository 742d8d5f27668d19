// Stand-in for the Ocean Engine / Tiktok conversion SDK (com.bytedance.ads.convert), which no
// registry here serves: written from the project's callers only (common/AdChannel). Nothing is
// sent; init is kept in memory as one line of text, which recordedEvents() returns.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.AppLog;

import java.util.ArrayList;
import java.util.List;

public class BDConvert {

    private static final BDConvert INSTANCE = new BDConvert();

    private final List<String> events = new ArrayList<>();

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppLog appLog) {
        record("init");
    }

    /** Added by the stand-in: every call taken so far, oldest first. */
    public List<String> recordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private void record(String event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
