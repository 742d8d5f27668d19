/*
 * Shows a single-button notice. The button runs the optional OK listener and then always closes
 * the dialog.
 */
package com.pribero.playlive.dialog;

import com.pribero.base.base.BasicDialog;
import com.pribero.playlive.databinding.DialogChargeDescBinding;

public class ChargeDescDialog extends BasicDialog<DialogChargeDescBinding> {
    private OkListener listener;

    @Override
    protected DialogChargeDescBinding createUI() {
        return DialogChargeDescBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initUI() {
        super.initUI();
        // A missing listener just skips the callback, and the dialog still closes.
        ui.btn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOk();
            }
            dismiss();
        });
    }

    public ChargeDescDialog setOkListener(OkListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OkListener {
        void onOk();
    }

}
