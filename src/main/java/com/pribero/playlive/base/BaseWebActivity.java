/*
 * Hosts a web page in a WebView, with an optional title bar, and exposes this activity to the
 * page's JavaScript under the name "app". show packs the URL, the title and the toolbar flag into
 * an Intent, and onCreate reads them back. onCreate then sets up the WebView with caching off and
 * JavaScript on, and either restores saved WebView state or loads the URL through setUrl. pageUrl
 * follows the page being loaded, and getToken compares its host with url's before it hands out the
 * session token. While setBackRefresh has set isBackRefresh, the pause and instance-state
 * callbacks skip saving and restoring WebView state.
 */
package com.pribero.playlive.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.JsExecData;
import com.pribero.playlive.databinding.ActivityBaseWebBinding;
import com.pribero.playlive.util.Jsons;
import com.pribero.base.util.LogUtil;
import com.pribero.playlive.util.ObjUtil;
import com.pribero.playlive.util.StrUtil;
import com.pribero.playlive.util.Toasts;

/**
 * UI is bounded by ActivityBaseWebBinding, so a subclass can supply its own binding type while the
 * code here still reaches barView and webview.
 */
public class BaseWebActivity<UI extends ActivityBaseWebBinding> extends BaseActivity<UI> {

    private String barTitle;
    protected String url;
    /**
     * Written by onPageStarted and setUrl, and read by getToken, which the WebView calls from its
     * JavaScript bridge thread rather than the UI thread; volatile makes the latest write visible
     * there.
     */
    private volatile String pageUrl;
    /**
     * Filled on every onPause unless isBackRefresh is set; onCreate checks it before
     * savedInstanceState.
     */
    private Bundle webState;
    private boolean hasToolbar;
    private boolean isBackRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here only when the running class is exactly BaseWebActivity,
        // compared by simple name; a subclass skips this block, so its ui must already be set
        // before the code below uses ui.barView and ui.webview.
        if (ObjUtil.eq(getClass().getSimpleName(), BaseWebActivity.class.getSimpleName())) {
            ui = (UI) ActivityBaseWebBinding.inflate(getLayoutInflater());
            setContentView(ui.getRoot());
        }

        url = getIntent().getStringExtra("url");
        barTitle = getIntent().getStringExtra("title");
        // A title passed in the Intent wins; when it is blank, onReceivedTitle fills the bar from
        // the page instead.
        if (StrUtil.isNotBlank(barTitle)) {
            ui.barView.setTitle(barTitle);
        }

        // 设置是否显示 toolbar 对应处理相关ui及逻辑
        hasToolbar = getIntent().getBooleanExtra("hasToolbar", true);
        ui.barView.setVisibility(hasToolbar ? View.VISIBLE : View.GONE);

        // The cache is cleared and caching turned off, so each load fetches the page again rather
        // than showing stored content.
        ui.webview.clearCache(true);
        WebSettings set = ui.webview.getSettings();
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        set.setAppCacheEnabled(false);

        set.setJavaScriptEnabled(true);//支持js
        set.setDomStorageEnabled(true);
        // Returning true for every URL cancels navigation started inside the page, so the WebView
        // stays on the page it loaded.
        ui.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截页面内跳转，WebView 不加载新地址
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 页面开始加载
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成
            }
        });
        ui.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only the first non-blank page title is used: after it is stored in barTitle,
                // this check fails and later titles are ignored.
                if (StrUtil.isBlank(BaseWebActivity.this.barTitle)) {
                    BaseWebActivity.this.barTitle = title;
                    ui.barView.setTitle(title);
                }
            }
        });

        // webState from onPause takes priority, then the system's saved state, and a fresh load of
        // url happens only when neither exists.
        if (webState != null) {
            ui.webview.restoreState(webState);
        } else if (savedInstanceState != null) {
            ui.webview.restoreState(savedInstanceState);
            ui.webview.addJavascriptInterface(this, "app");
        } else {
            setUrl(url);
        }
    }

    protected void setUrl(String url) {
        // A blank URL returns early, leaving url, pageUrl and the WebView unchanged.
        if (StrUtil.isBlank(url)) {
            return;
        }
        this.url = url;
        pageUrl = url;
        ui.webview.loadUrl(url);
        LogUtil.d("=====url>>" + url);
        // Registers this activity as the page's "app" object, making jsExec and getToken callable
        // from JavaScript.
        ui.webview.addJavascriptInterface(this, "app");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the WebView's history; the activity is left only
        // when there is no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && ui.webview.canGoBack()) { // 表示按返回键
            ui.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            ui.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With a title the toolbar is shown; the two-argument overload below hides it and passes no
     * title.
     */
    public static void show(Context context, String url, String title) {
        show(context, url, true, title);
    }

    public static void show(Context context, String url) {
        show(context, url, false, null);
    }

    public static void show(Context context, String url, boolean hasToolbar, String title) {
        // An empty URL shows a short toast and starts nothing.
        if (TextUtils.isEmpty(url)) {
            Toasts.showShort("URL不能为空");
            return;
        }

        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hasToolbar", hasToolbar);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With isBackRefresh set, no WebView state goes into the bundle, so a recreated activity
        // cannot restore from it.
        if (!isBackRefresh) {
            ui.webview.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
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
        if (!isBackRefresh) {
            ui.webview.onPause();
            // A new Bundle is made on each pause, so webState always holds the WebView's state
            // from the most recent pause.
            webState = new Bundle();
            ui.webview.saveState(webState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ui.webview.onResume();
    }

    /**
     * Turns off the state saving and restoring done in onPause, onSaveInstanceState and
     * onRestoreInstanceState.
     */
    public void setBackRefresh(boolean isRefresh) {
        isBackRefresh = isRefresh;
    }

    @JavascriptInterface
    public void jsExec(String json) {
        JsExecData data = Jsons.toBean(json, JsExecData.class);
        if (jsExecListener != null) jsExecListener.jsExec(data);
    }

    protected void jsExec(JsExecData data) {
    }

    @JavascriptInterface
    public String getToken() {
        // Example: if url and pageUrl are on the same host, the app token is returned; once the
        // page has moved to another host, or either URL is empty, null goes back to the script.
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)
                || !TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
            return null;
        }
        return AppContext.getInstance().getToken();
    }

    public void setJsExecListener(JsExecListener jsExecListener) {
        this.jsExecListener = jsExecListener;
    }

    private JsExecListener jsExecListener;

    public interface JsExecListener {
        void jsExec(JsExecData data);
    }
}
