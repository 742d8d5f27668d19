/*
 * Non-cancelable reminder that shows a seconds countdown. with() sets the starting value before
 * the dialog is shown, updateTime refreshes the label once the views exist, and the button closes
 * the dialog through dismissByHand.
 */
package com.pribero.playlive.dialog;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogDisembarkRemindBinding;

/**
 * 接机提醒
 */
public class DisembarkRemindDialog extends BasicDialog<DialogDisembarkRemindBinding> {
    private int ticket = 0;
    private Runnable onHandDismiss;

    @Override
    protected DialogDisembarkRemindBinding createUI() {
        return DialogDisembarkRemindBinding.inflate(getLayoutInflater());
    }

    public void setOnHandDismiss(Runnable onHandDismiss) {
        this.onHandDismiss = onHandDismiss;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);
        ui.time.setText(ticket + "s");
        ViewUtil.onSafeClick(ui.btn, v -> dismissByHand());
    }

    public DisembarkRemindDialog with(int ticket) {
        this.ticket = ticket;
        return this;
    }

    public void updateTime(int ticket) {
        this.ticket = ticket;
        // Writes to the view directly, so the binding must already have been created.
        ui.time.setText(this.ticket + "s");
    }

    /**
     * Only this path runs onHandDismiss; a plain dismiss() closes the dialog without it.
     */
    public void dismissByHand() {
        super.dismiss();
        if (onHandDismiss != null) {
            onHandDismiss.run();
        }
    }
}
