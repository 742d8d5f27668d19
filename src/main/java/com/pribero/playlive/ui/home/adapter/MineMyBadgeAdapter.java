/*
 * Shows the user's badges as a list of images, one image per badge. The screen hands over a list
 * through setList. RecyclerView then asks for one row view per visible item and fills each row by
 * loading that badge's image URL into the row's image view.
 */
package com.pribero.playlive.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.databinding.ItemMineMyBadgeBinding;
import com.pribero.playlive.ui.index.subpage.entity.MyMedalNew;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;

public class MineMyBadgeAdapter extends RecyclerView.Adapter<MineMyBadgeAdapter.ViewHolder> {

    private List<MyMedalNew> list = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMineMyBadgeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyMedalNew mmn = list.get(position);
        ImgUtil.loadAvatar(holder.ui.image,mmn.getImageUrl());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Keeps the caller's list itself, not a copy. A null list empties the adapter instead of being
     * stored. Either way, every row is redrawn.
     */
    public void setList(List<MyMedalNew> list) {
        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        final ItemMineMyBadgeBinding ui;
        public ViewHolder(@NonNull ItemMineMyBadgeBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }
    }

}
