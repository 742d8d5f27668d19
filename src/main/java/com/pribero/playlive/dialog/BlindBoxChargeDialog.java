/*
 * Runs a blind-box top-up. The pay panel places an order for the sale's price and opens the
 * external payment page, then polls the order status through handler messages until it settles or
 * times out. A success status switches to the success panel with the coin count; the open-box
 * button then plays a one-shot frame animation whose last frame reveals the finish button and coin
 * view. blindBoxSale must be set through with() before the view is built, because initUI reads its
 * price. The handler, costTime and queryStopped are shared by launchQuery, query and dismiss;
 * dismiss and onDestroy stop polling by setting the flag and clearing queued messages.
 */
package com.pribero.playlive.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.api.Wechat;
import com.pribero.playlive.bean.BlindBoxSale;
import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.databinding.DialogBlindBoxChargeBinding;
import com.pribero.playlive.ui.AlipayH5Activity;
import com.pribero.playlive.ui.index.CustomerServiceActivity;

import java.math.BigDecimal;

/**
 * 盲盒充值弹窗
 */
public class BlindBoxChargeDialog extends BasicDialog<DialogBlindBoxChargeBinding> {

    private BlindBoxSale blindBoxSale;

    @Override
    protected DialogBlindBoxChargeBinding createUI() {
        return DialogBlindBoxChargeBinding.inflate(getLayoutInflater());
    }


    /**
     * Run after every dismiss, once super.dismiss() has returned.
     */
    private Runnable onDismiss;
    public void setOnDismiss(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }


    /**
     * Requests a permission and opens customer service only when it is granted. It is registered
     * in onAttach because activity-result launchers must be registered before the fragment is
     * created.
     */
    private ActivityResultLauncher<String>  kfLauncher;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        kfLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if(granted.equals(true)) {
                startActivity(CustomerServiceActivity.class);
            } else {
                Toasts.showShort("该服务需您授予权限");
            }
        });
    }


    @Override
    public void initUI() {
        setCancelable(false);
        ui.pay.setVisibility(View.VISIBLE);
        ui.query.setVisibility(View.GONE);
        ui.success.setVisibility(View.GONE);
        ui.contactKefu.setVisibility(View.GONE);

        ui.openBoxAnime.setVisibility(View.GONE);
        // Assumes the image view's drawable is an AnimationDrawable. Its callback is replaced so
        // that frame changes pass through animeCallback.
        animation = (AnimationDrawable) ui.blindBoxAnime.getDrawable();
        animation.setCallback(animeCallback);

        // The price is in cents: 1990 becomes 19.9, and setScale(2) prints it as 19.90.
        ui.textPrice.setText("盲盒充值￥"+ BigDecimal.valueOf(blindBoxSale.price.longValue()/100.0d).setScale(2));
        // 关闭
        ViewUtil.onSafeClick(ui.close, v -> dismiss());                 // 1-关闭窗口
        // 开盲盒
        ViewUtil.onSafeClick(ui.openBox, v -> {                       // 2-进行开盲盒的动画
            ui.success.setVisibility(View.GONE);
            ui.textPrice.setVisibility(View.GONE);
            ui.openBoxAnime.setVisibility(View.VISIBLE);
            animation.start();
        });
        // 完成
        ViewUtil.onSafeClick(ui.finish,  v -> dismiss());               // 3-关闭窗口
        // 支付提交
        ViewUtil.onSafeClick(ui.submit, this::order);
        // 再次联系客服
        ViewUtil.onSafeClick(ui.contactKefu,  v -> kfLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE));


    }
    private AnimationDrawable animation;


    @Override
    public void onDestroy() {
        queryStopped = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void dismiss() {
        queryStopped = true;
        handler.removeCallbacksAndMessages(null);
        // Polling is stopped before the dialog closes, so a late query response or a queued
        // message cannot act on a dismissed view; onDismiss runs afterwards.
        super.dismiss();
        if(onDismiss != null){
            onDismiss.run();
        }
    }


    public  BlindBoxChargeDialog with(BlindBoxSale blindBoxSale) {
        this.blindBoxSale = blindBoxSale;
        return this;
    }


    private Charge charge;
    /**
     * The request always sends payway 2. The returned Charge is stored because query() needs its
     * order number.
     */
    private void order(View v) {
        Restful.createBlindOrder.taskPost()
                .failureToast()
                .useLoading(getParentFragmentManager(), "正在下单")
                .addParam("payway", "2")
                .addParam("price", blindBoxSale.price)
                .listenSuccess(charge -> {
                    this.charge = charge;
                    if("1".equals("2")) {
                        Wechat.openWxMiniProgramPay(this.charge.getOrderNo(), this.charge.getAmount());
                        launchQuery();
                    } else if("2".equals("2")) {
                        AlipayH5Activity.open(getContext(), BlindBoxChargeDialog.this.charge.getOrderNo());
                        launchQuery();
                    } else {
                        Toasts.showShort("支付方式已关闭");
                    }
                }).doTask();
    }
    private static final int WHAT_QUERY = 1;
    private static final int QUERY_TIMEOUT = 60;
    private int costTime = 0;
    private boolean queryStopped = false;
    /**
     * Every message, whatever its what value, triggers one query on the main looper.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            query();
        }
    };

    /** 环境初始化，启动查询 */
    private void launchQuery() {
        queryStopped = false;
        // query() runs later from the main-looper queue, not inside this call.
        handler.sendEmptyMessage(WHAT_QUERY);
        costTime = 0;
        ui.pay.setVisibility(View.GONE);
        ui.query.setVisibility(View.VISIBLE);
        ui.contactKefu.setVisibility(View.GONE);
        ui.message.setText("正在查询结果" + (QUERY_TIMEOUT - costTime));
    }

    /**
     * Polls at most QUERY_TIMEOUT (60) times. The next query is scheduled 1 s after a "0"
     * (pending) status or a failed query, so the wait runs at least about a minute.
     */
    private void query() {
        // After the 60th query the message switches to a payment-check prompt and the contact
        // button appears; no further query is scheduled.
        if(costTime >= QUERY_TIMEOUT) {
            ui.message.setText("请确认已正确付款？\n如有问题请及时联系客服");
            ui.contactKefu.setVisibility(View.VISIBLE);
            return;
        }
        // The counter rises before the request, so the first query shows 59 after launchQuery's
        // initial 60.
        costTime++;
        ui.message.setText("正在查询结果" + (QUERY_TIMEOUT - costTime));
        Restful.chargeQuery.taskGet()
                .failureToast()
                .addParam("orderNo", charge.getOrderNo())
                .listenSuccess(charge -> {
                    // A response that arrives after dismiss or destroy is ignored, so no view is
                    // touched and no new query is queued.
                    if(queryStopped) {
                        return;
                    }
                    if("0".equals(charge.getStatus())) {
                        // 继续查询
                        handler.sendEmptyMessageDelayed(WHAT_QUERY, 1000);
                    } else {
                        // Any status other than 0 ends polling. Status 1 shows the success panel
                        // with the coin count, and any other value is only logged.
                        BlindBoxChargeDialog.this.charge = charge;
                        if("1".equals(charge.getStatus())) {
                            ui.query.setVisibility(View.GONE);
                            ui.success.setVisibility(View.VISIBLE);
                            ui.coinCount.setText(String.valueOf(BlindBoxChargeDialog.this.charge.getChargeCount()));
                        } else {
                            LogUtil.w("充值返回状态：正常不可能到达的逻辑值charge.status=" + BlindBoxChargeDialog.this.charge.getStatus());
                        }
                    }
                })
                .listenFailure(res -> {
                    // 查询失败也继续查询，直到超时
                    if(!queryStopped) handler.sendEmptyMessageDelayed(WHAT_QUERY, 1000);
                })
                .doTask();
    }


    private void animeBlindBox(){

    }

    private Drawable.Callback animeCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            ui.blindBoxAnime.invalidateDrawable(who);
            // The view is invalidated first so each frame is still drawn. Only while a visible
            // one-shot animation is running does reaching its last frame reveal the finish button
            // and the coin view.
            if (animation.isOneShot() &&
                    animation.isRunning() &&
                    animation.isVisible()) {
                if (animation.getFrame(animation.getNumberOfFrames() - 1) ==
                        animation.getCurrent()) {

                    ui.finish.setVisibility(View.VISIBLE);
                    ui.coinShow.setVisibility(View.VISIBLE);
                }
            }
        }
        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            // Scheduling is handed to the image view, so frame timing keeps working after the
            // callback replacement.
            ui.blindBoxAnime.scheduleDrawable(who, what, when);
        }
        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            ui.blindBoxAnime.unscheduleDrawable(who, what);
        }

    };

}
