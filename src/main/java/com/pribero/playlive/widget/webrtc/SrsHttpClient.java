/*
 * Sends an SRS play request. The bean is serialized to JSON with fastjson and sent as a POST to
 * the given URL through RxVolley, and the outcome goes to the caller's callback.
 */
package com.pribero.playlive.widget.webrtc;

import com.alibaba.fastjson.JSON;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

public class SrsHttpClient {
    public static void play(String url, SrsRequestBean srsReq, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JSON.toJSONString(srsReq));
        new RxVolley.Builder()
                .shouldCache(false)
                .url(url)
                .params(params)
                .contentType(RxVolley.ContentType.JSON)
                .httpMethod(RxVolley.Method.POST)
                .callback(callback).doTask();
    }
}
