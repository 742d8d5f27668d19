/*
 * Displays a read-only list of points records, each row showing a title, a creation time and a
 * points value, and rows take no clicks. setList replaces the data and addAll appends to it, and
 * both redraw the whole list.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.databinding.ItemViewCountRecordBinding;
import com.pribero.playlive.ui.leisure.entity.CountRecord;

import java.util.ArrayList;
import java.util.List;

public class CountRecordAdapter extends RecyclerView.Adapter<CountRecordAdapter.ViewHolder> {

    private List<CountRecord> bills = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewCountRecordBinding binding = ItemViewCountRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CountRecord bill = bills.get(position);
        holder.ui.title.setText(bill.getTitle());
        holder.ui.time.setText(bill.getCreateTime());
        // Appending an empty string turns the value into text; an int passed directly would be
        // read by setText as a string resource id.
        holder.ui.size.setText(bill.getPoints() + "");
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * The given list is stored by reference, so later addAll calls modify it too, and null empties
     * the current list.
     */
    public void setList(List<CountRecord> bills) {
        if (bills == null) {
            this.bills.clear();
        } else {
            this.bills = bills;
        }
        notifyDataSetChanged();
    }

    public void addAll(List<CountRecord> bills) {
        if (bills != null && !bills.isEmpty()) {
            // Appends into the stored list in place, which only works if that list is modifiable.
            this.bills.addAll(bills);
            notifyDataSetChanged();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemViewCountRecordBinding ui;

        public ViewHolder(ItemViewCountRecordBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

    }
}
