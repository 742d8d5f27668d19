/*
 * Shows the login screen, which offers WeChat or SMS-code login behind a user-agreement checkbox.
 * The checkbox's selected state is the only consent record, and both login handlers read it before
 * starting. Each successful login is reported to AdChannel and then closes this activity. in() is
 * the entry point for other screens.
 */
package com.pribero.playlive.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Wechat;
import com.pribero.playlive.common.AdChannel;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.ActivityLoginBinding;
import com.pribero.playlive.dialog.SmsLoginDialog;
import com.pribero.playlive.ui.index.CustomerWechatFocusActivity;

public class LoginActivity extends BasicActivity<ActivityLoginBinding> {

    @Override
    protected ActivityLoginBinding createUI() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置透明沉浸栏和隐藏底部虚拟按键
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();

        // 关闭按钮下移状态栏高度
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ui.btnClose.getLayoutParams();
        // The close button sits in the area under the hidden status bar, so its top margin is
        // pushed down by the status bar height.
        params.topMargin = BarUtils.getStatusBarHeight();

        // 同意协议选择框
        ui.cbxAgree.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        // 微信登录
        ViewUtil.onSafeClick(ui.btnWechatLogin, this::wechatOnClick);
        // 手机号验证码登录
        ViewUtil.onSafeClick(ui.btnSmsLogin, this::smsOnClick);
        ViewUtil.onSafeClick(ui.btnClose, v -> finish());
        ViewUtil.onSafeClick(ui.contactCustomerService, v -> startActivity(CustomerWechatFocusActivity.class));
        // 同意协议
        int colorWhite = Color.parseColor("#FFFFFF");
        int colorBinghua = Color.parseColor("#F6F222");
        // The leading plain text also toggles the checkbox, and each bracketed title opens its
        // document URL in WebActivity.
        SpanUtils.with(ui.tip)
                .append("我已经详细阅读并同意")
                .setClickSpan(colorWhite, false, v -> ui.cbxAgree.setSelected(!ui.cbxAgree.isSelected()))
                .append("《街机秀用户协议》")
                .setClickSpan(colorBinghua, false, v -> WebActivity.show(LoginActivity.this, Config.USER_AGREEMENT_URL, "街机秀用户协议"))
                .append("与").setForegroundColor(colorWhite)
                .append("《街机秀隐私政策》")
                .setClickSpan(colorBinghua, false, v -> WebActivity.show(LoginActivity.this, Config.PRIVACY_AGREEMENT_URL, "街机秀隐私政策"))
                .create();

        //微信登录只在主进程名匹配时显示
        if("com.pribero.playlive".equals(getApplicationInfo().processName)){
            // The WeChat button is shown only when the application's process name equals the
            // package name. Otherwise the user gets only SMS login.
            ui.btnWechatLogin.setVisibility(View.VISIBLE);
        }else{
            ui.btnWechatLogin.setVisibility(View.GONE);
        }
    }

    private void wechatOnClick(View v) {
        // The consent check runs only for a real click. A call with a null view goes straight to
        // login.
        if (v != null && !ui.cbxAgree.isSelected()) {
            Toasts.showShort("请阅读并同意协议");
            return;
        }
        // The success listener is registered before login(false) starts the WeChat flow. An
        // exception while handling the user is logged, so the screen stays open.
        Wechat.getInstance().listenSuccess(user -> {
            try {
                LogUtil.d("[微信登录]用户登录成功" + "user=" + user);
                Toasts.showShort("登录成功");
                AdChannel.onLogin(user);
                LoginActivity.this.finish();
            } catch (Exception e) {
                LogUtil.e("微信登录出错", e);
            }
        }).login(false);
    }

    private void smsOnClick(View v) {
        if (v != null && !ui.cbxAgree.isSelected()) {
            Toasts.showShort("请阅读并同意协议");
            return;
        }
        // A null user only shows a toast. This screen stays open, and the handling code does not
        // close the dialog.
        SmsLoginDialog dialog = new SmsLoginDialog().setLoginListener(user -> {
            if (user != null) {
                LogUtil.d("[手机号登录]用户登录成功" + "user=" + user);
                Toasts.showShort("登录成功");
                AdChannel.onLogin(user);
                LoginActivity.this.finish();
            } else {
                Toasts.showShort("没有用户数据");
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    public static void in(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // SINGLE_TOP reuses an existing LoginActivity at the top of the task instead of stacking a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

}
