/*
 * Loads entries from Restful.jubaopenFudai and splits them by saleType: 15 goes into fudaiListMin
 * and 16 into fudaiListMax. It then builds one section of rows for each list, inside
 * linearLayoutRootMix and linearLayoutRootMax. Each section's header button shows the price of its
 * first entry. Each row's buy button calls play, which checks canBuy and login, turns the entry
 * into a ChargePlan and opens a PaymentDialog. A successful payment calls getData again, which
 * rebuilds both sections.
 */
package com.pribero.playlive.ui.leisure.treasureBowl;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.ItemLuckyBagStackingGameLayoutBinding;
import com.pribero.playlive.databinding.SurpriseGiftPackageFragmentLayoutBinding;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 惊喜礼包
 */
public class SurpriseGiftPackageFragment extends BasicFragment<SurpriseGiftPackageFragmentLayoutBinding> {

    /**
     * Entries with saleType 15, drawn with icon_jieji_jubao_xiaofudai. Replaced only when a load
     * returns at least one such entry.
     */
    List<JubaopenFudaiEntity> fudaiListMin = new ArrayList<>();
    /**
     * Entries with saleType 16, drawn with icon_jieji_jubao_dafudai in the second section.
     */
    List<JubaopenFudaiEntity> fudaiListMax = new ArrayList<>();

    @Override
    protected SurpriseGiftPackageFragmentLayoutBinding createUI() {
        return SurpriseGiftPackageFragmentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getData();
    }

    public void getData() {
        Restful.jubaopenFudai.taskGet().failureToast().listenSuccess(data -> {
            // Entries whose saleType is neither 15 nor 16 appear in neither list.
            List<JubaopenFudaiEntity> jubaopenFudaiEntityList1 = new ListUtil<JubaopenFudaiEntity>().
                    getElementsMatching(data, (JubaopenFudaiEntity log) -> log.getSaleType() == 15);
            List<JubaopenFudaiEntity> jubaopenFudaiEntityList2 = new ListUtil<JubaopenFudaiEntity>().
                    getElementsMatching(data, (JubaopenFudaiEntity log) -> log.getSaleType() == 16);
            // An empty result for one type keeps the earlier entries, so that section stays as it
            // was.
            if (jubaopenFudaiEntityList1 != null && jubaopenFudaiEntityList1.size() > 0) {
                fudaiListMin.clear();
                fudaiListMin.addAll(jubaopenFudaiEntityList1);
            }
            if (jubaopenFudaiEntityList2 != null && jubaopenFudaiEntityList2.size() > 0) {
                fudaiListMax.clear();
                fudaiListMax.addAll(jubaopenFudaiEntityList2);
            }
            setAddView();

        }).listenEmptySuccess(data -> Toasts.showShort("暂无数据")).doTask();
    }

    /**
     * A section is cleared and rebuilt only when its list has entries. An empty list leaves
     * whatever rows its container held before.
     */
    private void setAddView() {
        if (fudaiListMin.size() > 0) {
            ui.linearLayoutRootMix.removeAllViews();
            // The header shows the first entry's price divided by 100.
            ui.btnShop.setText("¥" + fudaiListMin.get(0).getPrice() / 100);
            for (int i = 0; i < fudaiListMin.size(); i++) {
                // Rows are inflated without a parent and appended to the container at the end of
                // each pass.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_lucky_bag_stacking_game_layout, null);
                ItemLuckyBagStackingGameLayoutBinding bindItemView = ItemLuckyBagStackingGameLayoutBinding.bind(inflate);
                JubaopenFudaiEntity JubaopenFudaiEntity = fudaiListMin.get(i);
                bindItemView.ivBigAndSmallLuckyBags.setImageResource(R.mipmap.icon_jieji_jubao_xiaofudai);
                bindItemView.price.setText(JubaopenFudaiEntity.getAmount() + " 街机币");
                // The entry sets the button's text, background and text colour, so the row shows
                // whether it can be bought.
                bindItemView.btnShop.setText(JubaopenFudaiEntity.buyText());
                // The badge shows only for percentages above 0. For example, 20 shows "20%" and 0
                // hides the badge.
                if (JubaopenFudaiEntity.getPercentage() > 0) {
                    bindItemView.btnYield.setVisibility(View.VISIBLE);
                    bindItemView.btnYield.setText(JubaopenFudaiEntity.getPercentage() + "%");
                } else {
                    bindItemView.btnYield.setVisibility(View.GONE);
                }
                bindItemView.btnShop.setBackgroundResource(JubaopenFudaiEntity.buyBg());
                bindItemView.btnShop.setTextColor(ContextCompat.getColor(requireContext(), JubaopenFudaiEntity.buyTextStyle()));
                // The lambda captures this row's entry, so each button pays for its own entry.
                bindItemView.btnShop.setOnClickListener(v -> play(JubaopenFudaiEntity));
                ui.linearLayoutRootMix.addView(inflate);
            }

        }

        // Same as the first section, for fudaiListMax with linearLayoutRootMax and btnShopMax.
        if (fudaiListMax.size() > 0) {
            ui.linearLayoutRootMax.removeAllViews();
            ui.btnShopMax.setText("¥" + fudaiListMax.get(0).getPrice() / 100);
            for (int i = 0; i < fudaiListMax.size(); i++) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_lucky_bag_stacking_game_layout, null);
                ItemLuckyBagStackingGameLayoutBinding bindItemView = ItemLuckyBagStackingGameLayoutBinding.bind(inflate);
                JubaopenFudaiEntity JubaopenFudaiEntity = fudaiListMax.get(i);
                bindItemView.ivBigAndSmallLuckyBags.setImageResource(R.mipmap.icon_jieji_jubao_dafudai);
                bindItemView.price.setText(JubaopenFudaiEntity.getAmount() + " 街机币");
                bindItemView.btnShop.setText(JubaopenFudaiEntity.buyText());
                if (JubaopenFudaiEntity.getPercentage() > 0) {
                    bindItemView.btnYield.setVisibility(View.VISIBLE);
                    bindItemView.btnYield.setText(JubaopenFudaiEntity.getPercentage() + "%");
                } else {
                    bindItemView.btnYield.setVisibility(View.GONE);
                }

                bindItemView.btnShop.setBackgroundResource(JubaopenFudaiEntity.buyBg());
                bindItemView.btnShop.setTextColor(ContextCompat.getColor(requireContext(), JubaopenFudaiEntity.buyTextStyle()));
                bindItemView.btnShop.setOnClickListener(v -> play(JubaopenFudaiEntity));
                ui.linearLayoutRootMax.addView(inflate);
            }

        }
    }


    private void play(JubaopenFudaiEntity imgsBean) {
        // Taps on entries that cannot be bought are dropped before the login check.
        if (!imgsBean.canBuy()) {
            return;
        }
        // Serializing and parsing back as ChargePlan gives the dialog a ChargePlan built from the
        // fields whose names match.
        String s = JSON.toJSONString(imgsBean);

        // Logged-out users get LoginActivity instead of payment.
        if (!AppContext.getInstance().isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }
        Log.i("jubaopenFudai", "json=" + s);
        PaymentDialog fragment = new PaymentDialog();
        ChargePlan chargePlan = JSON.parseObject(s, ChargePlan.class);
        if (chargePlan == null) {
            return;
        }
        fragment.with(chargePlan).show(getParentFragmentManager(), null);
        // After a successful payment both sections are reloaded.
        fragment.setSuccessCall(this::getData);
    }

}
