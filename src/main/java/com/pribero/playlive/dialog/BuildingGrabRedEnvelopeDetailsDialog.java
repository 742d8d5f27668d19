/*
 * Runs a full-screen, non-cancelable verification flow in three steps, switching between three
 * layout sections. Step FIRST fetches the player info at once: a success jumps to THIRD, and a
 * virtual-number failure shows the reply code. The user copies the message and confirms sending,
 * which moves to SECOND. SECOND runs a 31-second countdown that re-queries every third tick and
 * jumps to THIRD on success. THIRD notifies the listener and closes itself after a short
 * countdown. The single field `time` holds whichever countdown is active, so each step cancels it
 * before starting a new one.
 */
package com.pribero.playlive.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.TwoFactorAuthenticationDialogBinding;
import com.pribero.playlive.ui.LoginActivity;

import java.util.Objects;

public class BuildingGrabRedEnvelopeDetailsDialog extends BasicDialog<TwoFactorAuthenticationDialogBinding> {

    private OnViewClickDismiss clickDismiss;
    /**
     * Shared by steps SECOND and THIRD. It is cancelled before every replacement and in both
     * destroy callbacks, so no stale tick writes to the views.
     */
    private CountDownTimer time;
    /**
     * Counts SECOND-step ticks so the info query runs on every third tick, roughly every three
     * seconds.
     */
    int index;
    /**
     * Text put on the clipboard by the copy link. It is written to the saved state so it survives
     * recreation.
     */
    private String message;

    @Override
    protected TwoFactorAuthenticationDialogBinding createUI() {
        return TwoFactorAuthenticationDialogBinding.inflate(getLayoutInflater());
    }

    public BuildingGrabRedEnvelopeDetailsDialog() {

    }

    public BuildingGrabRedEnvelopeDetailsDialog(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the field comes back null from the no-argument constructor, so the
        // saved value is restored. A value already set is kept.
        if (savedInstanceState != null && message == null) {
            message = savedInstanceState.getString("message");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(-1, -1);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // With cancel disabled, the dialog closes only through its buttons, its timers or the
        // not-logged-in path.
        setCancelable(false);
        checkStepView(CheckStep.FIRST);
    }

    /**
     * 检查认证状态切换视图
     */
    private void checkStepView(CheckStep step) {
        switch (step) {
            case FIRST:
                // The query runs every time FIRST is entered, including when SECOND falls back to
                // FIRST. If verification already passed, the dialog goes straight to THIRD.
                verify().listenFailure(res -> {
                            if (res.isVirtualNumber()) {
                                // For a virtual number, the failure's message carries the code the
                                // user must reply with.
                                ui.tvVerify.setText("请回复校验码:" + res.message);
                            } else {
                                Toasts.showShort(res.message);
                            }
                        })
                        .listenSuccess(winToken -> checkStepView(CheckStep.THIRD))
                        .doTask();
                ui.tvVerifyCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                ui.llCheckStep1.setVisibility(View.VISIBLE);
                ui.llCheckStep2.setVisibility(View.GONE);
                ui.llCheckStep3.setVisibility(View.GONE);
                // Switching account logs out, opens the login screen and closes the dialog.
                ui.tvSwitchAccount.setOnClickListener(v -> {
                    AppContext.getInstance().logout();
                    LoginActivity.in(getActivity());
                    BuildingGrabRedEnvelopeDetailsDialog.this.dismiss();
                });
                ui.tvVerifyCopy.setOnClickListener(v -> copy(message));
                // Entering SECOND starts the polling countdown.
                ui.tvIHaveSent.setOnClickListener(v -> checkStepView(CheckStep.SECOND));
                break;
            case SECOND:
                ui.llCheckStep1.setVisibility(View.GONE);
                ui.llCheckStep2.setVisibility(View.VISIBLE);
                ui.llCheckStep3.setVisibility(View.GONE);
                startTime();
                break;
            case THIRD:
                ui.llCheckStep1.setVisibility(View.GONE);
                ui.llCheckStep2.setVisibility(View.GONE);
                ui.llCheckStep3.setVisibility(View.VISIBLE);
                ui.tvEnterTheApp.setOnClickListener(v -> {
                    if (time != null) {
                        time.cancel();
                    }
                    dismiss();
                });
                // The listener fires when THIRD is reached, before the dialog actually closes.
                if (clickDismiss != null) {
                    clickDismiss.click();
                }
                if (time != null) {
                    time.cancel();
                }
                // Uses 4 s with 1 s ticks. Labels come from seconde, which truncates, so a tick at
                // 3998 ms shows "03".
                time = new CountDownTimer(4 * 1000, 1 * 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        ui.tvEnterTheApp.setText("进入APP（" + seconde(millisUntilFinished) + "s）");
                    }

                    @Override
                    public void onFinish() {
                        if (time != null) {
                            time.cancel();
                        }
                        dismiss();
                    }
                };
                time.start();
                break;
        }

    }

