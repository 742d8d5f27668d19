/*
 * Lists charge plans and forwards a tapped row's plan to a ChargeListener. Each ViewHolder stores
 * the plan it last bound, and the click handler reads that stored plan when the tap happens.
 * setPlans replaces the list, keeping the caller's list when one is given, and refreshes every
 * row.
 */
package com.pribero.playlive.ui.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.ActivityChargeItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChargeAdapter extends RecyclerView.Adapter<ChargeAdapter.ViewHolder> {
    /**
     * Called without a null check on every row click, so it must be non-null.
     */
    private ChargeListener chargeListener;
    private List<ChargePlan> plans = new ArrayList<>();

    public ChargeAdapter(ChargeListener chargeListener) {
        this.chargeListener = chargeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ActivityChargeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.bindData(plans.get(position));
        // The click handler is registered again on each bind. It reads holder.plan only when
        // clicked, so a recycled holder reports the plan it currently shows.
        ViewUtil.onSafeClick(holder.ui.getRoot(), v -> {
            chargeListener.onCharge(holder.plan);
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Null clears the current list; otherwise the given list is kept by reference, not copied.
     */
    public void setPlans(List<ChargePlan> plans) {
        if (plans == null) {
            this.plans.clear();
        } else {
            this.plans = plans;
        }
        this.notifyDataSetChanged();
    }

    public interface ChargeListener {
        void onCharge(ChargePlan chargePlan);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ActivityChargeItemBinding ui;
        /**
         * The plan from the latest bindData call, read by the click handler.
         */
        public ChargePlan plan;

        public ViewHolder(@NonNull ActivityChargeItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }


        public void bindData(ChargePlan chargePlan) {
            this.plan = chargePlan;

            // Only sale type 4 sets the alternate background image and white amount text; other
            // types leave both as the view already has them.
            if(chargePlan.getSaleType() == 4){
                //元旦活动
                ui.wall.setImageResource(R.drawable.bg_item_charge_newyear);
                ui.amount.setTextColor(Color.WHITE);
            }

            // The tag is hidden when the free amount is null or not positive.
            if (chargePlan.getFreeAmount() == null || chargePlan.getFreeAmount() <= 0){
                ui.tagLayout.setVisibility(View.GONE);
            } else {
                ui.tagLayout.setVisibility(View.VISIBLE);
                ui.freeAmount.setText(String.valueOf(chargePlan.getFreeAmount()));
            }
            ui.amount.setText(String.valueOf(chargePlan.getAmount()));
            // The fixed locale keeps a dot as decimal separator, so a price of 1200 cents is shown
            // as "￥ 12.00".
            ui.price.setText(String.format(Locale.SIMPLIFIED_CHINESE, "￥ %.2f", chargePlan.getPrice().longValue() / 100.0));
        }
    }
}
