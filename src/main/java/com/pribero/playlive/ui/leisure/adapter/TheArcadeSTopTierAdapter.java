/*
 * Shows ranking rows with rank, nickname, rate and image. The row whose id equals meId also shows
 * an isMe marker. setList replaces or clears the rows and addList appends more, each followed by a
 * full redraw. meId is only read during binding, so it should be set before the list is loaded.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.databinding.ItemTheArcadeStopTierBinding;
import com.pribero.playlive.ui.leisure.entity.CloseRankingEntity;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;

public class TheArcadeSTopTierAdapter extends RecyclerView.Adapter<TheArcadeSTopTierAdapter.ViewHolder> {

    /**
     * Backing list of ranking rows, empty until setList or addList.
     */
    private List<CloseRankingEntity.PlayerRankListDTO> bills = new ArrayList<>();
    /**
     * Id of the current player. Its default of 0 matches any row whose id is 0.
     */
    int meId = 0;

    public int getMeId() {
        return meId;
    }

    /**
     * Does not redraw, so rows already on screen only update their marker after a rebind, for
     * example after setList.
     */
    public void setMeId(int meId) {
        this.meId = meId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemTheArcadeStopTierBinding view = ItemTheArcadeStopTierBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final TheArcadeSTopTierAdapter.ViewHolder viewHolder = new TheArcadeSTopTierAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TheArcadeSTopTierAdapter.ViewHolder holder, int position) {
        final CloseRankingEntity.PlayerRankListDTO bean = bills.get(position);
        // The empty-string concatenations turn the values into text for setText.
        holder.ui.mark.setText(bean.getRank() + "");
        holder.ui.title.setText(bean.getNickname() + "");
        holder.ui.multiple.setText(bean.getRate() + "");
        // Both branches set visibility, so a recycled holder does not keep the marker from another
        // row.
        if (meId == bean.getId()) {
            holder.ui.isMe.setVisibility(View.VISIBLE);
        } else {
            holder.ui.isMe.setVisibility(View.GONE);
        }
        ImgUtil.loadImage(holder.ui.imageView, bean.getImage());
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public void setList(List<CloseRankingEntity.PlayerRankListDTO> bills) {
        // Null clears the list in place, while any other list is kept by reference.
        if (bills == null) {
            this.bills.clear();
        } else {
            this.bills = bills;
        }
        notifyDataSetChanged();
    }

    public void addList(List<CloseRankingEntity.PlayerRankListDTO> list) {
        // Null or empty pages are ignored and cause no redraw.
        if (list != null && !list.isEmpty()) {
            this.bills.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the binding for one ranking row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTheArcadeStopTierBinding ui;

        public ViewHolder(ItemTheArcadeStopTierBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

    }
}
