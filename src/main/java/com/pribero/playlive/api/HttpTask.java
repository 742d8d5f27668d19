/*
 * Builds and runs one HTTP call through a fluent chain. An ApiAction supplies the name, URL and
 * reply type, addParam collects parameters, and the listen methods register callbacks. doTask or
 * doUpload then creates the Volley request, adds headers and queues it on HttpCore. The reply
 * bytes are decoded as UTF-8 JSON into BizRes<T>, whose code selects the failure or success
 * listeners, and finishListener runs after them. An optional LoadingDialog is shown before
 * queueing and dismissed in whichever callback comes first.
 */
package com.pribero.playlive.api;

import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NetWorkUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.dialog.LoadingDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * #接口调用工具
 */
public final class HttpTask<T> {
    /**
     * 名称
     */
    private String name;
    /**
     * 网址
     */
    private String url;
    /**
     * GET or POST
     */
    private int method;
    /**
     * 实际对象的类型
     */
    private Type bizJavaType;
    /**
     * 表单参数
     */
    private List<NameValuePair> params;
    /**
     * HTTP调取类
     */
    private BasicRequest basicRequest;
    /**
     * 失败时弹出信息
     */
    private boolean failureToast = false;
    /**
     * #监听器 - 请求前
     */
    private PrepareListener prepareListener;
    /**
     * #监听器 - 加载成功
     */
    private SuccessListener<T> successListener;
    /**
     * #监听器 - 加载完成后无数据
     */
    private SuccessEmptyListener<T> successEmptyListener;
    /**
     * #监听器 - 加载错误自定义
     */
    private FailureListener failureListener;
    /**
     * #监听器 - 加载完成
     */
    private FinishListener finishListener;

    /**
     * 加载等待框
     */
    private LoadingDialog loading;
    /**
     * Host for the loading dialog; it is set together with the dialog in useLoading and cleared
     * when the dialog is dismissed.
     */
    private FragmentManager fragmentManager;

    /**
     * #HTTP接口调用工具 : 通过Get或Post获取数据
     *
     * @param method      HTTP方法
     * @param bizJavaType Json格式转换为JavaBean类型用
     */
    private HttpTask(String name, String url, int method, Type bizJavaType) {
        this.name = name;
        this.url = url;
        this.method = method;
        this.bizJavaType = bizJavaType;
    }

    /**
     * 失败时弹出信息
     */
    public HttpTask<T> failureToast() {
        this.failureToast = true;
        return this;
    }

    /**
     * 加载时转转
     */
    public HttpTask<T> useLoading(FragmentManager fragmentManager) {
        return useLoading(fragmentManager, "请稍候.…");
    }

    /**
     * 加载时转转
     */
    public HttpTask<T> useLoading(FragmentManager fragmentManager, String message) {
        this.fragmentManager = fragmentManager;
        // A new dialog is made on each call, but it is shown only later in execTask, and only when
        // the network is available.
        this.loading = new LoadingDialog();
        this.loading.with(message);
        return this;
    }

    /**
     * 增加请求字符串参数
     */
    public HttpTask<T> addParam(String key, String value) {
        if (this.params == null) {
            // The list is created lazily, so a task with no addParam calls keeps params null and
            // has no query or form body.
            this.params = new ArrayList<>(4);
        }
        this.params.add(new NameValuePair(key, value));
        return this;
    }

    /**
     * 增加请求字符串参数
     */
    public HttpTask<T> addParam(String key, Number value) {
        // String.valueOf renders the number the way Java prints it, e.g. 2.5 gives "2.5", and a
        // null value gives "null".
        return addParam(key, String.valueOf(value));
    }

    /**
     * 增加请求字符串参数-带文件
     */
    public HttpTask<T> addParam(String key, String value, byte[] file) {
        if (this.params == null) {
            this.params = new ArrayList<>(4);
        }
        // Pairs that carry bytes are for doUpload, where MultipartRequest writes rawValue as the
        // content of the part.
        this.params.add(new NameValuePair(key, value, file));
        return this;
    }

