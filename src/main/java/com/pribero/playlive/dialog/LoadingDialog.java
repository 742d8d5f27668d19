/*
 * Shows a centered, undimmed loading box with an optional message and controls when it goes away.
 * show records when it appeared on the elapsed-realtime clock. The timed variants post a delayed
 * message to a handler whose only action is to dismiss. dismiss() clears pending messages and
 * resets the time and message, so a pending auto-close cannot fire after a manual close and the
 * next show starts fresh. A message set with with() is used only when it is not blank; otherwise
 * the layout's own text stays.
 */
package com.pribero.playlive.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.databinding.DialogLoadingBinding;

public class LoadingDialog extends BasicDialog<DialogLoadingBinding> {
    private String message;

    @Override
    protected DialogLoadingBinding createUI() {
        return DialogLoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only delegates to the base dialog creation.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    protected void initUI() {
        // Touches the dialog window, so it needs getDialog() to be non-null when initUI runs.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0F; // 去背景遮盖
        window.setAttributes(windowParams);
        window.setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false); // 设置点击非Dialog区域不关闭对话框
        if (StrUtil.isNotBlank(message)) {
            ui.tvMessage.setText(message);
        }
    }

    public LoadingDialog with(String message) {
        this.message = message;
        return this;
    }

    /**
     * Zero means not shown or already dismissed. elapsedRealtime is used so wall-clock changes do
     * not shift the delay.
     */
    private long showTime = 0L;
    private final int WHAT_DISMISS = 1;

    /**
     * Bound to the looper of the thread that builds the dialog; any message it receives dismisses
     * the dialog, whatever its what value.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            dismiss();
        }
    };

    /**
     * @param minShowTime 对话框自动关闭的延时
     */
    public void show(FragmentManager fragmentManager, long minShowTime) {
        show(fragmentManager);
        // 当minShowTime>=100时才自动关闭
        if (minShowTime >= 100L) handler.sendEmptyMessageDelayed(WHAT_DISMISS, minShowTime);
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
        showTime = SystemClock.elapsedRealtime(); // 记录显示时间
    }

    /**
     * @param minShowTime 对话框最少显示时间
     */
    public void dismiss(long minShowTime) {
        // Example: shown 300 ms ago with minShowTime 1000, the dismiss is posted 700 ms later;
        // with minShowTime 200 it closes at once.
        long time = SystemClock.elapsedRealtime() - showTime;
        if (time >= minShowTime) {
            dismiss(); // 已经超过最少显示时间，直接销毁
        } else {
            handler.sendEmptyMessageDelayed(WHAT_DISMISS, (minShowTime - time));
        }
    }

    @Override
    public void dismiss() {
        // Removing all messages first stops an earlier timed dismiss from closing a later show.
        handler.removeCallbacksAndMessages(null);
        showTime = 0L;
        message = null;
        super.dismiss();
    }

    @Override
    protected void finalize() throws Throwable {
        LogUtil.d("Loading弹窗销毁-------------<finalize>---------[hashCode=%s]", getClass(), hashCode());
        super.finalize();
    }

}
