/*
 * Packs Volley's DefaultRetryPolicy arguments: timeout in milliseconds, retry count, and backoff
 * multiplier.
 */
package com.pribero.playlive.api;

import com.android.volley.DefaultRetryPolicy;

/**
 * 统一的请求重试策略：15秒超时，不重试
 */
public class JJXRetryPolicy extends DefaultRetryPolicy {

    public JJXRetryPolicy() {
        super(15000, 0, 1f);
    }
}
