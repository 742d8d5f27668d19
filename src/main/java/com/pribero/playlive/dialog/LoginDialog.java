/*
 * Shows a login dialog that, once its agreement checkbox is ticked, starts a WeChat login through
 * the Wechat singleton and reports the outcome to a ResultListener. On a successful login it
 * checks the stored flag SP_USER_isNewUserAward. If that flag is false it asks the server about
 * the award, shows NewUserAwardDialog when the reply's value is false, and then closes; a failed
 * login leaves the dialog open. getInstance hands out one shared instance, so a listener set by
 * one caller stays until another replaces it.
 */
package com.pribero.playlive.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pribero.base.base.Dialog;
import com.pribero.base.util.BoolUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.api.Wechat;
import com.pribero.playlive.base.WebBaseActivity;
import com.pribero.playlive.bean.NewUserAwardReceiveData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.DialogLoginBinding;

public class LoginDialog extends Dialog<DialogLoginBinding> {
    private ResultListener resultListener;

    private static LoginDialog INSTANCE;

    /**
     * The first call creates the instance under a class lock; every later call returns that same
     * object.
     */
    public static LoginDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (LoginDialog.class) {
                if(INSTANCE == null) {
                    INSTANCE = new LoginDialog();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Public, so instances can also be created directly, apart from the one getInstance shares.
     */
    public LoginDialog() {
    }

    public LoginDialog setLoginResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    protected void initUI() {
        // The window width is 90 percent of the screen, e.g. a 1080 px screen gives 972 px.
        final int innerWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        setWinWidth(innerWidth);

        ViewUtil.onSafeClick(ui.btnWechatLogin, this::loginOnClick);
        ViewUtil.onSafeClick(ui.btnClose, this::closeOnClick);

        SpannableStringBuilder text = new SpannableStringBuilder("《用户协议》和《隐私协议》");
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the two
        // titles would not open.
        ui.tip.setMovementMethod(LinkMovementMethod.getInstance());

        //点击事件
        ClickableSpan clickableSpanFirst = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebBaseActivity.show(context, "https://agreements.example/protocol/user_agreement.html", "街机秀用户协议");
            }
        };

        ClickableSpan clickableSpanSecond = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebBaseActivity.show(context, "https://agreements.example/protocol/privacy_agreement.html", "隐私政策");
            }
        };

        // Offsets 0 to 6 cover the first bracketed title and 7 to 13 the second, leaving the
        // joining character at index 6 unlinked; these offsets must change if the text changes.
        text.setSpan(clickableSpanFirst, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(clickableSpanSecond, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //颜色
        text.setSpan(new ForegroundColorSpan(0xff4183c4), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(0xff4183c4), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ui.tip.setText(text);
    }

    void closeOnClick(View view) {
        if (resultListener != null) {
            resultListener.onLoginResult(false, null);
        }
        dismiss();
    }

    void loginOnClick(View view) {
        // The checkbox gate applies only to real clicks; a call with a null view skips it and logs
        // in directly.
        if (view != null && !ui.cbxAgree.isChecked()) {
            Toasts.showShort("请阅读并同意协议");
            return;
        }

        Wechat.getInstance()
                .setLoginResultListener((result, user) -> {
                    try {
                        if (resultListener != null) {
                            // resultListener hears the outcome before any award handling, for both
                            // success and failure.
                            resultListener.onLoginResult(result.isSuccess(), user);
                        }
                        // On failure nothing more happens, so the dialog stays open for another
                        // try.
                        if (result.isSuccess()) {
                            LogUtil.d("[LoginDialog]用户登录成功user="+ user);
                            // The flag is set only once the award dialog is shown, so until then
                            // every successful login queries the award again.
                            boolean isNewUserAward = SPUtils.getBoolean("SP_USER_isNewUserAward");
                            if (!isNewUserAward) {
                                Api.getNewUserAward(getChildManager(), false,true, new ApiBase.ReqSuccessListener<NewUserAwardReceiveData>() {
                                    @Override
                                    public void onSuccess(NewUserAwardReceiveData data) {
                                        if (!BoolUtil.bool(data.getData(), false)) {
                                            SPUtils.put("SP_USER_isNewUserAward", true);
                                            new NewUserAwardDialog()
                                                    .show(getParentFragmentManager());
                                        }
                                        // Both the success and fail callbacks dismiss, so the
                                        // login dialog closes whatever the award query returns.
                                        dismiss();
                                    }

                                    @Override
                                    public void fail(String code, String msg) {
                                        super.fail(code, msg);
                                        dismiss();
                                    }
                                });
                            } else {
                                dismiss();
                            }
                        }

                    } catch (Exception e) {
                    }
                })
                .login(false);
    }

    /**
     * Receives the login outcome and user; the close button sends false and null.
     */
    public interface ResultListener {
        void onLoginResult(boolean result, PlayerUser user);
    }
}
