/*
 * Lists history entries showing total price, percentage, machine game price and end time, with a
 * receive button whose image depends on the award flag. Every tap on that button forwards the
 * entry to the listener, whatever the flag, so any check of the flag is left to the listener.
 * setList replaces or clears the entries and redraws all rows.
 */
package com.pribero.playlive.ui.play.game_activity.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.bean.BracedWithOneHeartHistoryEntity;
import com.pribero.playlive.databinding.BracedWithOneHeartRecordsDialogItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemBracedWithOneHeartRecordsAdapter extends RecyclerView.Adapter<ItemBracedWithOneHeartRecordsAdapter.ViewHolder> {
    private OnChildClickListener listener;
    private List<BracedWithOneHeartHistoryEntity> list = new ArrayList<>();

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BracedWithOneHeartRecordsDialogItemBinding ui = BracedWithOneHeartRecordsDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BracedWithOneHeartHistoryEntity bracedWithOneHeartRecordsEntity = list.get(position);
        // Each value becomes text by concatenation with an empty string, and the percentage gets a
        // "%" suffix.
        holder.ui.number.setText(bracedWithOneHeartRecordsEntity.getTotalPrice() + "");
        holder.ui.proportion.setText(bracedWithOneHeartRecordsEntity.getPercent() + "%");
        holder.ui.multiple.setText(bracedWithOneHeartRecordsEntity.getMachineGamePrice() + "");
        holder.ui.time.setText(bracedWithOneHeartRecordsEntity.getEndTime() + "");
        // Objects.equals tolerates a null flag. Only "N" selects the unclaimed image; null or any
        // other value selects the claimed one.
        if (Objects.equals(bracedWithOneHeartRecordsEntity.getIsAwarded(), "N")) {
            holder.ui.receive.setBackgroundResource(R.mipmap.btn_leyou_baojiwang_lan2);
        } else {
            holder.ui.receive.setBackgroundResource(R.mipmap.btn_leyou_baojiwang_yilingqu);
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.ui.receive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildClick(bracedWithOneHeartRecordsEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null list clears the current one in place; otherwise the caller's list is kept by
     * reference.
     */
    public void setList(List<BracedWithOneHeartHistoryEntity> list) {
        if (list == null) this.list.clear();
        else this.list = list;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final BracedWithOneHeartRecordsDialogItemBinding ui;

        public ViewHolder(@NonNull BracedWithOneHeartRecordsDialogItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;

        }
    }

    public interface OnChildClickListener {
        void onChildClick(BracedWithOneHeartHistoryEntity bracedWithOneHeartHistoryList);
    }
}
