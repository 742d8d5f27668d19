/*
 * Sends a Volley request whose parameters are encoded as a UTF-8 form body and returns the
 * response bytes unparsed. Listener delivery is guarded by a lock, so cancel, which clears the
 * listener, and deliverResponse, which reads it, cannot race. After cancel, any response is
 * dropped. Params and headers must be set before the request is queued, because getBody and
 * getHeaders read them only when Volley sends it. Any retry policy that is set is replaced with a
 * new JJXRetryPolicy.
 */
package com.pribero.playlive.api;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.pribero.base.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP请求 - 基础版
 */
public class BasicRequest
        extends
        Request<byte[]> {
    /**
     * Guards mListener between the thread that cancels and the thread that delivers.
     */
    private final Object mLock = new Object();
    private Response.Listener<byte[]> mListener;
    /**
     * 通用文本编码 utf-8
     */
    protected static final String CHARSET = "utf-8";
    /**
     * 通用普通表单内容类型
     */
    private static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=" + CHARSET;

    /**
     * 请求参数
     */
    protected List<NameValuePair> params;

    /**
     * 编码JSON参数
     */
    protected byte[] encodingJson() {
        // The base version has no JSON body and returns null.
        return null;
    }

    /**
     * 请求头参数
     */
    private final Map<String, String> headers = new HashMap<String, String>();

    /**
     * HTTP请求 - 基础版
     *
     * @param method        HTTP类型, 在 Method 里面按需选择
     * @param url           HTTP接口地址
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public BasicRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Because the listener is cleared under the lock, a response that arrives after cancel
        // finds null and goes nowhere.
        synchronized (mLock) {
            mListener = null;
        }
    }

    /**
     * 忽略传入的策略，统一使用 JJXRetryPolicy
     */
    @Override
    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        return super.setRetryPolicy(new JJXRetryPolicy());
    }

    @Override
    protected void deliverResponse(byte[] response) {
        Response.Listener<byte[]> listener;
        // The listener is copied under the lock and called outside it, so a slow listener does not
        // hold the lock against cancel.
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // The body bytes pass through as they are; the cache entry is built from the response
        // headers.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }


    /**
     * 设置提交内容编码
     */
    @Override
    public String getBodyContentType() {
        LogUtil.d("BasicRequest------------CONTENT_TYPE_FORM=" + CONTENT_TYPE_FORM);
        return CONTENT_TYPE_FORM;
    }

    /**
     * 编码表单参数
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        LogUtil.d("BasicRequest------------将请求参数转为 application/x-www-form-urlencoded 编码的字符串");
        try {
            String paramsString = encodingForm(params);
            // When there are no params, encodingForm returns null, and the body is null too.
            return paramsString == null ? null : paramsString.getBytes(CHARSET);
        } catch (UnsupportedEncodingException e) {

        }
        // Reached only when utf-8 is reported unsupported; this returns null, the same as the
        // empty case.
        return null;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }


    /**
     * 编码普通表单参数，参数为空时返回null
     */
    public static String encodingForm(List<NameValuePair> params) {
        if (null != params && !params.isEmpty()) {
            StringBuilder encodedParams = new StringBuilder();
            try {
                for (NameValuePair nvp : params) {
                    // A single null name or value aborts the whole encoding with
                    // IllegalArgumentException.
                    if (nvp.name == null || nvp.value == null) {
                        throw new IllegalArgumentException(String.format(
                                "Request#getParams() or Request#getPostParams() returned a map " +
                                        "containing a null key or value: (%s, %s). All keys " +
                                        "and values must be non-null.",
                                nvp.name, nvp.value));
                    }
                    encodedParams.append(URLEncoder.encode(nvp.name, CHARSET));
                    encodedParams.append('=');
                    encodedParams.append(URLEncoder.encode(nvp.value, CHARSET));
                    encodedParams.append('&');
                }
                // Drops the trailing '&'; e.g. [(a,1),(b,"x y")] gives "a=1&b=x+y".
                encodedParams.setLength(encodedParams.length() - 1);
                LogUtil.d("BasicRequest-----------------请求参数：" + encodedParams);
                return encodedParams.toString();
            } catch (UnsupportedEncodingException uee) {
                throw new RuntimeException("Encoding not supported: " + CHARSET, uee);
            }
        }
        LogUtil.d("BasicRequest-----------------请求参数：params为空");
        return null;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        LogUtil.d("BasicRequest-----------------请求头：" + headers.keySet());
        // Returns the live map, so headers added after this call still appear.
        return headers;
    }

    /**
     * 添加请求头参数
     */
    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

}
