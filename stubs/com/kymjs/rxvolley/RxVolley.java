// Stand-in for RxVolley (com.kymjs.rxvolley), which no registry here serves: written from the
// project's callers only (api/ApiBase, api/HttpHelp, the two webrtc SrsHttpClient classes). It hands
// each request to the real Volley library: one shared RequestQueue, one Volley Request per doTask().
// Volley delivers on the main thread; the callback order is described in client.HttpCallback.
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.http.VolleyError;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class RxVolley {

    private static RequestQueue queue;

    private RxVolley() {
    }

    /** HTTP methods; the values are Volley's Request.Method values. */
    public static final class Method {
        public static final int GET = Request.Method.GET;
        public static final int POST = Request.Method.POST;

        private Method() {
        }
    }

    /** Body types for a POST: JSON sends HttpParams.putJsonParams text; the default (0) sends a form. */
    public static final class ContentType {
        public static final int JSON = 1;

        private ContentType() {
        }
    }

    /** A GET with Volley's default caching. */
    public static void get(String url, HttpParams params, HttpCallback callback) {
        new Builder().url(url).params(params).httpMethod(Method.GET).callback(callback).doTask();
    }

    /**
     * One request. Defaults: GET, form body, 2500 ms timeout, no retry, cached for GET only, cache
     * lifetime taken from the server's cache headers.
     */
    public static final class Builder {
        private static final int FORM = 0;

        private String url;
        private HttpParams params;
        private int method = Method.GET;
        private int contentType = FORM;
        private int timeoutMs = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
        private Boolean shouldCache;
        private boolean useServerControl = true;
        private HttpCallback callback;

        public Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder params(HttpParams params) {
            this.params = params;
            return this;
        }

        public Builder httpMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder contentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        /** Socket timeout in milliseconds; a request that times out is not retried. */
        public Builder timeout(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public Builder shouldCache(boolean shouldCache) {
            this.shouldCache = shouldCache;
            return this;
        }

        /** true: the server's cache headers decide how long a response is cached; false: never stored. */
        public Builder useServerControl(boolean useServerControl) {
            this.useServerControl = useServerControl;
            return this;
        }

        public Builder callback(HttpCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Calls onPreStart() on the main thread, then queues the request. Returns at once. */
        public void doTask() {
            final HttpCallback cb = callback != null ? callback : new HttpCallback() {
            };
            final HttpParams p = params != null ? params : new HttpParams();
            String query = formText(p);
            String fullUrl = url;
            if (method == Method.GET && url != null && !query.isEmpty()) {
                fullUrl = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
            }
            final CallbackRequest request = new CallbackRequest(method, fullUrl, p, contentType == ContentType.JSON,
                    query, useServerControl, cb);
            request.setShouldCache(shouldCache != null ? shouldCache : method == Method.GET);
            request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1f));
            final boolean validUrl = url != null && !url.trim().isEmpty();
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    cb.onPreStart();
                    if (validUrl) {
                        queue().add(request);
                    } else {
                        cb.onFailure(new VolleyError(new IllegalArgumentException("empty url")));
                        cb.onFinish();
                    }
                }
            });
        }
    }

    /** The url parameters without a leading '?' or '&'. */
    private static String formText(HttpParams params) {
        String text = params.getUrlParams().toString();
        while (text.startsWith("?") || text.startsWith("&")) {
            text = text.substring(1);
        }
        return text;
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * Created on first use. The disk cache goes under java.io.tmpdir, which Android points at the
     * app's cache directory; no Context is needed, so callers pass none. Volley's default delivery
     * posts results to the main looper.
     */
    private static synchronized RequestQueue queue() {
        if (queue == null) {
            File cacheDir = new File(System.getProperty("java.io.tmpdir", "."), "rxvolley");
            queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    /** The Volley request behind one doTask(): sends headers and body, reports to the HttpCallback. */
    private static final class CallbackRequest extends Request<NetworkResponse> {
        private final HttpParams params;
        private final boolean json;
        private final String formText;
        private final boolean useServerControl;
        private final HttpCallback callback;

        CallbackRequest(int method, String url, HttpParams params, boolean json, String formText,
                        boolean useServerControl, HttpCallback callback) {
            super(method, url, null);
            this.params = params;
            this.json = json;
            this.formText = formText;
            this.useServerControl = useServerControl;
            this.callback = callback;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return new HashMap<>(params.getHeaders());
        }

        @Override
        public String getBodyContentType() {
            return json ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=UTF-8";
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            String body = json ? params.getJsonParams() : formText;
            if (body == null || body.isEmpty()) {
                return null;
            }
            return body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
            Cache.Entry entry = useServerControl ? HttpHeaderParser.parseCacheHeaders(response) : null;
            if (entry != null) {
                // No "stale but usable" window: Volley would then answer twice (cache, then network).
                entry.softTtl = entry.ttl;
            }
            return Response.success(response, entry);
        }

        @Override
        protected void deliverResponse(NetworkResponse response) {
            try {
                Map<String, String> headers = response.headers != null ? response.headers : new HashMap<String, String>();
                callback.onSuccess(headers, response.data != null ? response.data : new byte[0]);
            } finally {
                callback.onFinish();
            }
        }

        @Override
        public void deliverError(com.android.volley.VolleyError error) {
            try {
                NetworkResponse response = error.networkResponse;
                if (response != null) {
                    callback.onFailure(response.statusCode, bodyText(response));
                } else {
                    callback.onFailure(new VolleyError(error));
                }
            } finally {
                callback.onFinish();
            }
        }

        private static String bodyText(NetworkResponse response) {
            if (response.data == null) {
                return "";
            }
            Charset charset = StandardCharsets.UTF_8;
            try {
                charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            } catch (RuntimeException ignored) {
                // unknown or malformed charset name: keep UTF-8
            }
            return new String(response.data, charset);
        }
    }
}
