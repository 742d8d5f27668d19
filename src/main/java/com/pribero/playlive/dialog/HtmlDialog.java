/*
 * Shows a titled WebView popup for one of a fixed set of help and rule pages, where each Type
 * pairs a Config URL with a title. The type comes from the constructor or from saved state after
 * recreation. setParams can add a query string. initUI sizes the content for the orientation,
 * configures the WebView and then loads the URL. Both type and params go into the saved-state
 * bundle, so a recreated dialog reloads the same page.
 */
package com.pribero.playlive.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.DialogHtmlBinding;

import java.io.Serializable;

/**
 * <p>Html 弹窗</p>
 */
public class HtmlDialog extends BasicDialog<DialogHtmlBinding> {

    private Type type;
    /**
     * Appended verbatim after a "?", so it must already be in query form. A blank value means no
     * query is added.
     */
    private String params;

    /**
     * Used by the system when it recreates the dialog; onCreate restores the type and params.
     */
    public HtmlDialog() {
    }

    public HtmlDialog(Type type) {
        // Reads type.url, so passing a null type throws a NullPointerException here.
        LogUtil.d("弹窗打开URL：" + type.url);
        this.type = type;
    }

    /**
     * Returns this for chaining. It has to be called before initUI to affect the URL that is
     * loaded.
     */
    public HtmlDialog setParams(String params) {
        this.params = params;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are restored together, and only when type is still unset, so values set
        // before display are not overwritten.
        if (savedInstanceState != null && type == null) {
            type = (Type) savedInstanceState.getSerializable("type");
            params = savedInstanceState.getString("params");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("type", type);
        outState.putString("params", params);
    }

    @Override
    protected DialogHtmlBinding createUI() {
        return DialogHtmlBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initUI() {
        // Landscape uses a fixed 400dp width and the window height minus 100 raw pixels. Portrait
        // uses a fixed 420dp height with 10dp side margins, and the cast requires the content's
        // layout params to be FrameLayout params.
        if (isLandscape()) {
            ui.content.getLayoutParams().width = DisplayUtil.dp2px(getContext(), 400);
            ui.content.getLayoutParams().height =
                    DisplayUtil.getWindowsHeight(getActivity())- 100;
        } else {
            ui.content.getLayoutParams().height = DisplayUtil.dp2px(getContext(), 420);
            ((FrameLayout.LayoutParams) ui.content.getLayoutParams()).leftMargin = DisplayUtil.dp2px(getContext(), 10);
            ((FrameLayout.LayoutParams) ui.content.getLayoutParams()).rightMargin = DisplayUtil.dp2px(getContext(), 10);
        }

        // Settings are applied before loadUrl so the cache and script options take effect on the
        // first load.
        initWebView();
        ui.ivClose.setOnClickListener(v -> dismiss());
        ui.tvTitle.setText(type.title);

        // For example, params "id=5" loads url + "?id=5". Blank or null params load the bare URL.
        ui.webview.loadUrl(type.url + (StrUtil.isBlank(params) ? "" : "?" + params));

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        //---------------webView 设置-----------------
        ui.webview.clearCache(true);
        WebSettings webSettings = ui.webview.getSettings();
        // Together with clearCache above, this makes each opening fetch the page again rather than
        // reuse a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        // Scripts and DOM storage are enabled for pages that need them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        ui.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the app has handled the URL, so links
                // tapped inside the page do not navigate. Only the initial loadUrl puts content in
                // the view.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        // A zero color and a zero-alpha background drawable let the dialog's own layout show
        // through behind the page.
        ui.webview.setBackgroundColor(0); // 设置背景色
        ui.webview.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
    }

    /**
     * Some constants share a URL or a title; ranking and rankingLuck load the same page under
     * different titles. Enum serialization stores the constant's name, so renaming a constant
     * changes what saved state refers to.
     */
    public enum Type implements Serializable {
        ranking(Config.RANKING_EXPLAIN_URL, "排行说明"),
        rankingLuck(Config.RANKING_EXPLAIN_URL, "活动规则"),
        doll(Config.GAME_EXPLAIN_DOLL_URL, "娃娃机游戏说明"),
        coin(Config.GAME_EXPLAIN_COIN_URL, "推币机游戏说明"),
        goldCoinLegend(Config.GOLD_COIN_LEGEND_COIN_URL, "金币传说游戏说明"),
        halloween(Config.GAME_EXPLAIN_HALLOWEEN_URL, "街机游戏说明"),
        halloween_bug(Config.GAME_EXPLAIN_HALLOWEEN_BUG_URL, "虫虫历险记玩法说明"),
        ruby(Config.GAME_EXPLAIN_RUBY_URL, "宝石爆爆乐游戏说明"),
        ball(Config.GAME_EXPLAIN_BALL_URL, "魔法跳跳球游戏说明"),
        repairDoll(Config.REPAIR_DOLL_URL, "故障说明"),
        repairCoin(Config.REPAIR_COIN_URL, "故障说明"),
        repairHalloween(Config.REPAIR_HALLOWEEN_URL, "故障说明"),
        inviteHelp(Config.INVITEE_HELP_URL, "邀请说明"),
        chargeHelp(Config.CHARGE_HELP_URL, "充值说明"),
        chargeHelpOppo(Config.CHARGE_HELP_URL_OPPO, "充值说明"),
        redPacketRule(Config.RED_PACKET_RULE, "奖池规则"),
        arcadeGodActivityDescription(Config.ARCADE_GOD_ACTIVITY_DESCRIPTION, "街机之神争霸赛介绍"),
        vip(Config.VIP_RULE_URL, "会员规则"),;

        private String url, title;

        Type(String url, String title) {
            this.url = url;
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
