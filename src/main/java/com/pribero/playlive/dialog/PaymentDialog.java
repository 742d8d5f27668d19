/*
 * Lets the user review a charge plan, pick Alipay or WeChat and place an order. It then hands the
 * order to a query dialog that reports the result. with() must supply the plan before showing,
 * since initUI reads its name, price and amounts to fill the view. setSuccessCall gives a runnable
 * that is run after a confirmed charge. A submit tap first passes an identity check through
 * AuthenticationHelper, then a two-second repeat-tap guard, and then posts chargeCreate with a
 * loading dialog. On success the matching payment screen opens and a QueryChargeDialog is shown;
 * only its success callback closes this dialog and notifies the caller.
 */
package com.pribero.playlive.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.api.Wechat;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.DialogPaymentBinding;
import com.pribero.playlive.ui.AlipayH5Activity;
import com.pribero.playlive.util.AuthenticationHelper;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 支付选择弹出框
 */
public class PaymentDialog extends BasicDialog<DialogPaymentBinding> {
    private ChargePlan plan;
    /**
     * Optional; it runs only after QueryChargeDialog reports a successful charge.
     */
    private Runnable successCall;
    private static final long CLICK_INTERVAL = 2000;
    /**
     * Wall-clock time of the last accepted submit; zero lets the first tap through.
     */
    private long lastClickTime = 0;

    @Override
    protected DialogPaymentBinding createUI() {
        return DialogPaymentBinding.inflate(getLayoutInflater());
    }

    public PaymentDialog with(ChargePlan plan) {
        this.plan = plan;
        return this;
    }

    public PaymentDialog setSuccessCall(Runnable successCall) {
        this.successCall = successCall;
        return this;
    }