    /**
     * 增加请求字符串参数-带文件
     */
    public HttpTask<T> addParam(String key, File file) {
        if (this.params == null) {
            this.params = new ArrayList<>(4);
        }
        // The file is read into memory now, when the parameter is added, not when the request is
        // sent.
        this.params.add(new NameValuePair(key, file));
        return this;
    }

    /**
     * 生成User-Agent
     */
    private static String userAgent() {
        final AppContext app = AppContext.getInstance();
        // The version and build are fixed literals joined with '/'; the rest comes from the device
        // build and from AppContext.
        String agent = "PlayLive" +
                '/' + "3.2.5" + '_' + "330" +
                '/' + "Android" +
                '/' + Build.VERSION.RELEASE +
                '/' + Build.MANUFACTURER +
                '/' + Build.BRAND +
                '/' + Build.MODEL +
                '/' + app.getAppId() +
                '/' + app.getAppChannel()

        ;
        return agent;
    }

    /**
     * 增加请求头
     */
    private void useHeader() {
        // Runs from execTask after basicRequest has been built, so the headers go onto that
        // request object.
        basicRequest.addHeader("User-Agent", userAgent());
        // Authorization
        String token = AppContext.getInstance().getToken();
        // The token is sent as the raw Authorization value with no scheme prefix, and only when it
        // is non-empty.
        if (!TextUtils.isEmpty(token)) {
            basicRequest.addHeader("Authorization", token);
        }
    }

    /**
     * #监听器 - 加载前
     */
    public HttpTask<T> listenPrepare(PrepareListener prepareListener) {
        this.prepareListener = prepareListener;
        return this;
    }

    /**
     * #监听器 - 加载成功
     */
    public HttpTask<T> listenSuccess(SuccessListener<T> successListener) {
        this.successListener = successListener;
        return this;
    }

    /**
     * #监听器 - 加载成功+无数据
     */
    public HttpTask<T> listenEmptySuccess(SuccessEmptyListener<T> successEmptyListener) {
        this.successEmptyListener = successEmptyListener;
        return this;
    }

    /**
     * #监听器 - 加载请求失败
     * <p>
     * 失败可能原因：
     * <p>
     * 1.服务器错误
     * 2.网络断开
     */
    public HttpTask<T> listenFailure(FailureListener errorListener) {
        this.failureListener = errorListener;
        return this;
    }

