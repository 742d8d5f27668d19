/*
 * Lists recharge tasks with a claim button per row and computes an overall progress value from the
 * same list. onBindViewHolder fills each row through ViewHolder.bindData, which also stores the
 * task on the holder. The button's click then hands that stored task to the listener, if one is
 * set. progress() reads whatever list was last given to setList.
 */
package com.pribero.playlive.ui.index.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.bean.ChargeTask;
import com.pribero.playlive.databinding.ActivityChargeTaskItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChargeTaskAdapter extends RecyclerView.Adapter<ChargeTaskAdapter.ViewHolder> {

    /**
     * Starts empty with room for five entries; setList replaces it by reference.
     */
    private List<ChargeTask> list = new ArrayList<>(5);

    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityChargeTaskItemBinding binding = ActivityChargeTaskItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(list.get(position));
        // The click reads holder.chargeTask at tap time, so it reports whichever task was last
        // bound to this recycled row.
        holder.ui.btnReceive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildClick(holder.chargeTask);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<ChargeTask> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    // Average completion over tasks up to and including the first unfinished one, capped at 1
    public double progress() {
        double progress = 0;
        for (int i = 0; i < list.size(); i++) {
            ChargeTask task = list.get(i);
            // Each task contributes chargeTotal/target, capped at 1. With three tasks, 200/100
            // counts 1, then 30/100 with status 0 counts 0.3 and stops the loop, so the third is
            // skipped; 1.3 divided by the full list size 3 gives about 0.43.
            double p = (double) task.chargeTotal / task.target;
            if (p > 1) p = 1;
            progress = progress + p;
            if (task.status == 0) {
                break;
            }
        }
        // An empty list returns 0 rather than dividing by zero.
        progress = list.isEmpty() ? 0 : progress / list.size();
        return progress > 1 ? 1 : progress;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ActivityChargeTaskItemBinding ui;
        public ChargeTask chargeTask;

        public ViewHolder(ActivityChargeTaskItemBinding binding) {
            super(binding.getRoot());
            this.ui = binding;
        }

        public void bindData(ChargeTask task) {
            // The task is kept on the holder so the click handler set in onBindViewHolder can
            // report it later.
            this.chargeTask = task;
            ui.target.setText(String.valueOf(task.target));
            ui.award.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%s街机币", task.award));
            // Status 2 uses the off background and a gray button, status 0 keeps the active
            // background with a gray button, and any other status shows the gold claim button.
            if (task.status == 2) {
                ui.right.setBackgroundResource(R.drawable.bg_charge_task_item_off);
                ui.status.setImageResource(R.drawable.icon_charge_task_state_off);
                ui.btnReceive.setText("已领取");
                ui.btnReceive.setTextColor(Color.WHITE);
                ui.btnReceive.setBackgroundResource(R.drawable.bg_btn_gray);
            } else {
                ui.right.setBackgroundResource(R.drawable.bg_charge_task_item);
                ui.status.setImageResource(R.drawable.icon_charge_task_state_on);
                if (task.status == 0) {
                    ui.btnReceive.setText("未达成");
                    ui.btnReceive.setTextColor(Color.WHITE);
                    ui.btnReceive.setBackgroundResource(R.drawable.bg_btn_gray);
                } else {
                    ui.btnReceive.setText("领取");
                    ui.btnReceive.setTextColor(0xFFBD2010);
                    ui.btnReceive.setBackgroundResource(R.drawable.bg_btn_gold);
                }
            }
        }
    }


    public interface OnChildClickListener {
        void onChildClick(ChargeTask data);
    }
}
