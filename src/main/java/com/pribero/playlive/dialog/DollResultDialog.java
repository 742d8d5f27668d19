/*
 * Shows the result of a grab: a win panel with the score when winScore is above zero, otherwise a
 * fail panel, plus a five-second countdown during which the player may retry. Callers chain with()
 * and listenRetry() before showing. initUI resets the count and posts one delayed tick; the
 * handler then reposts itself every second until the count drops below zero, when it stops the
 * clock wobble and swaps the retry area for the OK button. retryCatch acts only while the count is
 * above zero, and dismiss drops any pending tick.
 */
package com.pribero.playlive.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogDollResultBinding;

/**
 * 抓结果窗口
 */
public class DollResultDialog extends BasicDialog<DialogDollResultBinding> {

    private final int WHAT_TICK = 2;

    /**
     * Shared by the handler, initUI and retryCatch; initUI sets it back to 5, so showing the
     * dialog again restarts the countdown.
     */
    private int ticks = 5;  //倒计时秒数

    /**
     * Bound to the looper of the thread that builds the dialog, and it touches views, so that must
     * be the UI thread; msg.what is not checked, so any message counts as a tick.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Trace from 5: ticks at 1 s to 5 s show 4, 3, 2, 1, 0. The sixth tick makes it -1 and
            // takes the else branch, so the OK button appears about six seconds after showing.
            ticks--;
            if (ticks >= 0) {
                handler.sendEmptyMessageDelayed(WHAT_TICK, 1000);
                ui.retryTime.setText(String.valueOf(ticks));
            } else {
                ui.timerClock.clearAnimation();
                ui.retry.setVisibility(View.GONE);
                ui.btnOk.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Swings between -6 and +6 degrees around a pivot at half the view's width and 60% of its
     * height; duration and repeat are set in initUI.
     */
    private final RotateAnimation animator = new RotateAnimation(
            -6f,
            6f,
            Animation.RELATIVE_TO_SELF,
            (float) 0.5,//绕自身中心旋转
            Animation.RELATIVE_TO_SELF,
            (float) 0.6
    );

    private Long winScore = 0L;
    private Runnable onRetry;

    public DollResultDialog() {
    }

    @Override
    protected DialogDollResultBinding createUI() {
        return DialogDollResultBinding.inflate(getLayoutInflater());
    }

    public DollResultDialog with(Long winScore) {
        this.winScore = winScore;
        return this;
    }

    public DollResultDialog listenRetry(Runnable onRetry) {
        this.onRetry = onRetry;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Back press and outside touch cannot close it, so only the buttons end the dialog.
        setCancelable(false);

        ticks = 5;
        ui.retryTime.setText(String.valueOf(ticks));
        ui.winScore.setText(String.valueOf(winScore));
        // Starts the tick chain; each later tick is posted by the handler itself.
        handler.sendEmptyMessageDelayed(WHAT_TICK, 1000);

        ViewUtil.onSafeClick(ui.btnOk, (v) -> dismiss());
        ViewUtil.onSafeClick(ui.btnCancel, (v) -> dismiss());
        ViewUtil.onSafeClick(ui.btnSure, (v) -> retryCatch());

        // Zero and negative scores both count as a miss; on a win, the success layout's background
        // must be an AnimationDrawable or the cast below throws.
        if (winScore > 0) {
            ui.successLayout.setVisibility(View.VISIBLE);
            ui.failLayout.setVisibility(View.GONE);
            ((AnimationDrawable) ui.successLayout.getBackground()).start();
        } else {
            ui.successLayout.setVisibility(View.GONE);
            ui.failLayout.setVisibility(View.VISIBLE);
        }

        // An 80 ms swing played forward and back without end gives a constant shake until the
        // handler clears it.
        animator.setDuration(80);
        animator.setRepeatMode(Animation.REVERSE); //倒播
        animator.setRepeatCount(Animation.INFINITE); //循环
        ui.timerClock.setAnimation(animator);
        animator.startNow();
    }

    private void retryCatch() {
        // Once the shown count reaches 0, or with no callback set, pressing retry only logs and
        // the dialog stays open.
        if (ticks <= 0 || onRetry == null) {
            LogUtil.w("倒计时结束，抓取机会已错过");
            return;
        }
        // The callback runs before the dialog closes.
        onRetry.run();
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Without this, a pending tick would keep reposting itself and updating views after the
        // dialog has closed.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // These lifecycle overrides only log, numbered 1 to 11 in the order the fragment calls
        // them.
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 1 + "------------onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 2 + "------------onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 3 + "------------onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 4 + "------------onViewCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 5 + "------------onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 6 + "------------onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 7 + "------------onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 8 + "------------onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 9 + "------------onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 10 + "------------onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d("抓娃娃结果--生命周期-[" + this.getClass() + "]：" + 11 + "------------onDetach");
    }
}
