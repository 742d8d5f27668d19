/*
 * Shows the coin recharge plans in two lists, sale and normal, and opens a payment dialog for the
 * plan the user taps. On view creation it first leaves for the young-mode screen if that mode is
 * on. Otherwise it builds both adapters, requests the plan list, and splits the result by sale
 * type into the two adapters, hiding any section that ends up empty.
 */
package com.pribero.playlive.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicFragment;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.FragmentChargeBinding;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.home.adapter.ChargeAdapter;
import com.pribero.playlive.ui.young.YoungModeActivity;

import java.util.ArrayList;
import java.util.List;

public class ChargeFragment extends BasicFragment<FragmentChargeBinding> {

    /**
     * One dialog instance is reused for every tap; startCharge rebinds it to the chosen plan
     * before each show.
     */
    private final PaymentDialog paymentDialog = new PaymentDialog();
    private ChargeAdapter adapterNormal, adapterSale;

    @Override
    protected FragmentChargeBinding createUI() {
        return FragmentChargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In young mode the hosting activity is finished and the method returns, so no adapters
        // are created and no plans are requested.
        if (AppContext.getInstance().isYoungMode()) {
            startActivity(YoungModeActivity.class);
            getActivity().finish();
            return;
        }
        // 本fragment初始化时自动加载数据
        initUI();
        // loadData follows initUI because its success callback writes into both adapters, which
        // must already exist.
        loadData();

        // The caution notice is made visible only for the oppo channel; no branch here hides it
        // again.
        if (AppContext.getInstance().getAppChannel().equals("oppo")) {
            ui.pleaseRechargeWithCaution.setVisibility(View.VISIBLE);
        }
        Log.i("ChargeActivity","充值Charge充值Charge充值Charge充值Charge充值Charge充值Charge充值Charge");

    }

    private void initUI(){
        adapterSale = new ChargeAdapter(plan -> startCharge(plan));
        adapterNormal = new ChargeAdapter(plan -> startCharge(plan));
        ui.plansSale.setAdapter(adapterSale);
        ui.plansNormal.setAdapter(adapterNormal);
    }

    private void loadData() {
        // 获取充值套餐
        Restful.chargePlanListCoin.taskGet()
                .failureToast()
                .useLoading(getParentFragmentManager())
                .listenSuccess(plans -> {
                    // 显示正常充值
                    List<ChargePlan> chargePlanListNormal  = new ArrayList<>();
                    List<ChargePlan> chargePlanListSale  = new ArrayList<>();

                    Log.i("ChargeActivity","充值C套餐---------load");
                    for (ChargePlan item : plans){
                        Log.i("ChargeActivity","item.getSaleType():" + item.getSaleType());
                        Log.i("ChargeActivity","item.getSaleType() == 0 #" + String.valueOf(item.getSaleType() == 0));
                        Log.i("ChargeActivity","item.getSaleType() == 2 #" + String.valueOf(item.getSaleType() == 2));
                        Log.i("ChargeActivity","item.getSaleType() == 4 #" + String.valueOf(item.getSaleType() == 4));

                        // Sale type 0 goes to the normal list, 2 is appended to the sale list, and
                        // 4 is inserted at the front of the sale list; any other value is dropped.
                        // For plans A, B, C, D with types 2, 4, 0, 4, the sale list becomes D, B,
                        // A and the normal list holds C.
                        if (item.getSaleType() == 0){
                            chargePlanListNormal.add(item);
                        }else if(item.getSaleType() == 2){
                            chargePlanListSale.add(item);
                        }else if(item.getSaleType() == 4){
                            Log.i("ChargeActivity","新春特惠放前面------------");
                            chargePlanListSale.add(0,item);
                        }
                    }
                    // An empty group hides its section without updating its adapter, so that
                    // adapter keeps whatever it held before.
                    if (chargePlanListNormal.size() > 0){
                        adapterNormal.setPlans(chargePlanListNormal);
                        ui.chargeNormal.setVisibility(View.VISIBLE);
                    }else {
                        ui.chargeNormal.setVisibility(View.GONE);

                    }
                    if (chargePlanListSale.size() > 0){
                        adapterSale.setPlans(chargePlanListSale);
                        ui.chargeSale.setVisibility(View.VISIBLE);

                    }else {
                        ui.chargeSale.setVisibility(View.GONE);
                    }
                }).doTask();
    }

    private void startCharge(ChargePlan plan) {

        paymentDialog.with(plan)
                .show(getParentFragmentManager());
    }
}
