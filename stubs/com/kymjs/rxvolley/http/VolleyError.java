// Stand-in for RxVolley (com.kymjs.rxvolley), which no registry here serves: written from the
// project's callers only. The error type handed to HttpCallback.onFailure(VolleyError) when a
// request gets no HTTP response at all (timeout, no connection, bad URL...). The Volley error that
// caused it is kept as the cause.
package com.kymjs.rxvolley.http;

public class VolleyError extends Exception {

    public VolleyError(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
    }
}
