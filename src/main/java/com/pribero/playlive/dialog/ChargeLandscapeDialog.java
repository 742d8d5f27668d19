/*
 * Landscape variant of the coin charge list. Instead of two stacked sections, two tab buttons show
 * either the sale list or the normal list, starting on the sale tab. Plans are fetched once, split
 * by sale type and handed to both adapters even when a list is empty. Any plan tap opens a shared
 * PaymentDialog.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.DialogChargeLandscapeBinding;
import com.pribero.playlive.ui.home.adapter.ChargeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChargeLandscapeDialog extends BasicDialog<DialogChargeLandscapeBinding> {
    private ChargeAdapter adapterNormal, adapterSale;
    private PaymentDialog paymentDialog = new PaymentDialog();

    @Override
    protected DialogChargeLandscapeBinding createUI() {
        return DialogChargeLandscapeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);
        adapterSale = new ChargeAdapter((plan) -> startCharge(plan));
        adapterNormal = new ChargeAdapter((plan) -> startCharge(plan));
        ui.plansSale.setAdapter(adapterSale);
        ui.plansNormal.setAdapter(adapterNormal);
        ViewUtil.onSafeClick(ui.btnClose, (v) -> dismiss());
        // Each tab button marks itself selected, clears the other and swaps which list is visible.
        ViewUtil.onSafeClick(ui.btnSelectSaleCharge, (v) -> selectSaleCharge(v));
        ViewUtil.onSafeClick(ui.btnSelectNormalCharge, (v) -> selectNormalCharge(v));
        // Sets the initial tab before data arrives, so the sale list is the one shown first.
        selectSaleCharge(ui.btnSelectSaleCharge);
        loadData();
    }

    private void loadData() {
        Restful.chargePlanListCoin.taskGet()
                .failureToast()
                .useLoading(getParentFragmentManager())
                .listenSuccess((plans) -> {
                    List<ChargePlan> plansNormal = new ArrayList<>();
                    List<ChargePlan> plansSale = new ArrayList<>();
                    for (ChargePlan plan : plans) {
                        // Type 0 is normal and type 2 is sale. Other types are shown in neither
                        // tab.
                        if (plan.getSaleType() == 0) {
                            plansNormal.add(plan);
                        } else if (plan.getSaleType() == 2) {
                            plansSale.add(plan);
                        }
                    }
                    // Unlike the portrait dialog, empty lists are still passed in and no tab is
                    // hidden, so a tab may show an empty list.
                    adapterNormal.setPlans(plansNormal);
                    adapterSale.setPlans(plansSale);
                })
                .doTask();
    }

    private void startCharge(ChargePlan plan) {
        paymentDialog.with(plan)
                .show(getParentFragmentManager());
    }

    /**
     * The View argument is not used; state comes from the bound buttons directly.
     */
    private void selectSaleCharge(View v) {
        ui.btnSelectSaleCharge.setSelected(true);
        ui.btnSelectNormalCharge.setSelected(false);
        ui.plansSale.setVisibility(View.VISIBLE);
        ui.plansNormal.setVisibility(View.GONE);
    }

    private void selectNormalCharge(View v) {
        ui.btnSelectSaleCharge.setSelected(false);
        ui.btnSelectNormalCharge.setSelected(true);
        ui.plansSale.setVisibility(View.GONE);
        ui.plansNormal.setVisibility(View.VISIBLE);
    }
}