    /**
     * #监听器 - 加载完成
     */
    public HttpTask<T> listenFinish(FinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    /**
     * #HTTP接口调用工具 - 创建GET请求
     */
    public static <T> HttpTask<T> buildGet(ApiAction<T> api) {
        // Only stores the API's metadata; nothing is sent until doTask or doUpload is called.
        HttpTask<T> task = new HttpTask<T>(api.getName(), api.getUrl(), Request.Method.GET, api.getJavaType());
        return task;
    }

    /**
     * #HTTP接口调用工具 - 创建POST请求
     */
    public static <T> HttpTask<T> buildPost(ApiAction<T> api) {
        HttpTask<T> task = new HttpTask<T>(api.getName(), api.getUrl(), Request.Method.POST, api.getJavaType());
        return task;
    }

    /**
     * 构建请求
     */
    private void buildGet() {
        // GET类型，将表单参数设置为URL的一部分
        if (Request.Method.GET == this.method && this.params != null && !this.params.isEmpty()) {
            // For GET, the params become the query, e.g. "/d/x" with (a,1) becomes "/d/x?a=1", and
            // the url field keeps that form afterwards; for POST, the params are left for the form
            // body.
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?");
            sb.append(BasicRequest.encodingForm(this.params));
            url = sb.toString();
        }
        // The listener fields are initialized when the object is created, so they are non-null by
        // the time this runs.
        basicRequest = new BasicRequest(this.method, this.url, listener, errorListener);
    }

    /**
     * 执行任务
     */
    public void doTask() {
        // Builds a plain form request; doUpload builds the multipart one instead.
        buildGet();
        execTask();
    }

    /**
     * #监听器 - 成功回调
     */
    private Response.Listener<byte[]> listener = new Response.Listener<byte[]>() {
        @Override
        public void onResponse(byte[] response) {
            // Any exception here, including parse errors or one thrown by a listener, is printed,
            // reported to failureListener with code 999, and finishListener then runs. An exception
            // thrown by those two is only printed.
            try {
                // The dialog is dismissed first, so it closes whichever branch follows.
                if (HttpTask.this.loading != null) {
                    HttpTask.this.loading.dismiss();
                    HttpTask.this.loading = null;
                    HttpTask.this.fragmentManager = null;
                }
                // A null body counts as failure code 999 and is not parsed.
                if (null == response) {
                    if (failureToast) {
                        Toasts.showShort("响应为null");
                    }
                    if (failureListener != null) {
                        BizRes<?> bizRes = new BizRes<>(999, "响应为null");
                        failureListener.onFailure(bizRes);
                    }
                    if (HttpTask.this.finishListener != null) {
                        HttpTask.this.finishListener.onFinish();
                    }
                    return;
                }
                final String data = new String(response, StandardCharsets.UTF_8);
                LogUtil.d("[%s]HTTP回调：onResponse----------bytes.text=%s", name, data);
                // bizJavaType comes from the ApiAction and has to describe BizRes<T>; a parse
                // error falls into the catch below and is reported as code 999.
                final BizRes<T> rsp = JSON.parseObject(data, bizJavaType);
                if (rsp.isFail()) {
                    // 业务错误
                    if (HttpTask.this.failureToast && rsp.message != null) {
                        // With toasts on, code 202 shows a fixed notice instead of the server
                        // message; nothing is shown when message is null, even for 202.
                        if (rsp.isVirtualNumber()) {
                            Toasts.showShort("由于您使用了虚拟运营商号段的手机号，请在5分钟内回复最新收到的平台验证码短信以完成校验。");
                        } else {
                            Toasts.showShort(rsp.message);
                        }
                    }
                    // Code 401 clears the login through AppContext before failureListener runs.
                    if (rsp.isNotLogin()) {
                        // 清除TOKEN
                        AppContext.getInstance().logout401();
                    }
                    if (failureListener != null) {
                        failureListener.onFailure(rsp);
                    }
                    if (HttpTask.this.finishListener != null) {
                        HttpTask.this.finishListener.onFinish();
                    }
                    return;
                }
                // The empty check sits inside this branch, so successEmptyListener fires only when
                // a success listener is also set. It runs after onSuccess, for null data or an
                // empty List.
                if (HttpTask.this.successListener != null) {
                     HttpTask.this.successListener.onSuccess(rsp.data);
                    if (HttpTask.this.successEmptyListener != null) {
                        if (null == rsp.data) {
                            HttpTask.this.successEmptyListener.onEmpty(rsp.data);
                        } else if (rsp.data instanceof List && ((List<?>) rsp.data).isEmpty()) {
                            HttpTask.this.successEmptyListener.onEmpty(rsp.data);
                        }
                    }
                }
                if (HttpTask.this.finishListener != null) {
                    HttpTask.this.finishListener.onFinish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (failureListener != null) {
                        // This path shows no toast, even when failureToast is set.
                        failureListener.onFailure(new BizRes<>(999, e.getMessage()));
                    }
                    if (HttpTask.this.finishListener != null) {
                        HttpTask.this.finishListener.onFinish();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    };
    /**
     * #监听器 - 错误回调
     */
    private final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            LogUtil.e(String.format("[%s]HTTP回调：ERR----------失败-VolleyError", HttpTask.this.name), error);
            // networkResponse is null when no HTTP reply was received, and then the code reported
            // below is 999.
            NetworkResponse rsp = error.networkResponse;
            if (rsp != null) {
                LogUtil.d("[%s]HTTP回调：ERR----------rsp.statusCode：%d", HttpTask.this.name, rsp.statusCode);
                if (null == rsp.data) {
                    LogUtil.d("[%s]HTTP回调：ERR----------rsp.data为null", HttpTask.this.name);
                } else {
                    LogUtil.d("[%s]HTTP回调：ERR----------rsp.data.string：%s", HttpTask.this.name, new String(rsp.data, StandardCharsets.UTF_8));
                }
            } else {
                LogUtil.d("[%s]HTTP回调：ERR----------失败-networkResponse为null", HttpTask.this.name);
            }

            if (HttpTask.this.loading != null) {
                HttpTask.this.loading.dismiss();
                HttpTask.this.loading = null;
                HttpTask.this.fragmentManager = null;
            }
            // An error with a null or empty message shows no toast.
            if (HttpTask.this.failureToast) {
                if (null != error.getMessage() && !error.getMessage().isEmpty()) {
                    Toasts.showShort(error.getMessage());
                }
            }
            if (failureListener != null) {
                // When an HTTP reply exists, the failure code is its status, e.g. 500; otherwise
                // it is 999, the same code used for null, parse and no-network failures.
                if (rsp != null) {
                    BizRes<?> bizRes = new BizRes<>(rsp.statusCode, error.getMessage());
                    failureListener.onFailure(bizRes);
                } else {
                    BizRes<?> bizRes = new BizRes<>(999, error.getMessage());
                    failureListener.onFailure(bizRes);
                }
            }
            if (HttpTask.this.finishListener != null) {
                HttpTask.this.finishListener.onFinish();
            }
        }
    };

    /**
     * 上传文件
     * 备注:增加请求字符串参数-带文件
     */
    public void doUpload() {
        // Unlike doTask, GET params are not moved into the URL; every param goes into the
        // multipart body, and a pair without rawValue makes getBody fail.
        basicRequest = new MultipartRequest(this.method, this.url, this.listener, this.errorListener);
        execTask();
    }

    /**
     * 执行
     */
    private void execTask() {
        // Params and headers are attached before queueing, because Volley reads them only when it
        // sends the request.
        basicRequest.setParams(params);
        useHeader();
        // 网络检查
        if (!NetWorkUtil.isConnected()) {
            LogUtil.d("[%s]HTTP回调：ERR----------网络不可用", this.name);
            // 调用准备触发器
            if (this.prepareListener != null) {
                this.prepareListener.onPrepare();
            }
            // 调用失败器、结束器
            if (this.failureListener != null) {
                this.failureListener.onFailure(new BizRes<>(999, "没有网络"));
            }
            if (this.finishListener != null) {
                this.finishListener.onFinish();
            }
            return;
        }
        // 网络OK
        if (loading != null) {
            // show needs the FragmentManager that useLoading saved.
            loading.show(fragmentManager);
        }
        LogUtil.d("[%s]HTTP回调：准备----------启动任务前-onPreStart：[%s]", this.name, basicRequest.getUrl());
        // 调用准备触发器
        if (this.prepareListener != null) {
            // On this path, prepare runs after the dialog is shown and before the request is
            // queued.
            this.prepareListener.onPrepare();
        }
        // 加入任务队列
        HttpCore.getInstance().addToQueue(basicRequest);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /* ===================================================================== */
    /* ============= 一些列监听器 ============= */
    /* ===================================================================== */
    public interface PrepareListener {
        /**
         * 准备好
         */
        void onPrepare();
    }

    /**
     * onSuccess may throw; HttpTask catches the exception and reports failure 999, then calls
     * finish.
     */
    public interface SuccessListener<T> {
        /**
         * 回调成功
         * 在服务器返回成功(code为0 或 200)时候调用
         *
         * @throws JSONException 分析数据出错时抛出
         */
        void onSuccess(T rsp) throws JSONException;
    }

    public interface SuccessEmptyListener<T> {
        /**
         * 回调成功空内容
         * 在服务器返回成功(code为0 或 200)时，且返回空内容或空数组时候调用
         */
        void onEmpty(T rsp);
    }

    /**
     * The code in bizRes is the server's business code, the HTTP status, or 999 for local
     * failures.
     */
    public interface FailureListener {
        /**
         * 回调错误。
         * 时机：网络错误(message可能为null)、服务器错误(message可能为null)、业务错误
         *
         * @param bizRes 服务器回复
         */
        void onFailure(BizRes<?> bizRes);
    }

    /**
     * Called after the failure or success callbacks on each path, including the offline one.
     */
    public interface FinishListener {
        /**
         * 请求完成之后的最后一个回调方法。可以考虑在此关闭加载中的对话框之类的
         */
        void onFinish();
    }

}
