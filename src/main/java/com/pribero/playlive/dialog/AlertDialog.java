/*
 * A non-cancellable prompt dialog that shows a description text and hands the sure-button click to
 * a listener supplied by the caller.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogAlertBinding;

/**
 * 提示询问弹窗
 */
public class AlertDialog extends BasicDialog<DialogAlertBinding> {

    /**
     * Kept so the text can be set before the view exists; initUI copies it into the view once it
     * is built.
     */
    private String descriptionText = "";
    private OnDialogClickListener sureListener;

    @Override
    protected DialogAlertBinding createUI() {
        return DialogAlertBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);
        ViewUtil.onSafeClick(ui.tvSure, this::onTvSureClicked);
        ui.tvDescription.setText(descriptionText);
    }

    /**
     * Without a listener the click does nothing. With one, the button row is hidden after the
     * callback runs, and the dialog itself stays open.
     */
    public void onTvSureClicked(View v) {
        if (sureListener != null) {
            sureListener.onClick(v);
            ui.btnLayout.setVisibility(View.GONE);
        }
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        if (ui != null) {
            ui.tvDescription.setText(descriptionText);
        }
    }

    public AlertDialog setSureListener(OnDialogClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public interface OnDialogClickListener {
        public void onClick(View v);
    }
}
