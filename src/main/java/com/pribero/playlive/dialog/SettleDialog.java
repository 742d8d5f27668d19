/*
 * Shows a non-cancelable settlement popup. Its close and exit buttons each run their optional
 * listener and then always dismiss it. A third listener runs on every resume, not only on the
 * first showing. The setters return the dialog so calls can be chained.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogSettleBinding;

public class SettleDialog extends BasicDialog<DialogSettleBinding> {
    private OnCloseListener closeListener;
    private OnExitClickListener exitClickListener;
    private OnShowListener showListener;

    @Override
    protected DialogSettleBinding createUI() {
        return DialogSettleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);
        // Always passes cancel as false. The boolean the listener returns is ignored, and the
        // dialog is dismissed regardless.
        ViewUtil.onSafeClick(ui.ivClose, view -> {
            if (closeListener != null) {
                closeListener.onClick(view, false);
            }
            dismiss();
        });
        ViewUtil.onSafeClick(ui.btnExit, view -> {
            if (exitClickListener != null) {
                exitClickListener.onClick(view);
            }
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the dialog resumes, for example when the app returns to the foreground.
        // It can therefore fire more than once while the dialog stays open.
        if (showListener != null) {
            showListener.onShow();
        }
    }


    public SettleDialog setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public SettleDialog setExitClickListener(OnExitClickListener exitClickListener) {
        this.exitClickListener = exitClickListener;
        return this;
    }

    public SettleDialog setShowListener(OnShowListener showListener) {
        this.showListener = showListener;
        return this;
    }

    /**
     * show and dismiss only pass through to the base class.
     */
    @Override
    public void show(FragmentManager fm) {
        super.show(fm);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnCloseListener {
        boolean onClick(View v, boolean cancel);
    }

    public interface OnExitClickListener {
        void onClick(View v);
    }

    public interface OnShowListener {
        void onShow();
    }
}