    /**
     * 查询玩家信息以确认校验结果
     */
    private HttpTask<PlayerUser> verify() {

        return Restful.playerInfo.taskGet();

    }

    public BuildingGrabRedEnvelopeDetailsDialog setClickDismiss(OnViewClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }

    /**
     * Each value picks which of the three layout sections is visible and which listeners or timers
     * are set up.
     */
    enum CheckStep {
        FIRST,
        SECOND,
        THIRD//SUCCESS
    }

    /**
     * Only successful polls act during the countdown; failed polls are ignored until onFinish.
     * When THIRD is entered from a tick, it cancels this same timer before starting its own.
     */
    private void startTime() {
        if (time != null) {
            time.cancel();
        }
        index = 0;
        time = new CountDownTimer(31 * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // This local hides the field `time`, so the name here means the formatted seconds.
                String time = seconde(millisUntilFinished);
                Log.e("TAG", "时间倒计时 :  " + time);
                ui.tvCountdown.setText(time);
                index++;
                if (index == 3) {
                    verify()
                            .listenSuccess(winToken -> {
                                checkStepView(CheckStep.THIRD);
                            })
                            .doTask();
                    // Resetting to zero makes the next poll happen three ticks later.
                    index = 0;
                }
            }

            @Override
            public void onFinish() {
                Log.e("TAG", "时间倒计时完成");
                if (time != null) {
                    time.cancel();
                }
                // Runs a final check when the countdown ends. A virtual-number failure returns to
                // FIRST, an expired login logs out and closes, and any other failure only shows a
                // toast and leaves step two idle with no running timer.
                verify()
                        .listenFailure(res -> {
                            if (res.isVirtualNumber()) {
                                Toasts.showShort("校验失败，请给登录时的短信验证码发送方回复 校验码 完成校验");
                                checkStepView(CheckStep.FIRST);
                            } else if (res.isNotLogin()) {
                                Toasts.showShort("登录身份过期，请重新登陆");
                                AppContext.getInstance().logout();
                                dismiss();
                            } else {
                                Toasts.showShort(res.message);
                            }
                        })
                        .listenSuccess(winToken -> {
                            checkStepView(CheckStep.THIRD);
                        })
                        .doTask();
            }
        };
        time.start();
    }

    /**
     * @param millsec 毫秒数
     * @return 返回转换成秒，不够秒为00
     */
    public static String seconde(long millsec) {
        // Keeps only whole seconds modulo 60, padded to two digits. For example, 9500 gives "09",
        // 61000 gives "01", and anything under 1000 (including negatives) gives "00".
        long sec = millsec / 1000;
        if (sec > 0) {
            long s = sec % 60;
            String str = "" + (s < 10 ? "0" : "");
            return str + s;
        } else {
            return "00";
        }
    }

    private void copy(String msgValue) {
        // This throws if the dialog is no longer attached to an activity.
        ClipboardManager clipboardManager = (ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Txt", msgValue);
        clipboardManager.setPrimaryClip(clipData);
        Toasts.showShort("复制成功");
    }

    public interface OnViewClickDismiss {
        void click();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks cannot reach the views or call dismiss after
        // destruction.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here as well covers the view being torn down before the fragment is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
    }
}
