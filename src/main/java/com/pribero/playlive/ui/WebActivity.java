/*
 * Hosts a WebView for a URL passed in intent extras, with an optional toolbar whose title can
 * follow the page title. A loading dialog covers the first load, and an error view reloads the
 * page when tapped. The activity registers itself as the "appjs" JavaScript bridge. Each bridge
 * method first checks that the current page's host matches the host of the starting URL before it
 * hands out the token or player data, opens payment, or runs commands. WebView state is saved on
 * pause and restored on recreation unless back-refresh mode is on.
 */
package com.pribero.playlive.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NetWorkUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.bean.JsExecData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityWebBinding;
import com.pribero.playlive.dialog.LoadingDialog;
import com.pribero.playlive.dialog.PaymentDialog;

public class WebActivity extends BasicActivity<ActivityWebBinding> {
    /**
     * The starting URL, whose host is the reference for isHomePage.
     */
    protected String url;
    /**
     * Set on the UI thread by onPageStarted and setUrl, and read by bridge methods that WebView
     * calls on a background thread, hence volatile.
     */
    private volatile String pageUrl;
    /**
     * When true, page titles overwrite the toolbar title; onCreate turns it off whenever a toolbar
     * is requested.
     */
    protected boolean isDynamicTitle = true;
    /**
     * When true, pause, resume, save and restore all leave the WebView alone.
     */
    private boolean isBackRefresh = false;

    protected LoadingDialog loadingDialog;
    private boolean hasToolbar;

    public void setDynamicTitle(boolean dynamicTitle) {
        this.isDynamicTitle = dynamicTitle;
    }

    /**
     * A title implies a visible toolbar; the URL-only overload below hides the toolbar and passes
     * no title.
     */
    public static void show(Context context, String url, String title) {
        show(context, url, true, title);
    }

    public static void show(Context context, String url) {
        show(context, url, false, null);
    }

