/*
 * Offers up to two blind-box sale packages, each with its own grid of contents and its own charge
 * button. loadData fetches the packages on every resume. It fills slot A from the first entry and
 * slot B from the second, and labels each button with its price. A charge button opens a single
 * shared charge dialog for its package. Closing that dialog fetches the packages again, so the
 * screen matches the latest server state after a charge.
 */
package com.pribero.playlive.ui.index;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BlindBoxSale;
import com.pribero.playlive.databinding.ActivityBlindBoxBinding;
import com.pribero.playlive.dialog.BlindBoxChargeDialog;
import com.pribero.playlive.ui.index.adapter.BlindBoxAdapter;

import java.math.BigDecimal;

public class BlindBoxActivity extends BasicActivity<ActivityBlindBoxBinding> {

    private final BlindBoxAdapter blindBoxAdapterSaleA = new BlindBoxAdapter();
    private final BlindBoxAdapter blindBoxAdapterSaleB = new BlindBoxAdapter();

    private BlindBoxSale blindBoxSaleA;
    private BlindBoxSale blindBoxSaleB;

    /**
     * One dialog instance is reused for both packages. with() sets which sale it shows before each
     * show().
     */
    private BlindBoxChargeDialog blindBoxChargeDialog = new BlindBoxChargeDialog();

    @Override
    protected ActivityBlindBoxBinding createUI() {
        return ActivityBlindBoxBinding.inflate(getLayoutInflater());
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ui.boxesA.setAdapter(blindBoxAdapterSaleA);

        ui.boxesB.setAdapter(blindBoxAdapterSaleB);

        ViewUtil.onSafeClick(ui.btnChargeA, v -> {
            // Until a fetch has filled this package, the button only shows a toast and does not
            // open the dialog.
            if (blindBoxSaleA == null) {
                Toasts.showShort("没有获取价格");
                return;
            }
            blindBoxChargeDialog.with(blindBoxSaleA).show(getSupportFragmentManager());
        });

        ViewUtil.onSafeClick(ui.btnChargeB, v -> {
            if (blindBoxSaleB == null) {
                Toasts.showShort("没有获取价格");
                return;
            }
            blindBoxChargeDialog.with(blindBoxSaleB).show(getSupportFragmentManager());
        });

        // Whenever the charge dialog closes, the sale list is requested again.
        blindBoxChargeDialog.setOnDismiss(this::loadData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @SuppressLint("SetTextI18n")
    private void loadData() {
        Restful.queryBlindBoxSale.taskGet()
                .failureToast()
                .useLoading(getSupportFragmentManager())
                .listenSuccess(list -> {
                    if (list == null) {
                        return;
                    }
                    // One entry shows only slot A and hides slot B. Two entries show both slots.
                    // Any other size, including zero, leaves the views as they were.
                    if (list.size() == 1) {
                        ui.saleA.setVisibility(View.VISIBLE);
                        ui.saleB.setVisibility(View.GONE);
                        blindBoxSaleA = list.get(0);
                        blindBoxAdapterSaleA.setList(blindBoxSaleA.list);
                        // The price is taken as cents and shown with two decimals. For example,
                        // 1990 becomes 1990 / 100.0 = 19.9, and setScale(2) turns it into 19.90.
                        ui.btnChargeA.setText("充值（￥" + BigDecimal.valueOf(blindBoxSaleA.price.longValue() / 100.0).setScale(2) + "）");

                    } else if (list.size() == 2) {
                        ui.saleA.setVisibility(View.VISIBLE);
                        blindBoxSaleA = list.get(0);
                        blindBoxAdapterSaleA.setList(blindBoxSaleA.list);
                        ui.btnChargeA.setText("充值（￥" + BigDecimal.valueOf(blindBoxSaleA.price.longValue() / 100.0).setScale(2) + "）");

                        ui.saleB.setVisibility(View.VISIBLE);
                        blindBoxSaleB = list.get(1);
                        blindBoxAdapterSaleB.setList(blindBoxSaleB.list);
                        ui.btnChargeB.setText("充值（￥" + BigDecimal.valueOf(blindBoxSaleB.price.longValue() / 100.0).setScale(2) + "）");
                    }
                }).doTask();
    }
}
