/*
 * Hosts a WebView that loads a given URL and exposes this fragment to page scripts under the name
 * "appjs". Page navigation and errors are handled by an inline WebViewClient that records the URL
 * of each page as it starts. Every bridge method first compares that URL's host with the home
 * URL's host and does nothing for other hosts. The bridge can read the token and player data, open
 * a payment dialog whose success is reported back into the page, or hand parsed commands to a
 * listener. A login event, an error-view tap or a pull-to-refresh reloads the current page.
 */
package com.pribero.playlive.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NetWorkUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.bean.JsExecData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FragmentWebBinding;
import com.pribero.playlive.dialog.PaymentDialog;

public class WebFragment extends BasicFragment<FragmentWebBinding> {
    /**
     * When non-null it is restored in preference to savedInstanceState in onViewCreated.
     */
    private Bundle webState;
    protected String url;
    private boolean isBackRefresh = false;
    private JsExecListener jsExecListener;
    /**
     * Volatile because bridge methods, which read these, run on a WebView background thread while
     * the fields are written on the main thread.
     */
    private volatile String homeUrl;
    private volatile String pageUrl;

    public WebFragment() {

    }

    public WebFragment(String url) {
        this.url = url;
    }

    @Override
    protected FragmentWebBinding createUI() {
        return FragmentWebBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtil.i(TAG + "--WebBaseFragment--------onAttach");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG + "--WebBaseFragment--------onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogUtil.i(TAG + "--WebBaseFragment--------onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(TAG + "--WebBaseFragment--------onViewCreated视图创建完成");
        ViewUtil.onSafeClick(ui.error, view1 -> {
            ui.error.setVisibility(View.GONE);
            reload();
        });
        // The WebView's scroll callback toggles swipe-to-refresh, so pulling down only refreshes
        // when the page reports it may.
        ui.webview.setOnScrollListener(enable -> ui.refresh.setEnabled(enable));
        // Cache is cleared and disabled so each load and reload fetches from the network.
        ui.webview.clearCache(true);
        WebSettings webSettings = ui.webview.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        ui.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps http and https links inside the WebView.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // Any other scheme is handed to the system as ACTION_VIEW; if no app handles it
                // the exception is only logged, and returning true stops the WebView from trying
                // to load it.
                try {
                    LogUtil.e("此处部分VIVO会报错-------------===url>" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Set when loading starts, so isHomePage judges the page being loaded rather than
                // the last one that finished.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ui.error.setVisibility(View.VISIBLE);
                ui.error.setText(NetWorkUtil.isConnected() ? "加载失败" : "网络异常");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        ui.webview.addJavascriptInterface(this, "appjs");
        // Restore order is the held webState, then the saved bundle, and only then a fresh load of
        // url.
        if (webState != null) {
            restoreHomeUrl(ui.webview.restoreState(webState));
        } else if (savedInstanceState != null) {
            restoreHomeUrl(ui.webview.restoreState(savedInstanceState));
        } else {
            setUrl(url);
        }
        ui.refresh.setOnRefreshListener(() -> {
            reload();
            // The spinner is cleared at once, not when the reloaded page finishes.
            ui.refresh.setRefreshing(false);
        });
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Reloads whenever a login event is posted, so the page can read the new token through
        // getToken.
        LiveDataBus.get().with("bus_login", PlayerUser.class).observe(viewLifecycleOwner, aVoid -> reload());
    }

    private void reload() {
        ui.webview.reload();
    }

    /**
     * Home is the constructor or setUrl URL when present; otherwise it is the original URL of the
     * first history entry, e.g. a restored list [A, B] gives A.
     */
    private void restoreHomeUrl(WebBackForwardList list) {
        if (!TextUtils.isEmpty(url)) {
            homeUrl = url;
        } else if (list != null && list.getSize() > 0 && list.getItemAtIndex(0) != null) {
            homeUrl = list.getItemAtIndex(0).getOriginalUrl();
        }
    }

    private boolean isHomePage() {
        String home = homeUrl;
        String current = pageUrl;
        if (TextUtils.isEmpty(home) || TextUtils.isEmpty(current)) {
            return false;
        }
        String homeHost = Uri.parse(home).getHost();
        String currentHost = Uri.parse(current).getHost();
        return homeHost != null && homeHost.equalsIgnoreCase(currentHost);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.i(TAG + "--WebBaseFragment--------onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG + "--WebBaseFragment--------onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.i(TAG + "--WebBaseFragment--------onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped, unbound from the bridge and destroyed here because the binding
        // is dropped below.
        if (ui != null) {
            ui.webview.stopLoading();
            ui.webview.removeJavascriptInterface("appjs");
            ui.webview.destroy();
        }
        // Clearing ui makes onSaveInstanceState skip saving WebView state after the view is gone.
        ui = null;
        LogUtil.i(TAG + "--WebBaseFragment--------onDestroyView视图销毁");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.i(TAG + "--WebBaseFragment--------onDetach");
    }

    /**
     * Ignores empty input; needs the view to exist because it loads straight into the WebView, and
     * it also makes this URL the home for host checks.
     */
    protected void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        homeUrl = url;
        ui.webview.loadUrl(url);
        LogUtil.d("=====url>>" + url);
        ui.webview.addJavascriptInterface(this, "appjs");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // When back-refresh is set, WebView history is not written into the bundle.
        if (!isBackRefresh && ui != null) {
            ui.webview.saveState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG + "--WebBaseFragment--------onPause");
    }


    public void setBackRefresh(boolean backRefresh) {
        isBackRefresh = backRefresh;
    }

    @JavascriptInterface
    public void formFlutterMessage(String message) {
        if (!isHomePage()) {
            return;
        }
        if (!AppContext.getInstance().isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtil.d("formFlutterMessage", message);
        PaymentDialog paymentDialog = new PaymentDialog();
        ChargePlan chargePlan = JSON.parseObject(message, ChargePlan.class);
        if (null == chargePlan) {
            return;
        }
        paymentDialog.with(chargePlan).show(getParentFragmentManager(), null);
        paymentDialog.setSuccessCall(() -> ui.webview.post(() -> ui.webview.evaluateJavascript("javascript:onPaySuccess(" + JSON.toJSONString(message) + ")", null)));
    }

    @JavascriptInterface
    public void jsExec(String message) {
        if (!isHomePage()) {
            return;
        }
        JsExecData jsData = JSON.parseObject(message, JsExecData.class);
        if (null == jsData) {
            return;
        }
        if (null != jsExecListener) {
            jsExecListener.jsExec(jsData);
        } else {
            jsData.exec(getActivity());
        }
    }

    @JavascriptInterface
    public String getToken() {
        if (!isHomePage()) {
            return null;
        }
        return AppContext.getInstance().getToken();
    }

    @JavascriptInterface
    public String getPlayerJson() {
        if (!isHomePage()) {
            return "{}";
        }
        PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
        if (null == playerUser) {
            playerUser = SPUtils.getObj("back_user", PlayerUser.class);
        }
        if (null == playerUser) {
            return "{}";
        }
        return JSON.toJSONString(playerUser);
    }

    protected void jsExec(JsExecData jsData) {

    }

    public void setJsExecListener(JsExecListener jsExecListener) {
        this.jsExecListener = jsExecListener;
    }

    public interface JsExecListener {
        void jsExec(JsExecData jsData);
    }

}