    /**
     * An empty URL only shows a toast and starts nothing. The three extra keys must match those
     * read in onCreate.
     */
    public static void show(Context context, String url, boolean hasToolbar, String title) {
        if (TextUtils.isEmpty(url)) {
            Toasts.showShort("URL不能为空");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hasToolbar", hasToolbar);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebBinding createUI() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tapping the error view hides it and reloads the current page.
        ViewUtil.onSafeClick(ui.error, v -> {
            ui.error.setVisibility(View.GONE);
            ui.webview.reload();
        });

        //传递参数 获取url
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            ui.barView.setTitle(title);
        }
        // Defaults to true only when the extra is absent; show() always sets it.
        hasToolbar = getIntent().getBooleanExtra("hasToolbar", true);
        if (hasToolbar) {
            setDynamicTitle(false);
        }
        ui.barView.setVisibility(hasToolbar ? View.VISIBLE : View.GONE);

        // Together with LOAD_NO_CACHE and the disabled app cache, this makes every load fetch
        // fresh content.
        ui.webview.clearCache(true);

        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), null);

        //初始化设置
        WebSettings settings = ui.webview.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        //设置WebViewClient
        ui.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // http and https stay in the WebView. Any other scheme goes to the system as
                // ACTION_VIEW. If no app handles it, the exception is printed and true is still
                // returned, so the WebView never loads it.
                if (s.startsWith("http:") || s.startsWith("https:")) {
                    //关于http(s)连接的链接，由webView来处理
                    return false;
                } else {
                    // 不是http(s)连接的链接，其他形式的链接，最终交给系统去处理

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Records each navigation's URL so bridge calls check the host of the page now
                // loading, not the first one.
                pageUrl = s;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                loadingDialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                ui.error.setVisibility(View.VISIBLE);
                // Chooses the message from current connectivity: "加载失败" when online, "网络异常" when
                // offline.
                ui.error.setText(NetWorkUtil.isConnected() ? "加载失败" : "网络异常");
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
        });
        //设置webChromeClient
        ui.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                //设置网页标题
                if (StrUtil.isNotBlank(title) && isDynamicTitle) {
                    ui.barView.setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes over the chooser request, and no chooser is opened here.
                return true;
            }

        });

        // On the restore paths setUrl is skipped, so the bridge must be registered here instead.
        if (webState != null || savedInstanceState != null) {
            ui.webview.addJavascriptInterface(this, "appjs");
        }
        // Prefers the snapshot taken in onPause, then the system bundle; only a fresh start loads
        // the URL.
        if (webState != null) {
            ui.webview.restoreState(webState);
        } else if (savedInstanceState != null) {
            ui.webview.restoreState(savedInstanceState);
        } else {
            setUrl(url);
        }

    }

    /**
     * Blank URLs are ignored. Setting pageUrl along with url makes isHomePage true for the first
     * page even before onPageStarted fires.
     */
    protected void setUrl(String url) {
        if (StrUtil.isBlank(url)) {
            return;
        }
        this.url = url;
        pageUrl = url;
        ui.webview.loadUrl(url);
        LogUtil.d("=====url>>" + url);
        ui.webview.addJavascriptInterface(this, "appjs");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; only with no history left does the activity handle
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK && ui.webview.canGoBack()) {  //goBack()表示返回WebView的上一页面
            ui.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!isBackRefresh) {
            ui.webview.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A null bundle falls back to loading the starting URL again.
        if (!isBackRefresh) {
            if (savedInstanceState != null) {
                ui.webview.restoreState(savedInstanceState);
            } else {
                ui.webview.loadUrl(url);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView and snapshots its history into webState for a later onCreate.
        if (!isBackRefresh) {
            ui.webview.onPause();
            webState = new Bundle();
            ui.webview.saveState(webState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isBackRefresh) {
            ui.webview.onResume();
        }
    }

    public void setBackRefresh(boolean backRefresh) {
        isBackRefresh = backRefresh;
    }

    private Bundle webState;

    /**
     * Runs on a WebView background thread. The checks run in a fixed order: the host must match,
     * then the user must be logged in (otherwise LoginActivity opens), then the text must be
     * non-empty and parse to a ChargePlan. Only then does the payment dialog open.
     */
    @JavascriptInterface
    public void formFlutterMessage(String payInfo) {
        if (!isHomePage()) {
            return;
        }
        if(!AppContext.getInstance().isLogin()){
            startActivity(LoginActivity.class);
            return;
        }
        if (TextUtils.isEmpty(payInfo)) {
            return;
        }
        LogUtil.d("formFlutterMessage", payInfo);
        PaymentDialog dialog = new PaymentDialog();
        // Malformed JSON makes parseObject throw; only a null result is handled below.
        ChargePlan plan = JSON.parseObject(payInfo, ChargePlan.class);
        if(plan==null){
            return;
        }
        dialog.with(plan).show(getSupportFragmentManager(), null);
        // payInfo is passed as an escaped JS string literal
        dialog.setSuccessCall(() -> ui.webview.post(() -> ui.webview.evaluateJavascript("javascript:onPaySuccess(" + JSON.toJSONString(payInfo) + ")", null)));
    }

    /**
     * A registered listener takes every parsed command; without one the command executes itself
     * against this activity.
     */
    @JavascriptInterface
    public void jsExec(String execData) {
        if (!isHomePage()) {
            return;
        }
        JsExecData data = JSON.parseObject(execData, JsExecData.class);
        if (data == null) {
            return;
        }
        if (jsExecListener != null) {
            jsExecListener.jsExec(data);
        } else {
            data.exec(this);
        }
    }

    /**
     * Compares hosts only, so another path, scheme or port on the same host passes, while a
     * subdomain does not. Returns false if either URL is empty.
     */
    private boolean isHomePage() {
        return !TextUtils.isEmpty(pageUrl) && !TextUtils.isEmpty(url)
                && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost());
    }

    /**
     * Pages on other hosts get null instead of the token.
     */
    @JavascriptInterface
    public String getToken() {
        if (!isHomePage()) {
            return null;
        }
        return AppContext.getInstance().getToken();
    }

    /**
     * Returns "{}" to other hosts and when no user is known. Otherwise it falls back to the user
     * saved under "back_user" when none is logged in.
     */
    @JavascriptInterface
    public String getPlayerJson() {
        if (!isHomePage()) {
            return "{}";
        }
        PlayerUser user = AppContext.getInstance().getPlayerUser();
        if (user == null) {
            user = SPUtils.getObj("back_user", PlayerUser.class);
        }
        return user == null ? "{}" : JSON.toJSONString(user);
    }

    protected void jsExec(JsExecData data) {

    }

    /**
     * Optional; when null, jsExec falls back to JsExecData.exec(this).
     */
    private JsExecListener jsExecListener;

    public void setJsExecListener(JsExecListener jsExecListener) {
        this.jsExecListener = jsExecListener;
    }

    public interface JsExecListener {
        void jsExec(JsExecData data);
    }
}
