// Stand-in for RxVolley (com.kymjs.rxvolley), which no registry here serves: written from the
// project's callers only. The app subclasses this and overrides what it needs; every method here
// does nothing. RxVolley.Builder.doTask() calls, on the main thread: onPreStart(), then exactly one
// of onSuccess(headers, body) / onFailure(httpStatus, bodyText) (the server answered with an error
// status) / onFailure(VolleyError) (no HTTP answer at all), then onFinish().
package com.kymjs.rxvolley.client;

import android.graphics.Bitmap;

import com.kymjs.rxvolley.http.VolleyError;

import java.util.Map;

public abstract class HttpCallback {

    public void onPreStart() {
    }

    public void onSuccess(Map<String, String> headers, byte[] t) {
    }

    /** Image responses; the stand-in never loads images, so it never calls this. */
    public void onSuccess(Map<String, String> headers, Bitmap t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFailure(VolleyError error) {
    }

    public void onFinish() {
    }
}
