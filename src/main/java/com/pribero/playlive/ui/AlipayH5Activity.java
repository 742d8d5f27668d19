/*
 * Shows an Alipay H5 checkout for one order in a full-screen WebView and hands payment URLs to the
 * Alipay SDK. open() builds the checkout URL from the order number and passes it in the "url"
 * extra, which onCreate reads and loads. Each navigation goes through AlipayH5WebViewClient, where
 * PayTask either takes over the URL or the page loads it. The SDK callback then loads the return
 * URL on success or finishes the screen on cancel. Page script can also close the screen through
 * the "h5native" bridge.
 */
package com.pribero.playlive.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alipay.sdk.app.PayTask;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.common.Config;

/**
 * alipay H5支付页面
 */

public class AlipayH5Activity extends Activity {

    protected WebView webview;

    protected String url;

    public static void open(Context context, String orderNo) {
        // The order number is appended as the only query parameter, and the activity reads this
        // string back from the "url" extra in onCreate.
        String url = Config.WX_ALIPAY_H5_PREFIX + "?orderNo=" + orderNo;
        Intent intent = new Intent(context, AlipayH5Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        url = getIntent().getStringExtra("url");

        // Window features must be requested before setContentView a few lines below, or the title
        // bar cannot be removed.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示title栏

        LinearLayout layout = new LinearLayout(getApplicationContext());
        LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout, layout_param);

        webview = new WebView(getApplicationContext());

        // The params object was already used for the root layout, so weight 1 now only makes the
        // WebView fill the vertical layout.
        layout_param.weight = 1;
        webview.setVisibility(View.VISIBLE);
        layout.addView(webview, layout_param);

        WebSettings webSettings = webview.getSettings();
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 支持通过JS打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许第三方cookie(webview默认阻止)
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The third-party cookie switch exists only from Lollipop on, so older devices get just
        // the global accept-cookie setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webview, true);
        }
        webSettings.setDomStorageEnabled(true);

        // Page script can reach AlipayH5Interface as window.h5native, for example
        // h5native.finishH5Pay() to close this screen.
        webview.addJavascriptInterface(new AlipayH5Interface(), "h5native");

        webview.setVerticalScrollbarOverlay(true);
        webview.setWebViewClient(new AlipayH5WebViewClient());
        LogUtil.d("Alipay H5支付 + 创建Activity，加载loadUrl=" + url);
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history, so it returns to earlier checkout pages before
        // leaving the activity.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d("支付H5+销毁Activity");
        // The WebView is detached and destroyed, and the field is nulled so the destroyed instance
        // is not reused.
        if (webview != null) {
            webview.removeAllViews();
            try {
                webview.destroy();
            } catch (Throwable ignored) {
            }
            webview = null;
        }
    }

    class AlipayH5WebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
            // Any scheme other than http(s) is refused with a toast, and returning true keeps the
            // WebView from trying to open it.
            if (!requestUrl.startsWith("http") && !requestUrl.startsWith("https")) {
                Toasts.showShort("不支持的地址");
                return true;
            }
            PayTask task = new PayTask(AlipayH5Activity.this);
            // When the SDK intercepts the URL, the lambda later receives the result; its work is
            // posted with runOnUiThread because it touches the view and the activity.
            boolean isIntercepted = task.payInterceptorWithUrl(requestUrl, true, model -> {
                final String returnUrl = model.getReturnUrl();
                LogUtil.d("支付拦截+地址=" + returnUrl);
                if (!TextUtils.isEmpty(returnUrl)) {
                    //这里为支付完成调回的url, 可以在这里进行loadUrl或者其他操作
                    runOnUiThread(() -> {
                        // The first-charge event fires only once: the flag is cleared here on
                        // success, and also on cancel below.
                        if (AppContext.getInstance().isFirstCoin()) {
                            AppContext.getInstance().setFirstCoin(false);
                            LiveDataBus.get().with("first_charge_success", Boolean.class).setValue(true);
                        }
                        view.loadUrl(returnUrl);
                    });
                } else {
                    //没有返回url，按用户取消支付处理
                    runOnUiThread(() -> {
                        AppContext.getInstance().setFirstCoin(false);
                        Toasts.showShort("用户取消支付");
                        AlipayH5Activity.this.finish();
                    });
                }
            });
            LogUtil.d("支付任务是否成功拦截=" + isIntercepted);
            LogUtil.d("支付任务准备加载URL=" + requestUrl);
            // Only URLs the SDK declined are loaded here, because the method always returns true
            // and the WebView never loads them itself.
            if (!isIntercepted) {
                view.loadUrl(requestUrl);
            }
            return true;
        }
    }

    class AlipayH5Interface {
        @JavascriptInterface
        public void finishH5Pay() {
            LogUtil.d("支付H5+JS调用关闭Activity");
            // The isDestroyed check skips finishing when the page calls the bridge after the
            // activity has been torn down.
            if (!isDestroyed()) {
                AlipayH5Activity.this.finish();
            }
        }
    }
}