    @Override
    protected void initUI() {
        // Not cancelable, so a back press or outside tap does not close it; the close button or a
        // successful charge does.
        setCancelable(false);
        // Landscape uses a 400dp-wide panel as tall as the window minus 100 px; portrait uses a
        // 420dp-high panel with 10dp side margins.
        if (isLandscape()) {
            ui.content.getLayoutParams().width = DisplayUtil.dp2px(getContext(), 400);
            ui.content.getLayoutParams().height = DisplayUtil.getWindowsHeight(getActivity()) - 100;
        } else {
            ui.content.getLayoutParams().height = DisplayUtil.dp2px(getContext(), 420);
            ((FrameLayout.LayoutParams) ui.content.getLayoutParams()).leftMargin = DisplayUtil.dp2px(getContext(), 10);
            ((FrameLayout.LayoutParams) ui.content.getLayoutParams()).rightMargin = DisplayUtil.dp2px(getContext(), 10);
        }
        ui.name.setText(plan.getName().trim());
        // The price is in cents: 600 becomes ¥6.00.
        ui.price.setText(String.format(Locale.SIMPLIFIED_CHINESE, "¥%.2f", (double) plan.getPrice() / 100));
        ui.btnAlipay.setSelected(true);

        PlayerUser user = AppContext.getInstance().getPlayerUser();
        // The VIP bonus applies only to sale type 0 when both the user rate and the amount are
        // known. Example: rate 0.1 and amount 600 give 60, and longValue drops any fraction.
        long vipRate = 0;
        if (user != null && null != user.getExtraRate() && plan.getAmount() != null && plan.getSaleType() == 0) {
            vipRate = user.getExtraRate().multiply(new BigDecimal(plan.getAmount())).longValue();
        }
        // 7、8 类型显示立即可得数量与每日可领数量
        if (plan.getSaleType() == 7 || plan.getSaleType() == 8) {
            ui.tvBasic.setText("立即可得数量：");
            ui.tvFree.setText("每日可领数量：");
            if (plan.getSaleType() == 7)
                ui.coinTotal.setText(String.valueOf(plan.getAmount() + plan.getFreeAmount() * 7));
            if (plan.getSaleType() == 8)
                ui.coinTotal.setText(String.valueOf(plan.getAmount() + plan.getFreeAmount() * 30));
        } else {
            ui.tvBasic.setText("套餐基础币数量：");
            ui.tvFree.setText("额外赠送币数量：");
            // Other types add base, free and VIP bonus, for example 600 + 60 + 60 = 720.
            ui.coinTotal.setText(String.valueOf(plan.getAmount() + plan.getFreeAmount() + vipRate));
        }
        ui.coinBase.setText(String.valueOf(plan.getAmount()));
        ui.coinFree.setText(String.valueOf(plan.getFreeAmount()));
        ui.coinVip.setText(String.valueOf(vipRate));
        // The VIP row is shown only for sale type 0, the only type that can get a bonus.
        ui.vipLayout.setVisibility(plan.getSaleType() == 0 ? View.VISIBLE : View.GONE);
        ViewUtil.onSafeClick(ui.btnAlipay, v -> {
            // The two pay buttons act as a pair: selecting one clears the other, and Alipay starts
            // selected.
            ui.btnAlipay.setSelected(true);
            ui.btnWxpay.setSelected(false);
        });
        ViewUtil.onSafeClick(ui.btnWxpay, v -> {
            ui.btnWxpay.setSelected(true);
            ui.btnAlipay.setSelected(false);
        });
        ViewUtil.onSafeClick(ui.tvClose, v -> dismiss());
        ViewUtil.onSafeClick(ui.submit, v -> {
            // The first tap runs the identity check. If the check returns true, that tap stops and
            // the flag stays set, so later taps go straight to submit until the dialog is
            // dismissed or destroyed.
            if (!isSHowAvDialog) {
                isSHowAvDialog = AuthenticationHelper.isAuthentication(getActivity());
                if (isSHowAvDialog) {
                    return;
                }
            }
            submit(v);
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resetting the flag on dismiss and on destroy makes the identity check run again the next
        // time this dialog is used.
        isSHowAvDialog = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isSHowAvDialog = false;
    }

    private boolean isSHowAvDialog;

    /**
     * 提交充值
     */
    private void submit(View v) {
        long currentTime = System.currentTimeMillis();
        // Taps within 2000 ms of the last accepted one are dropped, so a burst of taps creates one
        // order.
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        lastClickTime = currentTime;

        if (plan == null) {
            Toasts.showShort("没有获取到充值套餐");
            return;
        }
        String payway = ui.btnAlipay.isSelected() ? "2" : "1"; // 1.微信 2.支付宝
        Restful.chargeCreate.taskPost()
                .failureToast()
                .useLoading(getParentFragmentManager(), "提交订单中")
                .addParam("planId", plan.getId())
                .addParam("payway", payway)
                .listenSuccess(data -> {
                    // The order is paid outside this dialog, and QueryChargeDialog then checks the
                    // result; this dialog stays open until that check reports success.
                    if ("1".equals(payway)) {
                        // 启动小程序支付
                        Wechat.openWxMiniProgramPay(data.getOrderNo(), data.getAmount());
                    } else if ("2".equals(payway)) {
                        // 支付宝H5支付
                        AlipayH5Activity.open(getContext(), data.getOrderNo());
                    } else {
                        Toasts.showShort("支付方式已关闭");
                        return;
                    }
                    // 查询订单结果
                    new QueryChargeDialog()
                            .with(data)
                            .setSuccessCall(() -> {
                                // 只有充值成功才销毁充值弹框
                                dismiss();
                                // 通知外部，充值成功，可以做一些处理
                                if (successCall != null) successCall.run();
                            })
                            .show(getParentFragmentManager());
                }).doTask();
    }


    /**
     * 支付成功的回调：一个 Runnable，经 setSuccessCall 交给本弹窗，run() 调用 onSuccessCall()
     */
    public abstract static class SuccessCall implements Runnable {
        public abstract void onSuccessCall();

        @Override
        public final void run() {
            onSuccessCall();
        }
    }
}
