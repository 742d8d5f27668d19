// Stand-in for the Ocean Engine / Tiktok attribution SDK (com.bytedance.applog), which no registry
// here serves: written from the project's callers only (common/AdChannel). Nothing is sent;
// each game event is kept in memory as one line of text, which recordedEvents() returns.
package com.bytedance.applog.game;

import java.util.ArrayList;
import java.util.List;

public class GameReportHelper {

    private static final List<String> EVENTS = new ArrayList<>();

    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean success) {
        record("register method=" + method + " success=" + success);
    }

    /** amount in whole yuan */
    public static void onEventPurchase(String contentType, String contentName, String transactionId, int count,
                                       String contentId, String currency, boolean success, int amount) {
        record("purchase type=" + contentType + " name=" + contentName + " transaction=" + transactionId
                + " count=" + count + " content=" + contentId + " currency=" + currency + " success=" + success
                + " amount=" + amount);
    }

    /** Added by the stand-in: every event taken so far, oldest first. */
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
