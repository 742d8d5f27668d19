/*
 * Lists blind boxes in a RecyclerView. setList swaps in the data, and each ViewHolder.bindData
 * writes one box's profit, remaining count, total and image into its row binding.
 */
package com.pribero.playlive.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribero.playlive.bean.BlindBox;
import com.pribero.playlive.databinding.ActivityBlindBoxItemBinding;

import java.util.ArrayList;
import java.util.List;

public class BlindBoxAdapter extends RecyclerView.Adapter<BlindBoxAdapter.ViewHolder> {
    private List<BlindBox> boxes = new ArrayList<>();

    @NonNull
    @Override
    public BlindBoxAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityBlindBoxItemBinding binding = ActivityBlindBoxItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(boxes.get(position));
    }

    @Override
    public int getItemCount() {
        return boxes.size();
    }

    /**
     * Null clears the current list instead of storing null, so the field never becomes null and
     * getItemCount stays valid; any other list is kept by reference.
     */
    public void setList(List<BlindBox> boxes) {
        if (boxes == null) {
            this.boxes.clear();
            notifyDataSetChanged();
            return;
        }
        this.boxes = boxes;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ActivityBlindBoxItemBinding ui;

        public ViewHolder(ActivityBlindBoxItemBinding binding) {
            super(binding.getRoot());
            ui = binding;
        }

        public void bindData(BlindBox box) {
            ui.profit.setText("收益" + box.profit + "%");
            ui.residue.setText("剩余：" + box.canBuy);
            // The total shown is the sum of amount and freeAmount, so 10 and 2 show as 12.
            ui.total.setText(String.valueOf((box.amount + box.freeAmount)));
            // Glide bound to the ImageView cancels any earlier load into this recycled view before
            // starting the new one.
            Glide.with(ui.image).load(box.showImage).into(ui.image);
        }

    }
}
