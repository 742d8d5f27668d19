/*
 * Shows a web page in a Tencent SDK WebView, launched by show() with url, title and toolbar
 * extras. onCreate sets up no-cache, JavaScript-enabled settings and hands non-http links to other
 * apps. It also shows an error view on failed loads and routes page file choosers into an image
 * GetContent launcher. WebView state is saved on pause and in the saved-instance bundle unless
 * back-refresh is set, and a saved state is restored in preference to loading the url. Page
 * JavaScript reaches the activity through the "appjs" bridge, whose methods answer only while the
 * current page's host matches the launch URL's host.
 */
package com.pribero.playlive.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NetWorkUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.JsExecData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityBaseWebBinding;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.menus.NetworkType;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.Serializable;

public class WebBaseActivity<UI extends ActivityBaseWebBinding> extends BaseActivity<UI> {
    private boolean isBackRefresh = false;
    protected boolean isDynamicTitle = true;
    protected String url;
    /**
     * Written by onPageStarted and setUrl, and read by the JavaScript bridge methods, which may
     * run off the main thread.
     */
    private volatile String pageUrl;
    private Bundle webState;
    /**
     * These hold the pending file-chooser callbacks. They are set in selectFile and cleared after
     * the launcher delivers a result.
     */
    private ValueCallback<Uri[]> uploadMsgs;
    private ValueCallback<Uri> uploadMsg;
    private JsExecListener jsExecListener;
    private ActivityResultLauncher<String> selectImgLauncher;

    private boolean hasToolbar ;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ui is inflated here only when the running class is exactly WebBaseActivity. For
        // subclasses it must already be set by this point, because the lines below use it.
        if (ObjUtil.eq(this.getClass().getSimpleName(), WebBaseActivity.class.getSimpleName())) {
            ui = (UI) ActivityBaseWebBinding.inflate(getLayoutInflater());
            setContentView(ui.getRoot());
        }

        // Tapping the error view hides it and reloads the current page.
        ViewUtil.onSafeClick(ui.error, v -> {
            ui.error.setVisibility(View.GONE);
            ui.webview.reload();
        });

        url = getIntent().getStringExtra("url");
        String barTitle = getIntent().getStringExtra("title");
        if (StrUtil.isNotBlank(barTitle)) {
            ui.barView.setTitle(barTitle);
        }
        // The toolbar is shown when the extra is absent.
        hasToolbar = getIntent().getBooleanExtra("hasToolbar",true);
        ui.barView.setVisibility(hasToolbar?View.VISIBLE:View.GONE);

        // The cache is cleared and no-cache mode is set, so each load fetches the page again.
        ui.webview.clearCache(true);
        final WebSettings settings = ui.webview.getSettings();
        //此处可以根据需要设置 缓存的优先级 一般情况下 我们用 LOAD_NO_CACHE 实时加载页面 没必要使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        //开启Javascript  Android 默认不支持Javascript
        settings.setJavaScriptEnabled(true);
        //开启dom缓存或者本地缓存
        settings.setDomStorageEnabled(true);

