/*
 * RecyclerView adapter for completed charge orders. setOrders replaces the list, addOrders appends
 * a page and removeAt deletes a row, each followed by a full refresh. Each row shows the goods
 * name with its count, the finish time, and the amount converted from cents to yuan, coloured by
 * sign.
 */
package com.pribero.playlive.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.databinding.ActivityChargeOrderItemBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChargeOrderAdapter extends RecyclerView.Adapter<ChargeOrderAdapter.OrderViewHolder> {

    /**
     * After setOrders this holds the caller's list by reference, so addOrders and removeAt change
     * that list.
     */
    private List<Charge> orders = new ArrayList<>();

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(ActivityChargeOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, int position) {
        Charge charge = orders.get(position);
        // The goods name is followed by the count in brackets, for example "name(3个)".
        holder.ui.goodsName.setText(charge.getGoodsName() + "(" + charge.getChargeCount() + "个)");
        holder.ui.createTime.setText(charge.getFinishTime());
        // Cents to a two-decimal string: 500 becomes 5.0, then setScale(2) gives "5.00".
        holder.ui.amount.setText(BigDecimal.valueOf(charge.getAmount().longValue() / 100.0).setScale(2).toString());
        // Positive amounts are red; zero and negative amounts are green.
        if (charge.getAmount() > 0) {
            holder.ui.amount.setTextColor(0xffff0000);
        } else {
            holder.ui.amount.setTextColor(0xff00ff00);
        }
    }

    public Charge getAt(int position) {
        return orders.get(position);
    }

    public void removeAt(int position) {
        orders.remove(position);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setOrders(List<Charge> records) {
        // Null clears the current list; anything else replaces it by reference.
        if (records == null) {
            orders.clear();
        } else {
            this.orders = records;
        }
        this.notifyDataSetChanged();
    }

    public void addOrders(List<Charge> records) {
        // Null or empty pages are skipped with no refresh.
        if (records == null || records.isEmpty()) {
            return;
        }
        this.orders.addAll(records);
        this.notifyDataSetChanged();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public final ActivityChargeOrderItemBinding ui;

        public OrderViewHolder(@NonNull ActivityChargeOrderItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }
    }
}
