/*
 * Full-screen first-charge offer: shows one plan's price and coin amount, and on submit opens an
 * owned PaymentDialog as a child. A successful payment closes this dialog. The clickDismiss
 * callback fires from onDismiss when a dialog window closes, and from dismiss() only when there is
 * no window, so one close does not fire it twice.
 */
package com.pribero.playlive.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.DialogFirstChargeBinding;

import java.util.Locale;

public class FirstChargeDialog extends BasicDialog<DialogFirstChargeBinding> {

    /**
     * One payment dialog per offer, reused on each submit and shown through the child fragment
     * manager.
     */
    private final PaymentDialog paymentDialog = new PaymentDialog();
    private ChargePlan chargePlan;

    public FirstChargeDialog() {
        super();
    }

    @Override
    protected DialogFirstChargeBinding createUI() {
        return DialogFirstChargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(-1, -1);
    }

    public FirstChargeDialog with(ChargePlan plan) {
        chargePlan = plan;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();

        ViewUtil.onSafeClick(ui.cancel, (v) -> dismiss());
        ViewUtil.onSafeClick(ui.submit, (v) -> {
            // Without a plan, submit does nothing.
            if (chargePlan == null) {
                return;
            }
            paymentDialog.with(chargePlan).show(getChildFragmentManager());
            // The success callback closes this offer after payment.
            paymentDialog.setSuccessCall(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        });
        if (chargePlan != null) {
            // Price is in hundredths: a getPrice() of 1990 shows "19.90¥". The fixed locale keeps
            // the dot as decimal separator.
            ui.price.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%.2f¥", chargePlan.getPrice() / 100.0));
            ui.chain.setText(chargePlan.getAmount() + "币");
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Reached on every window close, including closes by the cancel button.
        super.onDismiss(dialog);
        if (clickDismiss != null) {
            clickDismiss.click();
        }
    }

    @Override
    public void dismiss() {
        // With a dialog window, onDismiss already delivers the callback.
        boolean hasDialog = getDialog() != null;
        super.dismiss();
        if (clickDismiss != null && !hasDialog) {
            clickDismiss.click();
        }
    }

    public FirstChargeDialog setClickDismiss(OnViewClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }

    /**
     * Null means nobody is told about the close.
     */
    private OnViewClickDismiss clickDismiss;

    public interface OnViewClickDismiss {
        void click();
    }
}
