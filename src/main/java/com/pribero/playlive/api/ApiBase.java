/*
 * Sends API calls to the server as GET (reqGet) or POST (reqPost) through RxVolley, and parses
 * each response with fastjson into the BaseBean subclass named by the action. Each call checks
 * connectivity first, can show a loading dialog held in one static field, and passes parsed beans
 * through checkSuccessData or checkFailCode before the listener sees them. The listener gets
 * onSuccess, both fail forms for a bean the server marks unsuccessful, and only the code form of
 * fail for no network, HTTP failures or an unparseable body. checkSuccessData caches player data,
 * publishes it on LiveDataBus and may open the young-mode screen; checkFailCode broadcasts an
 * account event for code 420.
 */
package com.pribero.playlive.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.http.VolleyError;
import com.pribero.base.enums.ApiCodeType;
import com.pribero.base.enums.Week;
import com.pribero.base.util.DateUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NetWorkUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.base.BaseBean;
import com.pribero.playlive.bean.Level;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.PlayerUserData;
import com.pribero.base.common.LiveDataBus;
import com.pribero.playlive.dialog.LoadingDialog;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.receiver.DataReceiver;
import com.pribero.playlive.ui.young.YoungModeActivity;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Map;

//============配置===================>
public class ApiBase {
    /**
     * Each request URL is this prefix with the action path appended directly, with no separator
     * added.
     */
    private static final String BASE_URL = Config.API_URL + "/m/";
    /**
     * Also passed to LoadingDialog.show, so each request's timeout and its dialog get the same
     * number.
     */
    private static final int TIMEOUT = 6000;
    /**
     * One dialog shared by all requests; because it is shared, a dismiss from any request's
     * callback closes whatever dialog is held at that moment.
     */
    protected static LoadingDialog loadingDialog;

    //============接口返回===========>
    public abstract static class ReqFailCodeListener<T extends BaseBean> implements ReqListener<T> {
        @Override
        public void onSuccess(T data) {
        }

        @Override
        public void fail(T data, String msg) {
        }
    }

    /**
     * Empties onSuccess and the code form, leaving fail(T, String), which is reached only when the
     * server returned a parsed bean whose isSuccess is false.
     */
    public abstract static class ReqFailDataListener<T extends BaseBean> implements ReqListener<T> {
        @Override
        public void onSuccess(T data) {
        }

        @Override
        public void fail(String code, String msg) {
        }
    }

    /**
     * Empties both fail forms, so a subclass handles only onSuccess and failures reach it not at
     * all; any toast still shows.
     */
    public abstract static class ReqSuccessListener<T extends BaseBean> implements ReqListener<T> {
        @Override
        public void fail(String code, String msg) {
        }

        @Override
        public void fail(T data, String msg) {

        }
    }


    /**
     * For a server-rejected bean both fail methods are called, bean form first, so an
     * implementation overriding both sees that failure twice.
     */
    public interface ReqListener<T extends BaseBean> {
        void onSuccess(T data);

        void fail(T data, String errMsg);

        /**
         * apiCodeType holds an ApiCodeType value, the server's own code, or the HTTP error number
         * as text, depending on which path failed.
         */
        void fail(String apiCodeType, String errMsg);
    }