        ui.webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Schemes other than http and https, such as tel:, go to an ACTION_VIEW intent.
                // Returning true stops the WebView from loading them, and when no app handles one
                // it is only logged.
                if (!url.startsWith("http:") && !url.startsWith("https:")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.d("=====no app for url>>" + url);
                    }
                    return true;
                }
                return false;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the page now loading, which isHomePage compares against the launch url.
                pageUrl = url;
            }
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                ui.error.setVisibility(View.VISIBLE);
                // The message depends on connectivity: "load failed" when a network is connected,
                // "network error" otherwise.
                ui.error.setText(NetWorkUtil.isConnected()?"加载失败":"网络异常");
                super.onReceivedError(webView, i, s, s1);
            }
        });
        ui.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title replaces the toolbar title only when it is non-blank and
                // isDynamicTitle is true.
                if (StrUtil.isNotBlank(title) && isDynamicTitle) {
                    ui.barView.setTitle(title);
                }
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this code now owns filePathCallback.
                selectFile(filePathCallback,null);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                selectFile(null,valueCallback);
            }
        });


        // State is restored from webState first, then from the saved bundle, and otherwise the url
        // is loaded fresh. The restore branches add the bridge here because setUrl, which normally
        // adds it, is not called.
        if (webState != null) {
            ui.webview.restoreState(webState);
            ui.webview.addJavascriptInterface(this, "appjs");
        } else if (savedInstanceState != null) {
            ui.webview.restoreState(savedInstanceState);
            ui.webview.addJavascriptInterface(this, "appjs");
        } else {
            setUrl(url);
        }

        // registerForActivityResult has to be called before the activity is started, so it runs
        // during onCreate.
        initLauncher();
    }



    private void initLauncher() {
        selectImgLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), result -> {
            // A result that arrives with no pending callback is dropped.
            if (uploadMsgs == null && uploadMsg == null) {
                return;
            }
            if (uploadMsg != null) {
                uploadMsg.onReceiveValue(result);
            } else {
                // A cancelled pick gives a null result, which is passed on as a null array.
                uploadMsgs.onReceiveValue(result == null ? null : new Uri[]{result});
            }
            // Both callbacks are cleared so none is invoked twice and the next chooser starts
            // clean.
            uploadMsgs = null;
            uploadMsg = null;
        });
    }


    private void openImageChooserActivity(){

    }
    /**
     * Without storage permission only a toast is shown and the callbacks are not stored. The
     * method returns false only when both callbacks are null, and true otherwise.
     */
    private boolean selectFile(ValueCallback<Uri[]> uploadMsgs,ValueCallback<Uri> uploadMsg){
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            if (uploadMsgs == null && uploadMsg == null) {
                return false;
            }
            this.uploadMsgs = uploadMsgs;
            this.uploadMsg = uploadMsg;
            selectImgLauncher.launch("image/*");
        }else  Toasts.showLong("没有存储权限，请到设置中开启");

        return true;
    }


    protected void setUrl(String url) {
        if (StrUtil.isBlank(url)) return;
        this.url = url;
        // pageUrl is set at once so isHomePage holds even before onPageStarted fires.
        pageUrl = url;
        ui.webview.loadUrl(url);
        LogUtil.d("=====url>>" + url);

        // Set interface
        ui.webview.addJavascriptInterface(this, "appjs");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && ui.webview.canGoBack()) {
            ui.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            ui.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passing a title shows the toolbar, while the url-only overload below hides it.
     */
    public static void show(Context context, String url, String title) {
        show(context,url,true,title);
    }
    public static void show(Context context, String url) {
        show(context,url,false,null);
    }
    public static void show(Context context, String url,boolean hasToolbar,String title) {
        // An empty url only shows a toast, and no activity is started.
        if (TextUtils.isEmpty(url)) {
            Toasts.showShort("URL不能为空");
            return;
        }
        // This always starts WebBaseActivity itself, not a subclass.
        Intent intent = new Intent(context, WebBaseActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hasToolbar", hasToolbar);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // While isBackRefresh is set, WebView state is not saved here, in onRestoreInstanceState
        // or in onPause.
        if (!isBackRefresh) {
            ui.webview.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (!isBackRefresh) {
            if (savedInstanceState != null) {
                ui.webview.restoreState(savedInstanceState);
            } else {
                // With no saved bundle, the page is loaded again from url.
                ui.webview.loadUrl(url);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isBackRefresh) {
            ui.webview.onPause();
            // Each pause replaces the previous snapshot with a new bundle.
            webState = new Bundle();
            ui.webview.saveState(webState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ui.webview.onResume();
    }

    public void setBackRefresh(boolean isRefresh){
        isBackRefresh = isRefresh;
    }

    @JavascriptInterface
    public void jsExec(String json) {
        // Calls are ignored unless the current page is on the launch URL's host.
        if (!isHomePage()) return;
        JsExecData jsExecData = JSON.parseObject(json,JsExecData.class);
        if (jsExecData == null) return ;
        // A registered listener takes precedence over the command's own exec.
        if (jsExecListener != null){
            jsExecListener.jsExec(jsExecData);
        }else jsExecData.exec(this);
    }
    protected void jsExec(JsExecData jsExecData) {}

    private boolean isHomePage() {
        // A page on the launch URL's host but at another path matches. A page on a different host,
        // or either URL being empty, does not match.
        return !TextUtils.isEmpty(pageUrl) && !TextUtils.isEmpty(url)
                && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost());
    }

    @JavascriptInterface
    public String getToken() {
        if (!isHomePage()) {
            // Off the launch host, this returns null instead of the token.
            return null;
        }
        return AppContext.getInstance().getToken();
    }
    @JavascriptInterface
    public String getPlayerJson() {
        if (!isHomePage()) return "{}";
        PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
        if (playerUser == null) {
            // When no player is held in memory, the object stored under "back_user" is used
            // instead. If neither exists, "{}" is returned.
            playerUser = SPUtils.getObj("back_user",PlayerUser.class);
        }
        return playerUser == null ? "{}" : JSON.toJSONString(playerUser);
    }

    public void setJsExecListener(JsExecListener jsExecListener){
        this.jsExecListener = jsExecListener;
    }

    public interface JsExecListener{
        void jsExec(JsExecData jsExecData);
    }

    @Override
    protected void result(DataType dataType, Serializable data) {
        // Only networkChange is handled here. It hides the error view and reloads when the new
        // type is non-null and not NETWORK_NO, and the cast assumes the data is a NetworkType.
        switch (dataType){
            case networkChange:
                NetworkType networkType = (NetworkType) data;
                if (networkType != null && networkType != NetworkType.NETWORK_NO){
                    ui.error.setVisibility(View.GONE);
                    ui.webview.reload();
                }
            break;
        }
    }
}
