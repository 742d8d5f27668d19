/*
 * Lazily creates one Volley RequestQueue on the application instance and lets callers add requests
 * to it.
 */
package com.pribero.playlive.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.pribero.playlive.AppContext;

/**
 * HTTP请求队列，整个应用共用一个
 */
public class HttpCore {
    private static HttpCore instance;

    private final RequestQueue queue;

    private HttpCore() {
        queue = Volley.newRequestQueue(AppContext.getInstance());
    }

    /**
     * synchronized keeps two first callers from each building a queue; AppContext must already
     * exist when this first runs.
     */
    public static synchronized HttpCore getInstance() {
        if (instance == null) {
            instance = new HttpCore();
        }
        return instance;
    }

    /**
     * 加入请求队列
     */
    public <T> void addToQueue(Request<T> request) {
        queue.add(request);
    }
}
