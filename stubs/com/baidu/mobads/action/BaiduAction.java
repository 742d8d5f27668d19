// Stand-in for the Baidu ad-conversion SDK (com.baidu.mobads.action), which no registry here serves:
// written from the project's callers only (common/AdChannel). Nothing is sent; each call is kept in
// memory as one line of text, which recordedEvents() returns.
package com.baidu.mobads.action;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BaiduAction {

    private static final List<String> EVENTS = new ArrayList<>();

    private BaiduAction() {
    }

    public static void init(Context context, long userId, String secretKey) {
        record("init userId=" + userId);
    }

    public static void enableClip(boolean enable) {
        record("enableClip " + enable);
    }

    public static void setActivateInterval(Context context, int days) {
        record("setActivateInterval " + days);
    }

    /** 1 = the user agreed to the privacy terms, 0 = not */
    public static void setPrivacyStatus(int status) {
        record("setPrivacyStatus " + status);
    }

    public static void logAction(String action) {
        record("logAction " + action);
    }

    public static void logAction(String action, JSONObject params) {
        record("logAction " + action + " " + params);
    }

    /** Added by the stand-in: every call taken so far, oldest first, e.g. "logAction REGISTER". */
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
