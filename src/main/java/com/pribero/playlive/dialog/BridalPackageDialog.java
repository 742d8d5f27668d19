/*
 * Shows a full-window new-user discount offer with an optional countdown, and opens a payment
 * dialog for its charge plan. with() must supply the discount before initUI runs; if it is null,
 * initUI returns before any countdown or button is set up. The countdown dismisses this dialog
 * when it ends, and a successful payment also dismisses it through the payment dialog's success
 * callback.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogLayoutBridalPackageBinding;
import com.pribero.playlive.ui.leisure.entity.NewcomerDiscount;
import com.pribero.playlive.util.TimeUtils;

public class BridalPackageDialog extends BasicDialog<DialogLayoutBridalPackageBinding> {

    private NewcomerDiscount newcomerDiscount;

    /**
     * One payment dialog instance is reused for every submit click.
     */
    private final PaymentDialog paymentDialog = new PaymentDialog();

    @Nullable
    @Override
    protected DialogLayoutBridalPackageBinding createUI() {
        return DialogLayoutBridalPackageBinding.inflate(getLayoutInflater());
    }

    /**
     * 调用一次，dialog就全屏一次
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(-1, -1);
    }

    public BridalPackageDialog with(NewcomerDiscount newcomerTrial) {
        this.newcomerDiscount = newcomerTrial;
        return this;
    }


    private CountDownTimer time;
    @Override
    protected void initUI() {
        super.initUI();
        if (newcomerDiscount == null) {
            return;
        }

        if (newcomerDiscount.getRemainingTime() > 0) {
            // 倒计时
            if (time != null) time.cancel();
            // The remaining time is taken as seconds, so 90 runs a 90000 ms timer that ticks every
            // second. Any earlier timer is cancelled first, so only one timer updates the label.
            time = new CountDownTimer(1000 * newcomerDiscount.getRemainingTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("TAG", "时间倒计时 :  " + TimeUtils.getCountDownTimer(millisUntilFinished));
                    ui.chargeSaleTime.setText(TimeUtils.getCountDownTimer(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    Log.e("TAG", "时间倒计时完成");
                    BridalPackageDialog.this.dismiss();
                    time.cancel();
                }
            };
            time.start();
            ui.chargeSaleTime.setVisibility(View.VISIBLE);
        } else {
            ui.chargeSaleTime.setVisibility(View.GONE);
        }
        ViewUtil.onSafeClick(ui.cancel, v -> dismiss());
        ViewUtil.onSafeClick(ui.submit, v -> {
            // Without a charge plan the submit click does nothing.
            if (this.newcomerDiscount.getChargePlan() == null) {return;}
            paymentDialog.with(this.newcomerDiscount.getChargePlan()).show(getChildFragmentManager());
            // The success callback is set after show() and replaced on each click.
            paymentDialog.setSuccessCall(new Runnable() {
                @Override
                public void run() {
                    BridalPackageDialog.this.dismiss();
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled both here and in onDestroy, so its ticks stop touching ui once
        // the view is gone.
        if (time != null) time.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (time != null) time.cancel();
    }
}
