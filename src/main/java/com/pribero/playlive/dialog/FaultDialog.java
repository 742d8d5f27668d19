/*
 * Repair-request dialog whose status area shows either a finished state with the server message
 * (code 0) or a waiting state (any other code). with() stores code and message, and every status
 * change goes through a WHAT_CHANGE message on the main-looper handler. initUI posts one on first
 * show; show() posts one instead when already visible, so with() then show() refreshes an open
 * dialog in place. dismiss clears pending messages and then runs the onDismiss callback. A
 * permission launcher registered in onAttach opens customer service when the permission is
 * granted.
 */
package com.pribero.playlive.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SpanUtils;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogFaultBinding;
import com.pribero.playlive.ui.index.CustomerServiceActivity;

/**
 * 报修对话框
 */
public class FaultDialog extends BasicDialog<DialogFaultBinding> {

    private final int WHAT_QUERY = 101;

    private final int WHAT_CHANGE = 102;

    /**
     * code and message are read when the message is handled, so the latest values from with() are
     * the ones shown.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_CHANGE) {
                if (code == 0) {
                    ui.finishFix.setVisibility(View.VISIBLE);
                    ui.waitFix.setVisibility(View.GONE);
                    ui.tips.setText(message);
                } else {
                    ui.finishFix.setVisibility(View.GONE);
                    ui.waitFix.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private int code;
    private String message;

    private ActivityResultLauncher<String> kfLauncher;
    private Runnable onDismiss;

    public FaultDialog() {
    }

    @Override
    protected DialogFaultBinding createUI() {
        return DialogFaultBinding.inflate(getLayoutInflater());
    }

    public void setOnDismiss(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity result launchers must be registered before the fragment is created, which is
        // why this happens in onAttach.
        kfLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted.equals(true)) {
                startActivity(CustomerServiceActivity.class);
            } else {
                Toasts.showShort("该服务需您授予权限");
            }
        });
    }

    @Override
    public void initUI() {
        // Not cancelable, so close and submit are the only ways out.
        setCancelable(false);

        final SpanUtils notice = SpanUtils.with(ui.notice);
        // The cast needs the notice text to be a plain String. It must also contain "24小时", or
        // indexOf gives -1 and substring(0, -1) throws.
        final String text = (String) ui.notice.getText();
        final int end = text.indexOf("24小时");
        // end + 4 skips the four characters of "24小时"; for "AB24小时CD", end is 2, giving "AB"
        // black, "24小时" red and "CD" black.
        notice.append(text.substring(0, end)).setForegroundColor(Color.BLACK);
        notice.append("24小时").setForegroundColor(Color.RED);
        notice.append(text.substring(end + 4)).setForegroundColor(Color.BLACK);
        notice.create();

        ViewUtil.onSafeClick(ui.close, v -> dismiss());
        ViewUtil.onSafeClick(ui.submit, v -> dismiss());
        // The first status is drawn by the same message path that later refreshes use.
        handler.sendEmptyMessage(WHAT_CHANGE);
    }

    @Override
    public void onDestroy() {
        // Also clears messages here, for a destroy that did not go through dismiss.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
        // Runs after the dialog has closed, on every dismiss call.
        if (onDismiss != null) onDismiss.run();
    }

    public FaultDialog with(int code, String message) {
        this.code = code;
        this.message = message;
        return this;
    }

    /**
     * 弹出窗口，已显示时只刷新状态
     */
    @Override
    public void show(@NonNull FragmentManager manager) {
        // A visible dialog is only refreshed; showing the same fragment again would try to add it
        // twice.
        if (this.isVisible()) {
            handler.sendEmptyMessage(WHAT_CHANGE);
        } else {
            super.show(manager);
        }
    }

}
