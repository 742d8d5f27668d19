/*
 * Wraps RxVolley for GET, POST and JSON POST requests, and builds the default HttpParams that
 * ApiBase uses when a caller passes none. Those defaults carry a User-Agent assembled from
 * AppContext app data and android.os.Build fields, plus an Authorization header holding the stored
 * token when one exists.
 */
package com.pribero.playlive.api;

import android.os.Build;
import android.text.TextUtils;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.pribero.base.util.LogUtil;
import com.pribero.playlive.AppContext;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpHelp {

    /**
     * UTF-8 编码
     */
    private static String urlEncode(String str) {
        // Starts as the input so it is returned unchanged if encoding throws; UTF-8 is a charset
        // every Java platform must support.
        String retStr = str;
        try {
            retStr = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /**
     * The only get overload that adds the default headers itself.
     */
    public static void get(String url, HttpCallback handler) {
        RxVolley.get(url, getHttpParams(), handler);
    }

    public static void get(String url, HttpParams params, HttpCallback handler) {
        RxVolley.get(url, params, handler);
    }

    public static void get(String url, HttpParams params, boolean isCache, HttpCallback handler) {
        // true uses RxVolley.get with its default caching; false builds the same GET with caching
        // turned off.
        if (isCache) {
            RxVolley.get(url, params, handler);
        } else {
            new RxVolley.Builder()
                    .shouldCache(false)
                    .url(url)
                    .params(params)
                    .httpMethod(RxVolley.Method.GET)
                    .callback(handler)
                    .doTask();
        }
    }

    /**
     * POSTs are always built with caching off.
     */
    public static void post(String url, HttpParams params, HttpCallback handler) {
        new RxVolley.Builder()
                .shouldCache(false)
                .url(url)
                .params(params)
                .httpMethod(RxVolley.Method.POST)
                .callback(handler)
                .doTask();
    }

    public static void postJson(String url, HttpParams params, HttpCallback handler) {
        new RxVolley.Builder()
                .shouldCache(false)
                .url(url)
                .params(params)
                .contentType(1) // JSON
                .httpMethod(RxVolley.Method.POST)
                .callback(handler)
                .doTask();
    }

    /**
     * Slash-separated in this order: PlayLive, version name and code joined by an underscore,
     * Android, OS release, manufacturer, brand, model, app id, channel.
     */
    private static String getUserAgent() {
        AppContext mContet = AppContext.getInstance();
        String channel = "/" + mContet.getChannelName();
        String appId = "/" + mContet.getAppId();
        String versionName = "/" + mContet.getPackageInfo().versionName + "_" + mContet.getPackageInfo().versionCode;
        String osVersion = "/" + Build.VERSION.RELEASE;
        String manufacturer = "/" + Build.MANUFACTURER;
        String device = "/" + Build.BRAND;
        String model = "/" + Build.MODEL;
        return "PlayLive" + versionName + "/Android" + osVersion
                + manufacturer + device + model + appId + channel;
    }

    /**
     * Returns a new instance each call; Authorization is added only for a non-empty token, and
     * getUserAgent runs twice, once for the header and once for the log line.
     */
    public static HttpParams getHttpParams() {
        HttpParams httpParams = new HttpParams();

        httpParams.putHeaders("User-Agent", getUserAgent());
        String token = AppContext.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            httpParams.putHeaders("Authorization", token);
        }
        LogUtil.e("====User-Agent>>" + getUserAgent());
        return httpParams;
    }

}
