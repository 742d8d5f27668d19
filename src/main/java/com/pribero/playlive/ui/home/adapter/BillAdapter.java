/*
 * RecyclerView adapter for bill records. setBills replaces the list, addBills appends a page and
 * removeBillAt deletes a row, each followed by a full refresh. Each row shows the goods name,
 * creation time and an amount whose unit suffix is picked from the bill's type code, coloured by
 * its sign.
 */
package com.pribero.playlive.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.bean.Bill;
import com.pribero.playlive.databinding.ActivityBillItemBinding;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

    /**
     * After setBills this is the caller's own list, not a copy, so later addBills and removeBillAt
     * change that list too.
     */
    private List<Bill> bills = new ArrayList<>();

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BillViewHolder(ActivityBillItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BillViewHolder holder, int position) {
        Bill bill = bills.get(position);
        holder.ui.goodsName.setText(bill.getGoodsName());
        holder.ui.createTime.setText(bill.getCreateTime());
        // Type codes "1", "2" and "3" each pick a different unit suffix. Any other code leaves the
        // amount text as the recycled view last had it.
        if ("1".equals(bill.getType())) {
            holder.ui.amount.setText(bill.getAmount() + "币");
        } else if ("2".equals(bill.getType())) {
            holder.ui.amount.setText(bill.getAmount() + "分");
        } else if ("3".equals(bill.getType())) {
            holder.ui.amount.setText(bill.getAmount() + "元");
        }
        // Positive amounts are red; zero and negative amounts are green.
        if (bill.getAmount() > 0) {
            holder.ui.amount.setTextColor(0xffff0000);
        } else {
            holder.ui.amount.setTextColor(0xff00ff00);
        }
    }

    public Bill getBillAt(int position) {
        return bills.get(position);
    }

    public void removeBillAt(int position) {
        bills.remove(position);
        // Rebinds the whole list rather than notifying only the removed position.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public void setBills(List<Bill> records) {
        // Null empties the current list; anything else is kept by reference.
        if (records == null) {
            bills.clear();
        } else {
            this.bills = records;
        }
        this.notifyDataSetChanged();
    }

    public void addBills(List<Bill> records) {
        // Null or empty pages are ignored with no refresh.
        if (records == null || records.isEmpty()) {
            return;
        }
        this.bills.addAll(records);
        this.notifyDataSetChanged();
    }

    public static class BillViewHolder extends RecyclerView.ViewHolder {
        public final ActivityBillItemBinding ui;

        public BillViewHolder(@NonNull ActivityBillItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }
    }
}
