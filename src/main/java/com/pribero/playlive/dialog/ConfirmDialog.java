/*
 * Shows a two-button confirmation with an optional title and message and a close icon. The static
 * create methods and chained setters only store values in fields, and initUI later copies them
 * onto the views and wires the clicks. Either button runs its listener, if one is set, and then
 * always dismisses. The close icon dismisses without calling any listener.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.DialogConfirmBinding;

public class ConfirmDialog extends BasicDialog<DialogConfirmBinding> {
    /**
     * Holds a drawable resource id, not text: initUI passes it to setImageResource on the button,
     * and the setters named ...ButtonText set these ids too.
     */
    private int sure = R.drawable.icon_dialog_btn_confirm;
    private int cancel = R.drawable.icon_dialog_btn_cruel_leave;
    private String title;
    private String message;
    private OnDialogClickListener sureListener, cancelListener;
    private boolean isHideCancel = false, isCancelable = true;

    public interface OnDialogClickListener {
        /**
         * Both click handlers ignore the returned boolean, so returning false does not keep the
         * dialog open.
         */
        boolean onClick(View view);
    }

    @Override
    protected DialogConfirmBinding createUI() {
        return DialogConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the system bars while the dialog's view is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    protected void initUI() {
        setCancelable(isCancelable);
        // A blank title or message leaves whatever text the layout already holds.
        if (StrUtil.isNotBlank(title)) ui.tvTitle.setText(title);
        if (StrUtil.isNotBlank(message)) ui.tvMessage.setText(message);
        ui.tvSure.setImageResource(sure);
        ui.tvCancel.setImageResource(cancel);
        // The close icon is shown only when the dialog can be cancelled. A non-cancelable dialog
        // that also hides its cancel button can be left only through the sure button.
        ui.ivClose.setVisibility(isCancelable ? View.VISIBLE : View.GONE);
        ui.tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);

        ViewUtil.onSafeClick(ui.ivClose, view -> dismiss());
        ViewUtil.onSafeClick(ui.tvCancel, this::onCancelClicked);
        ViewUtil.onSafeClick(ui.tvSure, this::onSureClicked);
    }

    public void onCancelClicked(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
        dismiss();
    }

    public void onSureClicked(View v) {
        if (sureListener != null) {
            sureListener.onClick(v);
        }
        dismiss();
    }

    public ConfirmDialog cancelable(boolean is) {
        isCancelable = is;
        return this;
    }

    public ConfirmDialog hideCancel() {
        isHideCancel = true;
        return this;
    }

    public ConfirmDialog setMessageText(String val) {
        message = val;
        return this;
    }

    public ConfirmDialog setTitleText(String val) {
        title = val;
        return this;
    }

    public ConfirmDialog setSureButtonText(int val) {
        sure = val;
        return this;
    }

    public ConfirmDialog setCancelButtonText(int val) {
        cancel = val;
        return this;
    }

    public ConfirmDialog setButton(int sure, int cancel) {
        this.sure = sure;
        this.cancel = cancel;
        return this;
    }

    public ConfirmDialog setSureListener(OnDialogClickListener lis) {
        sureListener = lis;
        return this;
    }

    public ConfirmDialog setCancelListener(OnDialogClickListener lis) {
        cancelListener = lis;
        return this;
    }

    /**
     * Builds through the message-only factory, then adds the title.
     */
    public static ConfirmDialog create(String title, String message) {
        return create(message).setTitleText(title);
    }

    public static ConfirmDialog create(String message) {
        return new ConfirmDialog().setMessageText(message);
    }
}
