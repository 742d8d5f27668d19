/*
 * Shows a list of medal props, each row built from the PropDTO inside a MedalPropEntity: name,
 * remark and image. setList replaces the list and addBills appends to it, and both rebind
 * everything. onBindViewHolder also sets each row's top and bottom margins from its position.
 */
package com.pribero.playlive.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.databinding.FragmentItemMyBadgeNoneBinding;
import com.pribero.playlive.ui.index.subpage.entity.MedalPropEntity;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBadgeNoneAdapter  extends RecyclerView.Adapter<MyBadgeNoneAdapter.ViewHolder> {

    private List<MedalPropEntity> bills = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentItemMyBadgeNoneBinding binding = FragmentItemMyBadgeNoneBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each entry must carry a prop, since its fields are read without a check.
        MedalPropEntity.PropDTO config = bills.get(position).getProp();

        holder.ui.title.setText(config.getName());
        holder.ui.subTitle.setText(config.getRemark());
        ImgUtil.loadAvatar(holder.ui.image, config.getImage());


        // Every row gets an 18 dp top margin and only the last row also gets an 18 dp bottom
        // margin; margins are set on each bind because recycled rows keep their old ones. A single
        // item matches the position 0 branch, so it gets no bottom margin.
        if(holder.getLayoutPosition() == 0){
            ViewUtils.setTopMargin(holder.itemView,DisplayUtil.dp2px(18));
            ViewUtils.setBottomMargin(holder.itemView,DisplayUtil.dp2px(0));
        }else if(holder.getLayoutPosition() == getItemCount()-1){
            ViewUtils.setTopMargin(holder.itemView,DisplayUtil.dp2px(18));
            ViewUtils.setBottomMargin(holder.itemView,DisplayUtil.dp2px(18));
        }else{
            ViewUtils.setTopMargin(holder.itemView,DisplayUtil.dp2px(18));
            ViewUtils.setBottomMargin(holder.itemView,DisplayUtil.dp2px(0));
        }

    }

    @Override
    public int getItemCount() {
        return bills.size();
    }


    public void setList(List<MedalPropEntity> bills) {
        // Null clears the current list; any other list is kept by reference, and addBills later
        // appends into it.
        if (bills == null) {
            this.bills.clear();
        } else {
            this.bills = bills;
        }
        notifyDataSetChanged();
    }

    public void addBills(List<MedalPropEntity> bills) {
        // Null or empty input returns early without a rebind.
        if (bills == null || bills.isEmpty()) return;
        this.bills.addAll(bills);
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentItemMyBadgeNoneBinding ui;

        public ViewHolder(FragmentItemMyBadgeNoneBinding ui) {
            super(ui.getRoot());
            this.ui = ui;

        }
    }

}
