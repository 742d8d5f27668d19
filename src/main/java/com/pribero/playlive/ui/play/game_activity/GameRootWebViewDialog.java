/*
 * Hosts a web page in a dialog and exposes this object to the page's JavaScript as appjs.
 * onViewCreated sizes the panel for the orientation, shows a loading dialog, sets up an uncached
 * WebView, loads url and registers the bridge. Page scripts call formFlutterMessage to open a
 * PaymentDialog and jsExec to pass commands to a listener or run them. They call getToken and
 * getPlayerJson to read session data. pageUrl is written by the WebViewClient and read by bridge
 * calls; getToken returns the token only while that page has url's scheme, host and port. setUrl
 * and setTitle must be called before the view is created.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.bean.JsExecData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.GameRootWebViewDialogBinding;
import com.pribero.playlive.dialog.LoadingDialog;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.util.NotchUtil;
import com.pribero.playlive.util.ViewUtils;

public class GameRootWebViewDialog extends BasicDialog<GameRootWebViewDialogBinding> {

    /**
     * Shown in onViewCreated; dismissed when a page finishes loading or when url is empty.
     */
    protected LoadingDialog loadingDialog;

    /**
     * url
     */
    protected String url;
    protected String title;
    private JsExecListener jsExecListener;
    /**
     * Marked volatile because bridge methods run on the WebView's bridge thread, while the
     * WebViewClient updates this field on the main thread.
     */
    private volatile String pageUrl;


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    protected GameRootWebViewDialogBinding createUI() {
        return GameRootWebViewDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(TAG + "--WebBaseFragment--------onViewCreated视图创建完成");
        // Landscape gives a 410dp-wide, full-height side panel with status-bar top padding;
        // portrait gives a 610dp-high, full-width panel.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ui.llRootView.getLayoutParams().width = ViewUtils.dp2px(requireContext(),410);
            ui.llRootView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ui.rlRootView.setPadding(0, ViewUtils.getStatusBarHeight(requireContext()), 0, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                boolean screen = NotchUtil.IsNotchScreen(getActivity(), (requireActivity().getWindow().getDecorView().getRootWindowInsets()));
                NotchUtil.saveScreen(requireActivity(),screen);
                // specialShapedScreen becomes visible only in landscape, on API 28 and later, when
                // a notch is detected.
                if (screen) {
                    //是刘海屏
                    ui.specialShapedScreen.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ui.llRootView.getLayoutParams().height = ViewUtils.dp2px(requireContext(),610);
            ui.llRootView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getChildFragmentManager(), null);
        ui.cancel.setOnClickListener(view1 -> dismiss());
        // Clearing the cache and using LOAD_NO_CACHE make each opening fetch the page fresh.
        ui.webview.clearCache(true);
        WebSettings webSettings = ui.webview.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        ui.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links that are neither http nor https, such as custom app schemes, go to an
                // ACTION_VIEW intent and the WebView does not load them. A device with no handler
                // throws, which is caught and only logged.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        LogUtil.e("此处部分VIVO会报错-------------===url>" + url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }

            // Records each page the WebView starts, including links followed inside the page, so
            // isPageOnHomeOrigin checks the page now loading.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //标志着页面开始加载
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // With no url, the dialog stays open with an empty WebView, and the title is not set.
        if (TextUtils.isEmpty(url)) {
            loadingDialog.dismiss();
            return;
        }
        // Set before loading so the origin check has a value before onPageStarted fires.
        pageUrl = url;
        ui.webview.loadUrl(url);
        LogUtil.d("=====url>>" + url);

        ui.webview.addJavascriptInterface(this, "appjs");
        ui.title.setText(title);
    }

    @JavascriptInterface
    public void formFlutterMessage(final String msg) {
        // Bridge calls arrive off the main thread. The call is re-posted through the WebView, so
        // the login check, the dialogs and the fragment managers are used on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ui.webview.post(() -> formFlutterMessage(msg));
            return;
        }
        // A logged-out user is sent to LoginActivity and the message is dropped.
        if (!AppContext.getInstance().isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LogUtil.d("formFlutterMessage", msg);
        PaymentDialog paymentDialog = new PaymentDialog();
        // msg is parsed as JSON into a ChargePlan, and a null result shows nothing. When payment
        // succeeds, the original msg is handed back to the page's onPaySuccess.
        ChargePlan plan = JSON.parseObject(msg, ChargePlan.class);
        if (plan == null) {
            return;
        }
        paymentDialog.with(plan).show(getParentFragmentManager(), null);
        // 以 JSON 字符串字面量传入，避免消息中的引号破坏脚本
        paymentDialog.setSuccessCall(() -> ui.webview.post(() -> ui.webview.evaluateJavascript("javascript:onPaySuccess(" + JSON.toJSONString(msg) + ")", null)));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView history into the fragment's saved state.
        ui.webview.saveState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the WebView so it follows the dialog's lifecycle.
        ui.webview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ui.webview.onResume();
    }

    @JavascriptInterface
    public void jsExec(final String msg) {
        // Unlike formFlutterMessage, this is not moved to the main thread; the listener or
        // JsExecData.exec runs on the bridge thread.
        JsExecData jsExecData = JSON.parseObject(msg, JsExecData.class);
        if (jsExecData == null) {
            return;
        }
        if (this.jsExecListener != null) {
            jsExecListener.jsExec(jsExecData);
        } else {
            jsExecData.exec(getActivity());
        }
    }

    @JavascriptInterface
    public String getToken() {
        if (!isPageOnHomeOrigin()) {
            return null;
        }
        return AppContext.getInstance().getToken();
    }

    private boolean isPageOnHomeOrigin() {
        String current = pageUrl;
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(current);
        Uri home = Uri.parse(url);
        return TextUtils.equals(page.getScheme(), home.getScheme())
                && TextUtils.equals(page.getHost(), home.getHost())
                && page.getPort() == home.getPort();
    }

    @JavascriptInterface
    public String getPlayerJson() {
        // Falls back to the object stored under back_user in SPUtils; returns "{}" when neither
        // source has a user.
        PlayerUser user = AppContext.getInstance().getPlayerUser();
        if (user == null) {
            user = SPUtils.getObj("back_user", PlayerUser.class);
        }
        if (user == null) {
            return "{}";
        }
        return com.alibaba.fastjson.JSON.toJSONString(user);
    }

    public void setJsExecListener(JsExecListener jsExecListener) {
        this.jsExecListener = jsExecListener;
    }

    /**
     * Empty hook for subclasses; the bridge's jsExec(String) calls the listener or exec, never
     * this method.
     */
    protected void jsExec(JsExecData data) {

    }

    /**
     * Lets the owner take over commands from the page; set it before the page calls jsExec.
     */
    public interface JsExecListener {

        void jsExec(JsExecData data);
    }

}
