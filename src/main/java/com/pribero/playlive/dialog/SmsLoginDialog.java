/*
 * Logs a user in with a phone number, a graphic captcha and an SMS code. When the view is created
 * it fetches a captcha image and its verifyID, and tapping the image fetches a new pair. Sending
 * an SMS needs an 11-character phone and a non-empty captcha, which are posted with verifyID. The
 * returned wait in seconds goes into limitSecond and counts down on the send button, which ignores
 * taps until the count reaches zero. Submitting posts the phone and a 6-character code. On
 * success, or on a failure flagged as a virtual number, the code stores the returned player,
 * publishes it on two bus channels and calls the listener; the dialog stays open.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.DialogSmsLoginBinding;

public class SmsLoginDialog extends BasicDialog<DialogSmsLoginBinding> {

    private LoginListener loginListener;
    /**
     * The only resend timer. It is cancelled and cleared when replaced, on cancel and on destroy.
     */
    private CountDown countDown;
    /**
     * Both fields come from the latest captcha response. verifyID ties the typed captcha to that
     * image in sendSms.
     */
    private String base64;
    private String verifyID;
    // 短信操作间隔时间
    private int limitSecond = 0;

    @Override
    protected DialogSmsLoginBinding createUI() {
        return DialogSmsLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
        // Stops the timer before closing, so its ticks no longer write to the send button.
        ViewUtil.onSafeClick(ui.cancel, v -> {
            if (countDown != null) {
                countDown.cancel();
                countDown = null;
            }
            dismiss();
        });
        ViewUtil.onSafeClick(ui.send, v -> sendSms());
        ViewUtil.onSafeClick(ui.submit, v -> loginWithSms());
        ui.imgGraphicVerificationCode.setOnClickListener(view1 -> getGraphicVerificationCode());
        // Fetched once on creation. A failed fetch leaves base64 and verifyID null until the image
        // is tapped.
        getGraphicVerificationCode();
    }

    private void getGraphicVerificationCode() {
        Restful.getGraphicVerificationCode.taskGet()
                .failureToast()
                .useLoading(getParentFragmentManager())
                .listenSuccess(data -> {
                    base64 = data.getBase64();
                    ui.imgGraphicVerificationCode.setImageBitmap(ViewUtil.base64ToBitmap(base64));
                    verifyID = data.getVerifyID();
                })
                .doTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    public SmsLoginDialog setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }

    private void sendSms() {
        // Blocks a resend while the countdown runs; limitSecond returns to 0 only in onFinish.
        if (limitSecond > 0) {
            LogUtil.i("下次操作间隔时间秒数=" + limitSecond);
            return;
        }
        String phone = ui.phone.getText().toString().trim();
        // Only the trimmed length is checked here.
        if (phone.length() != 11) {
            Toasts.showShort("请输入11位手机号");
            return;
        }
        String verifyCode = ui.inputGraphicVerificationCode.getText().toString().trim();
        if (verifyCode.isEmpty()) {
            Toasts.showShort("请输入图形验证码");
            return;
        }

        limitSecond = 0;
        Restful.sendSms.taskPost()
                .failureToast()
                .useLoading(getParentFragmentManager())
                .addParam("type", "login")
                .addParam("phone", phone)
                .addParam("verifyCode", verifyCode)
                .addParam("verifyID", verifyID)
                .listenSuccess(data -> {
                    // data is the wait in seconds before another send. For example, 60 blocks
                    // sendSms and starts a 60-second countdown.
                    limitSecond = data;
                    launchTimer(data);
                    Toasts.showShort("验证码已发送");
                })
                .doTask();
    }

    private void loginWithSms() {
        String phone = ui.phone.getText().toString().trim();
        if (phone.length() != 11) {
            Toasts.showShort("请输入11位手机号");
            return;
        }
        String verifyCode = ui.inputGraphicVerificationCode.getText().toString().trim();
        if (verifyCode.isEmpty()) {
            Toasts.showShort("请输入图形验证码");
            return;
        }
        String code = ui.code.getText().toString().trim();
        if (code.length() != 6) {
            Toasts.showShort("请输入6位短信验证码");
            return;
        }
        Restful.login.taskPost()
                .failureToast()
                .useLoading(getParentFragmentManager())
                .addParam("type", "sms")
                .addParam("phone", phone)
                .addParam("code", code)
                .listenFailure(new HttpTask.FailureListener() {
                    @Override
                    public void onFailure(BizRes<?> result) {
                        // A failed result flagged as a virtual number still carries a player in
                        // data. It is handled the same way as the success path below, except that
                        // it also shows the server message.
                        if (result.isVirtualNumber()) {
                            Toasts.showShort(result.message);
                            PlayerUser player = (PlayerUser) result.data;
                            AppContext.getInstance().savePlayerUser(player);
                            // The bus_player and bus_login channels both receive the same player,
                            // after it is saved in AppContext.
                            LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
                            LiveDataBus.get().with("bus_login", PlayerUser.class).setValue(player);
                            if (loginListener != null) {
                                loginListener.onLogin(player);
                            }
                        }
                    }
                })
                .listenSuccess(data -> {
                    AppContext.getInstance().savePlayerUser(data);
                    LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(data);
                    LiveDataBus.get().with("bus_login", PlayerUser.class).setValue(data);
                    if (loginListener != null) {
                        loginListener.onLogin(data);
                    }
                })
                .doTask();
    }

    private void launchTimer(long second) {
        LogUtil.d("-------------------------验证码倒计时-启动");
        // Cancels any earlier timer, so two timers never decrement limitSecond at once.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        // Runs for second seconds with one-second ticks. second * 1000 is computed as a long, so
        // large values do not overflow an int.
        countDown = new CountDown(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.d("-------------------------验证码倒计时-运行=" + millisUntilFinished / 1000);
                // Decrements before display, so a 60-second limit shows 59 on the first tick. The
                // label follows limitSecond, not millisUntilFinished.
                ui.send.setText(String.valueOf(--limitSecond));
            }

            @Override
            public void onFinish() {
                LogUtil.d("-------------------------验证码倒计时-结束,timer.status=" + countDown.status());
                ui.send.setText("获取");
                // Resetting limitSecond to 0 lets sendSms run again.
                limitSecond = 0;
            }
        }.start();
    }

    public interface LoginListener {
        void onLogin(PlayerUser player);
    }
}
