/*
 * Shows the coin charge plans in two sections and opens a payment dialog for the plan the user
 * taps. In young mode it starts YoungModeActivity and finishes before building anything. loadData
 * fetches the plans behind a loading indicator, splits them by sale type into normal and sale
 * lists, and hides any section that ends up empty. Both adapters pass taps to startCharge, which
 * ignores repeated taps and reuses one PaymentDialog.
 */
package com.pribero.playlive.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.pribero.base.base.BasicActivity;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.ActivityChargeBinding;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.home.adapter.ChargeAdapter;
import com.pribero.playlive.ui.young.YoungModeActivity;

import java.util.ArrayList;
import java.util.List;

public class ChargeActivity extends BasicActivity<ActivityChargeBinding> {

    private ChargeAdapter adapterSale;
    private ChargeAdapter adapterNormal;
    private final PaymentDialog paymentDialog = new PaymentDialog();

    @Override
    protected ActivityChargeBinding createUI() {
        return ActivityChargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppContext.getInstance().isYoungMode()) {
            startActivity(YoungModeActivity.class);
            // The return stops initUI and loadData from running in an activity that is already
            // finishing.
            finish();
            return;
        }
        initUI();
        loadData();

        // The caution text is shown only on the "oppo" channel; on other channels the view keeps
        // its layout default.
        if (AppContext.getInstance().getAppChannel().equals("oppo")) {
            //OPPO未成年人充值安全提示文字
            ui.pleaseRechargeWithCaution.setVisibility(View.VISIBLE);
        }

        Log.i("ChargeActivity", "充值Charge充值Charge充值Charge充值Charge充值Charge充值Charge充值Charge");
    }

    private void initUI() {
        ui.barView.onClickRightImage(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断渠道
                if (AppContext.getInstance().getAppChannel().equals("oppo")){
                    // The help content shown depends on the channel, with a separate type for
                    // "oppo".
                    new HtmlDialog(HtmlDialog.Type.chargeHelpOppo).show(ChargeActivity.this.getSupportFragmentManager());
                }else {
                    new HtmlDialog(HtmlDialog.Type.chargeHelp).show(ChargeActivity.this.getSupportFragmentManager());
                }
            }
        });
        // Both sections send taps to the same method, so the throttle applies across both
        // sections.
        adapterSale = new ChargeAdapter(this::startCharge);
        adapterNormal = new ChargeAdapter(this::startCharge);
        ui.plansSale.setAdapter(adapterSale);
        ui.plansNormal.setAdapter(adapterNormal);
    }

    private void loadData() {
        Restful.chargePlanListCoin.taskGet().failureToast().useLoading(getSupportFragmentManager())
                .listenSuccess(plans -> {
                    List<ChargePlan> normalPlans = new ArrayList<>();
                    List<ChargePlan> salePlans = new ArrayList<>();
                    Log.i("ChargeActivity","充值C套餐---------load");
                    for (ChargePlan item : plans) {
                        Log.i("ChargeActivity","item.getSaleType():"+item.getSaleType());
                        Log.i("ChargeActivity","item.getSaleType() == 0 #"+(item.getSaleType() == 0));
                        Log.i("ChargeActivity","item.getSaleType() == 2 #"+(item.getSaleType() == 2));
                        Log.i("ChargeActivity","item.getSaleType() == 4 #"+(item.getSaleType() == 4));
                        // Type 0 goes to normal, type 2 is appended to sale, and type 4 is put at
                        // the front of sale; other types are dropped. For the input 2(A), 4(B),
                        // 4(C), the sale list is C, B, A.
                        if (item.getSaleType() == 0) {
                            normalPlans.add(item);
                        } else if (item.getSaleType() == 2) {
                            salePlans.add(item);
                        }else if(item.getSaleType() == 4) {
                            Log.i("ChargeActivity","新春特惠放前面------------");
                            //把新春特惠放前面
                            salePlans.add(0,item);
                        }

                    }
                    // setPlans runs only for a non-empty list; an empty list hides the section
                    // without clearing its adapter.
                    if (normalPlans.size() > 0) {
                        adapterNormal.setPlans(normalPlans);
                        ui.chargeNormal.setVisibility(View.VISIBLE);
                    } else {
                        ui.chargeNormal.setVisibility(View.GONE);
                    }
                    if (salePlans.size() > 0) {
                        adapterSale.setPlans(salePlans);
                        ui.chargeSale.setVisibility(View.VISIBLE);
                    } else {
                        ui.chargeSale.setVisibility(View.GONE);
                    }
                })
                .doTask();
    }

    private static final long CLICK_INTERVAL = 1500L;
    private long lastClickTime = 0;

    private void startCharge(ChargePlan chargePlan) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first tap always passes. With an accepted tap at
        // t=1000, a tap at 2000 is ignored (gap 1000 < 1500) and a tap at 2600 is accepted.
        // Ignored taps do not move the window.
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        lastClickTime = currentTime;
        // One dialog instance is reused, and it is given the tapped plan before each show.
        paymentDialog.with(chargePlan).show(getSupportFragmentManager());
    }
}
