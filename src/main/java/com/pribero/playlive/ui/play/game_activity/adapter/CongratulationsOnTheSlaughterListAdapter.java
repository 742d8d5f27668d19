/*
 * Backs a RecyclerView with a list of RedPacketRecordEntity items, inflating one item binding per
 * holder and fetching the entry for each bound position. setList swaps in or clears the data and
 * addAll appends to it. Both redraw the whole list through notifyDataSetChanged.
 */
package com.pribero.playlive.ui.play.game_activity.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.databinding.ItemViewTheSlaughterListIsWonBinding;
import com.pribero.playlive.ui.leisure.entity.RedPacketRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class CongratulationsOnTheSlaughterListAdapter extends RecyclerView.Adapter<CongratulationsOnTheSlaughterListAdapter.ViewHolder> {
    private OnChildClickListener listener;
    /**
     * Starts empty. setList may replace it with the caller's list, which addAll then appends to.
     */
    private List<RedPacketRecordEntity> list = new ArrayList<>();

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewTheSlaughterListIsWonBinding ui = ItemViewTheSlaughterListIsWonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedPacketRecordEntity redPacketRecordEntity = list.get(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null list empties the current one instead of replacing it.
     */
    public void setList(List<RedPacketRecordEntity> list) {
        if (list == null) this.list.clear();
        else this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns early without a refresh.
     */
    public void addAll(List<RedPacketRecordEntity> list) {
        if (list == null || list.isEmpty()) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the inflated binding. itemBean is filled only through bindData, which this adapter
     * does not call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemViewTheSlaughterListIsWonBinding ui;
        public RedPacketRecordEntity itemBean;

        public ViewHolder(@NonNull ItemViewTheSlaughterListIsWonBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(RedPacketRecordEntity itemBean) {
            this.itemBean = itemBean;
        }
    }

    /**
     * Callback type stored by setListener, taking one record entry.
     */
    public interface OnChildClickListener {
        void onChildClick(RedPacketRecordEntity itemBean);
    }
}
