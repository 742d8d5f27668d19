// Stand-in for RxVolley (com.kymjs.rxvolley), which no registry here serves: written from the
// project's callers only. Holds what one request carries besides its URL: headers, an optional JSON
// body, and url/form parameters as text ("a=1&b=2"; callers may append to getUrlParams()).
package com.kymjs.rxvolley.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final StringBuilder urlParams = new StringBuilder();
    private String jsonParams;

    public HttpParams() {
    }

    /** Sends this header with the request; a second call with the same name replaces the value. */
    public void putHeaders(String name, String value) {
        headers.put(name, value);
    }

    /** Adds a url/form parameter, URL-encoded as UTF-8. */
    public void put(String key, String value) {
        if (urlParams.length() > 0) {
            urlParams.append('&');
        }
        try {
            urlParams.append(java.net.URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(java.net.URLEncoder.encode(value, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the raw request body for requests built with RxVolley.ContentType.JSON. */
    public void putJsonParams(String json) {
        jsonParams = json;
    }

    /**
     * The url parameters as text, e.g. "a=1&b=2". A GET appends them to the URL, a FORM POST sends
     * them as its body. Empty unless put() is called or a caller appends to the returned builder.
     */
    public StringBuilder getUrlParams() {
        return urlParams;
    }

    // The two getters below are read by RxVolley.Builder when it builds the Volley request; the
    // app itself does not call them.
    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getJsonParams() {
        return jsonParams;
    }
}
