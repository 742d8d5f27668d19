/*
 * Shows one web page in a WebView from the com.tencent.smtt SDK and keeps it across pauses and
 * re-creation. The page loads without cache, with JavaScript and DOM storage on. Links inside it
 * are not followed, and page titles replace the bar title. A load error shows a label that reloads
 * the page when tapped. State goes into webState on each onPause and into outState, and
 * onViewCreated restores from those before falling back to loading the URL. A network-change event
 * can also reload the page.
 */
package com.pribero.playlive.ui.square;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.pribero.base.util.NetWorkUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.base.BaseFragment;
import com.pribero.playlive.databinding.FragmentSquareBinding;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.menus.NetworkType;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.Serializable;

public class SquareFragment extends BaseFragment<FragmentSquareBinding> {
    /**
     * Filled on each onPause, so a view re-created within the same fragment instance restores the
     * page as it was left, ahead of any saved-instance bundle.
     */
    private Bundle webState;   // 当webview 保存的数据

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ui.barView.hideStatusReserved();

        ViewUtil.onSafeClick(ui.error, (v) -> {
            ui.error.setVisibility(View.GONE);
            ui.webview.reload();
        });

        WebSettings settings = ui.webview.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        ui.webview.setWebViewClient(new WebViewClient() {
            // 拦截页面内的链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true marks the URL as handled, and since nothing else is done, tapping
                // a link leaves the current page in place.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }


            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                ui.error.setVisibility(View.VISIBLE);
                // The text separates a failed load while connected from having no connection at
                // all.
                ui.error.setText(NetWorkUtil.isConnected() ? "加载失败" : "网络异常");
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
        });
        ui.webview.setWebChromeClient(new WebChromeClient() {
            /**
             * 设置标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Blank titles are skipped so the bar keeps its previous title.
                if (StrUtil.isNotBlank(title)) {
                    ui.barView.setTitle(title);
                }
            }
        });


        // Restore order: the in-memory webState first, then the system bundle. Only when neither
        // exists is the page fetched from the network.
        if (webState != null) {
            ui.webview.restoreState(webState);
        } else if (savedInstanceState != null) {
            ui.webview.restoreState(savedInstanceState);
        } else {
            ui.webview.loadUrl("http://web.example/v57/square.html");
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ui.webview.saveState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checks the binding's WebView before pausing it and snapshotting its state into a fresh
        // bundle.
        if (ui.webview != null) {
            ui.webview.onPause();
            webState = new Bundle();
            ui.webview.saveState(webState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ui.webview != null) {
            ui.webview.onResume();
        }
    }

    @Override
    public void result(DataType type, Serializable data) {
        super.result(type, data);
        switch (type) {
            case networkChange:
                NetworkType networkType = (NetworkType) data;
                // Events with no NetworkType are dropped, and so are events that
                // ViewUtil.isNoReActionByObj rejects for this class and type name.
                if (networkType == null || !ViewUtil.isNoReActionByObj(getClass(), networkType.name())) {
                    return;
                }

                // A switch to no network does not reload. Any other network type hides the error
                // label and reloads the page.
                if (networkType == NetworkType.NETWORK_NO) {
                    return;
                }

                ui.error.setVisibility(View.GONE);
                ui.webview.reload();
                break;
        }
    }

}
