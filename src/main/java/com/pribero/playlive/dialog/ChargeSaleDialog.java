/*
 * Shows a limited-time charge offer with its coin amount, prices and a countdown driven by a
 * main-thread Handler. Callers must supply the data through with before show, because show refuses
 * to open without both objects. Each tick displays the chance's remaining time, subtracts one
 * second and schedules the next tick. When the chance is gone or no longer available, the dialog
 * zeroes the display and closes. A successful payment closes this dialog, then runs the caller's
 * callback.
 */
package com.pribero.playlive.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.LogUtil;
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.databinding.DialogChargeSaleBinding;

import java.util.Locale;
import java.util.Objects;

public class ChargeSaleDialog extends BasicDialog<DialogChargeSaleBinding> {

    private Runnable successCall;
    private ChargeSale sale;
    private ChargeSaleChance chance;
    private PaymentDialog paymentDialog = new PaymentDialog();
    /**
     * Ticks with what 202 form a self-rescheduling loop. Every path that closes the dialog removes
     * all pending messages, so the loop stops.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {

            // 1秒后重发，开启计时
            if (null == chance || !chance.available()) {
                chance = null;
                ui.time.setText("00:00:00");
                dismiss();
                return;
            }

            ui.time.setText(chance.getCountDownTimer());
            // The text is set before subtracting, so each tick shows the time left at its own
            // start.
            chance.countdown -= 1000;
            handler.sendEmptyMessageDelayed(202, 1000);

        }
    };

    @Override
    protected DialogChargeSaleBinding createUI() {
        return DialogChargeSaleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(-1, -1);
    }

    public ChargeSaleDialog setSuccessCall(Runnable successCall) {
        this.successCall = successCall;
        return this;
    }

    public ChargeSaleDialog with(ChargeSale sale, ChargeSaleChance chance) {
        this.sale = sale;
        this.chance = chance;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Closing first removes the pending ticks before the caller's callback runs.
        paymentDialog.setSuccessCall(() -> {
            dismiss();
            if (successCall != null) {
                successCall.run();
            }
        });

        ui.close.setOnClickListener(v -> dismiss());

        // The payment dialog is reused for every tap and always pays for the sale's own charge
        // plan.
        ui.submit.setOnClickListener(v -> paymentDialog
                .with(this.sale.chargePlan)
                .show(getParentFragmentManager()));

        ui.coin.setText(String.valueOf(sale.getAmount()));
        ui.invalidAmt.setPaintFlags(ui.invalidAmt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The struck-through original price appears only when it exists and differs from the
        // current price. Prices are in cents, so 1990 shows as "￥ 19.90".
        if (null != sale.getOriginalPrice() && !Objects.equals(sale.getPrice(), sale.getOriginalPrice())) {
            ui.invalidAmt.setVisibility(View.VISIBLE);
            ui.invalidAmt.setText(String.format(Locale.SIMPLIFIED_CHINESE, "原价￥ %.2f", sale.getOriginalPrice() / 100.));
            ui.invalidAmt.setPaintFlags(ui.invalidAmt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ui.amt.setText(String.format(Locale.SIMPLIFIED_CHINESE, "￥ %.2f", sale.getPrice() / 100.));
        } else {
            ui.invalidAmt.setVisibility(View.GONE);
            ui.amt.setText(String.format(Locale.SIMPLIFIED_CHINESE, "￥ %.2f", sale.getPrice() / 100.));
        }

        // The first tick runs without delay; later ones follow every 1000 ms.
        handler.sendEmptyMessage(202);
    }

    @Override
    public void show(@NonNull FragmentManager manager) {
        // Because missing data is rejected here, initUI can read sale without null checks.
        if (sale == null || chance == null) {
            LogUtil.e("限时充值数据错误，弹窗不显示");
            return;
        }
        super.show(manager);
    }

    @Override
    public void dismiss() {
        // Removing messages first keeps a queued tick from updating views or calling dismiss again
        // after closing.
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Back press or an outside tap closes the dialog without calling dismiss(), so the
        // pending tick is also dropped here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
