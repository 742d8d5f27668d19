/*
 * Sends a WebRTC play request to an SRS server. fastjson turns SrsRequestBean into a JSON string,
 * which RxVolley posts uncached as the raw body to srsLink; content type 1 is JSON and method 1 is
 * POST. The server's reply reaches the caller only through the supplied HttpCallback.
 */
package com.pribero.beijiapaly.webrtc;

import com.alibaba.fastjson.JSON;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

public class SrsHttpClient {
	/**
	 * webrtc播放方法
	 */
	public static void play(String srsLink, SrsRequestBean srsReq, HttpCallback httpCallback) {
		// rawBody数据属性
		HttpParams httpParams = new HttpParams();
		// rawBody数据解析
		String request = JSON.toJSONString(srsReq);
		// 设置rawBody
		httpParams.putJsonParams(request);
		// RxVolley请求配置
		RxVolley.Builder builder = new RxVolley.Builder();
		// 是否启用缓存
		builder.shouldCache(false);
		// 请求URL
		builder.url(srsLink);
		// 请求参数
		builder.params(httpParams);
		// 请求的参数类型，跟HttpParams类型一一对应,JSON
		builder.contentType(1);
		// 请求方式,POST
		builder.httpMethod(1);
		// 设置回调
		builder.callback(httpCallback);
		// 执行请求
		builder.doTask();
	}
}