    /**
     * The listener is raw-typed, so the bean it receives is whatever action.getResultClass()
     * parsed to. isLoadIng shows the dialog only when manager is non-null; isShowToast governs
     * every toast this call can raise.
     */
    public static <T extends BaseBean> void reqGet(final FragmentManager manager, final ApiActionBean action, HttpParams
            params, final boolean isLoadIng, final boolean isShowToast, final ReqListener listener) {
        // Only a null params is replaced; a caller-supplied params gets no User-Agent or
        // Authorization header added here.
        if (params == null) params = HttpHelp.getHttpParams();

        final String url = BASE_URL + action.getAction();
        LogUtil.d("=========请求报文:[" + action.getName() + "]>>" + action.getAction() + "" + (params == null ?
                "" : params.getUrlParams().toString()));

        // An offline call is never sent: the listener gets the noNetWork code form and the toast
        // goes through showDeduplication instead of showShort.
        if (!NetWorkUtil.isConnected()) {
            if (listener != null) {
                listener.fail(ApiCodeType.noNetWork.getVal(), ApiCodeType.noNetWork.getTxt());
            }
            if (isShowToast) {
                Toasts.showDeduplication(ApiCodeType.noNetWork.getTxt());
            }
            return;

        } else {
            new RxVolley.Builder()
                    .timeout(TIMEOUT)
                    .useServerControl(true)
                    .url(url)
                    .params(params)
                    .callback(new HttpCallback() {
                        @Override
                        public void onPreStart() {
                            // Any held dialog is dismissed before the field is reassigned, so a
                            // dialog still showing is not left without a reference; exceptions
                            // from showing are logged and the request still starts.
                            try {
                                if (isLoadIng && AppContext.getInstance() != null && manager != null) {
                                    dismissLoadingDialog();
                                    loadingDialog = new LoadingDialog();
                                    loadingDialog.show(manager, TIMEOUT);
                                }
                            } catch (Exception e) {
                                LogUtil.e("============>>", e);
                            }
                            super.onPreStart();

                        }

                        @Override
                        public void onSuccess(Map<String, String> headers, byte[] t) {
                            // Dismissed before parsing, so a parse or listener exception cannot
                            // leave the dialog up.
                            dismissLoadingDialog();
                            // Declared outside the try so the catch can tell a parse failure
                            // (still null) from a later exception, after which the listener is
                            // told nothing more.
                            T data = null;
                            try {
                                String result = new String(t, Charset.forName("UTF-8"));
                                LogUtil.d("====响应报文:[%s]>>%s>>%s", action.getName(), action.getAction(), result);

                                // The bean type comes from the action. If the body does not parse
                                // or data is null, the exception is logged and the listener
                                // receives the connectFail code.
                                data = JSON.parseObject(result, (Type) action.getResultClass());

                                // Success comes from the bean's isSuccess, not the HTTP status.
                                // checkSuccessData runs first, so cached user data and bus values
                                // are already updated when onSuccess is called.
                                if (data.isSuccess()) {
                                    checkSuccessData(manager, data);

                                    if (listener != null) {
                                        listener.onSuccess(data);
                                    }

                                } else {
                                    // Runs before the toast and listener, so the account broadcast
                                    // for code 420 goes out even if a listener throws.
                                    checkFailCode(manager, data);
                                    if (isShowToast && StrUtil.isNotBlank(data.getMsg())) {
                                        Toasts.showShort(data.getMsg());
                                    }

                                    if (listener != null) {
                                        listener.fail(data, data.getMsg());
                                        // Called after the bean form; if the bean form throws,
                                        // this call is skipped and the exception is only logged.
                                        listener.fail(data.getCode(), data.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.e("============>>", e);
                                // Only when parsing failed; if data parsed but a listener threw,
                                // the listener receives no further call.
                                if (data == null && listener != null) {
                                    listener.fail(ApiCodeType.connectFail.getVal(), ApiCodeType.connectFail.getTxt());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Map<String, String> headers, Bitmap t) {
                            dismissLoadingDialog();
                            try {
                                // Bitmap responses are only passed to the base callback, with
                                // exceptions logged.
                                super.onSuccess(headers, t);
                            } catch (Exception e) {
                                LogUtil.e("============>>", e);
                            }
                        }

                        @Override
                        public void onFailure(VolleyError error) {
                            // Transport or HTTP errors toast a fixed busy message, whatever the
                            // error, and report connectFail to the listener.
                            super.onFailure(error);
                            dismissLoadingDialog();
                            try {
                                if (isShowToast) {
                                    Toasts.showShort("系统繁忙，请稍后再试");
                                }

                                if (listener != null) {
                                    listener.fail(ApiCodeType.connectFail.getVal(), ApiCodeType.connectFail.getTxt());
                                }

                            } catch (Exception e) {
                                LogUtil.e("============>>", e);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Dismisses again after the success or failure handler;
                            // dismissLoadingDialog does nothing once the dialog is no longer
                            // showing.
                            super.onFinish();
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            dismissLoadingDialog();
                            try {
                                if (isShowToast) {
                                    // The toast falls back to the fixed busy text only when the
                                    // message is blank, but the listener always gets the fixed
                                    // text, with errorNo as a string: errorNo 500 becomes
                                    // fail("500", ...).
                                    if (StrUtil.isBlank(strMsg)) {
                                        strMsg = "系统繁忙";
                                    }
                                    Toasts.showShort(strMsg);
                                }

                                if (listener != null) {
                                    listener.fail(String.valueOf(errorNo), "系统繁忙");
                                }
                                LogUtil.d("===响应报文:[%s]>>%s>>%s：%s", action.getName(), action.getAction(), errorNo, strMsg);
                            } catch (Exception e) {
                                LogUtil.e("============>>", e);
                            }
                        }
                    })
                    .doTask();
        }
    }

    /**
     * Acts only on a PlayerUserData holding a non-null user. Exceptions are logged here, so a
     * failure in caching or navigation never keeps listener.onSuccess from running.
     */
    private static <T extends BaseBean> void checkSuccessData(final FragmentManager manager, T data) {
        try {
            //我的信息
            if (data instanceof PlayerUserData) {
                final PlayerUser user = ((PlayerUserData) data).getData();
                if (user != null) {

                    AppContext.getInstance().savePlayerUser(user);
                    LogUtil.i("获取玩家信息成功，缓存数据user=" + user);

                    // setValue is LiveData's main-thread setter, so this relies on the callback
                    // being delivered on the main thread.
                    LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(user);

                    // The level is logged only when level info is present.
                    if (user.getLevelInfo() != null) {
                        LogUtil.i(String.format("获取玩家信息成功，用户等级数据变化变为[%s-%s]", user.getLevelInfo().getLevel(), user
                                .getLevelInfo().getLevelName()));
                    }

                    // The level info is stored and posted whether or not it is null.
                    SPUtils.put("SP_USER_LEVEL", user.getLevelInfo());
                    LiveDataBus.get().with("bus_level", Level.class).setValue(user.getLevelInfo());

                    if (user != null && StrUtil.isNotBlank(user.getYoungPwd())) {
                        // 周六、周日 20点至21点不进入青少年模式页面
                        Week week = DateUtil.thisDateToWeek();
                        // Example: Saturday at 20:30 gives hour 20, which is inside the window, so
                        // nothing opens; at 21:00 hour is 21 and the screen opens.
                        if (week == Week.SUNDAY || week == Week.SATURDAY) {
                            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                            if (hour >= 20 && hour < 21) {
                                // Leaves only checkSuccessData; the caller still calls
                                // listener.onSuccess.
                                return;
                            }
                        }
                        // With no top activity nothing opens; otherwise each successful
                        // player-info response with a young password starts the screen again.
                        Activity act = AppContext.getInstance().getTopActivity();
                        if (act != null) {
                            Intent intent = new Intent(act, YoungModeActivity.class);
                            act.startActivity(intent);
                        }
                    }

                }
            }
        } catch (Exception e) {
            LogUtil.e("检查返回数据出错了=====checkSuccessData>>", e);
        }
    }

    /**
     * 检查失败返回码
     */
    private static <T extends BaseBean> void checkFailCode(final FragmentManager manager, final T data) {
        // The code is compared as the string "420"; no other code triggers anything here.
        try {
            //账号不存在
            if (ObjUtil.eq("420", data.getCode())) {
                DataReceiver.sendReceiver(AppContext.getInstance().getTopActivity(), DataType.accountUnRegister, null);
                return;
            }

        } catch (Exception e) {
            LogUtil.e("=====checkFailCode>>", e);
        }

    }


    //=============请求方式=========>

    public static <T extends BaseBean> void reqPost(final FragmentManager manager, final ApiActionBean action, HttpParams
            params, final boolean isLoadIng, final boolean isShowToast, final ReqListener listener) {
        // Same flow as reqGet, sent with the POST method.
        if (params == null) params = HttpHelp.getHttpParams();

        final String url = BASE_URL + action.getAction();
        LogUtil.d("=======请求报文:[" + action.getName() + "]>>" + action.getAction() + "" + (params == null ?
                "" : params.getUrlParams().toString()));

        if (!NetWorkUtil.isConnected()) {
            if (listener != null) {
                listener.fail(ApiCodeType.noNetWork.getVal(), ApiCodeType.noNetWork.getTxt());
            }
            if (isShowToast) {
                Toasts.showDeduplication(ApiCodeType.noNetWork.getTxt());
            }
            return;

        } else {
            new RxVolley.Builder()
                    .timeout(TIMEOUT)
                    .useServerControl(true)
                    .url(url)
                    .params(params)
                    .httpMethod(RxVolley.Method.POST)
                    .callback(new HttpCallback() {

                        @Override
                        public void onPreStart() {
                            try {
                                // Unlike reqGet, manager is not checked here; an exception from
                                // show is caught and logged and the request still starts.
                                if (isLoadIng && AppContext.getInstance() != null) {
                                    dismissLoadingDialog();
                                    loadingDialog = new LoadingDialog();
                                    loadingDialog.show(manager, TIMEOUT);
                                }
                            } catch (Exception e) {
                                LogUtil.e("============>>", e);
                            }
                            super.onPreStart();

                        }

                        @Override
                        public void onSuccess(Map<String, String> headers, byte[] t) {
                            dismissLoadingDialog();
                            T data = null;
                            try {
                                // In this POST path, parse and listener exceptions are logged; a
                                // missing bean is reported to the listener as connectFail.
                                String result = new String(t, Charset.forName("UTF-8"));
                                LogUtil.d("===响应报文:[%s]>>%s>>%s", action.getName(), action.getAction(), result);

                                // The parsed type comes from the action, as in reqGet.
                                data = JSON.parseObject(result, (Type) action.getResultClass());

                                if (data.isSuccess()) {
                                    checkSuccessData(manager, data);

                                    if (listener != null) {
                                        listener.onSuccess(data);
                                    }

                                } else {
                                    checkFailCode(manager, data);
                                    if (isShowToast && StrUtil.isNotBlank(data.getMsg())) {
                                        Toasts.showShort(data.getMsg());
                                    }

                                    if (listener != null) {
                                        listener.fail(data, data.getMsg());
                                        listener.fail(data.getCode(), data.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.e("============>>", e);
                                if (data == null && listener != null) {
                                    listener.fail(ApiCodeType.connectFail.getVal(), ApiCodeType.connectFail.getTxt());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Map<String, String> headers, Bitmap t) {
                            // Unlike the GET path, the base call here runs before the dismiss and
                            // is not wrapped in a try.
                            super.onSuccess(headers, t);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(VolleyError error) {
                            // Exceptions in this handler, and in the int-code handler below, are
                            // caught without logging.
                            super.onFailure(error);
                            dismissLoadingDialog();
                            try {
                                if (isShowToast) {
                                    Toasts.showShort("系统繁忙，请稍后再试");
                                }

                                if (listener != null) {
                                    listener.fail(ApiCodeType.connectFail.getVal(), ApiCodeType.connectFail.getTxt());
                                }

                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            dismissLoadingDialog();
                            try {
                                if (isShowToast) {
                                    if (StrUtil.isBlank(strMsg)) {
                                        strMsg = "系统繁忙";
                                    }
                                    Toasts.showShort(strMsg);
                                }

                                if (listener != null) {
                                    // As in reqGet, the listener gets the fixed busy text even
                                    // when strMsg carried a server message.
                                    listener.fail(String.valueOf(errorNo), "系统繁忙");
                                }
                                LogUtil.d(String.format("=====%s>>%s：%s", action.getAction(), errorNo, strMsg));
                            } catch (Exception e) {
                            }
                        }
                    })
                    .doTask();
        }
    }

    /**
     * Acts only when a dialog is held and showing, so repeated calls from several callbacks do
     * nothing after the first; exceptions from dismiss are logged.
     */
    private static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.e("====>", e);
        }
    }
}
