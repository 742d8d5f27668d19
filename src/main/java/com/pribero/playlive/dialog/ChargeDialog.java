/*
 * Lists coin charge plans in two sections. Plans are fetched once when the UI is built, split by
 * sale type into a normal adapter and a sale adapter, and any empty section is hidden. Tapping a
 * plan from either adapter opens one shared PaymentDialog for that plan.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.DialogChargeBinding;
import com.pribero.playlive.ui.home.adapter.ChargeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChargeDialog extends BasicDialog<DialogChargeBinding> {
    private ChargeAdapter adapterNormal, adapterSale;
    /**
     * One instance serves every plan, and each tap re-targets it through with(plan) before
     * showing.
     */
    private PaymentDialog paymentDialog = new PaymentDialog();

    @Override
    protected DialogChargeBinding createUI() {
        return DialogChargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The close button is the only built-in way out, since back and outside taps are disabled.
        setCancelable(false);
        adapterSale = new ChargeAdapter((plan) -> startCharge(plan));
        adapterNormal = new ChargeAdapter((plan) -> startCharge(plan));
        ui.plansSale.setAdapter(adapterSale);
        ui.plansNormal.setAdapter(adapterNormal);
        ViewUtil.onSafeClick(ui.btnClose, (v) -> dismiss());
        loadData();
    }

    private void loadData() {
        // Failures show a toast, and a loading indicator is shown on the parent fragment manager
        // while the request runs.
        Restful.chargePlanListCoin.taskGet()
                .failureToast()
                .useLoading(getParentFragmentManager())
                .listenSuccess((plans) -> {
                    List<ChargePlan> plansNormal = new ArrayList<>();
                    List<ChargePlan> plansSale = new ArrayList<>();
                    for (ChargePlan plan : plans) {
                        // Sale type 0 goes to the normal list and 2 to the sale list. Any other
                        // value is dropped and shown in neither.
                        if (plan.getSaleType() == 0) {
                            plansNormal.add(plan);
                        } else if (plan.getSaleType() == 2) {
                            plansSale.add(plan);
                        }
                    }

                    // An empty list leaves its adapter untouched and hides the whole section.
                    if (plansNormal.size() > 0) {
                        adapterNormal.setPlans(plansNormal);
                        ui.chargeNormal.setVisibility(View.VISIBLE);
                    } else {
                        ui.chargeNormal.setVisibility(View.GONE);
                    }
                    if (plansSale.size() > 0) {
                        adapterSale.setPlans(plansSale);
                        ui.chargeSale.setVisibility(View.VISIBLE);
                    } else {
                        ui.chargeSale.setVisibility(View.GONE);
                    }
                })
                .doTask();
    }

    private void startCharge(ChargePlan plan) {
        // Shown on the parent manager, so the payment dialog is a sibling of this one rather than
        // a child.
        paymentDialog.with(plan)
                .show(getParentFragmentManager());
    }
}
