/*
 * Lays out medal details in rows of three slots, where each row is one CombinedData holding up to
 * three medal records. Each of the three data fields fills one slot: its image, its name and its
 * remark. A field that is null hides its slot. The screen supplies the rows through setList, and
 * RecyclerView binds them one position at a time.
 */
package com.pribero.playlive.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.bean.CombinedData;
import com.pribero.playlive.bean.MedallistDTO;
import com.pribero.playlive.databinding.PlayerMedalInfoBadgeItemBinding;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayerMedalInfoListAdapter extends RecyclerView.Adapter<PlayerMedalInfoListAdapter.ViewHolder> {

    private List<CombinedData> bills = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PlayerMedalInfoBadgeItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The slot order on screen is not the field order. data1 fills the first slot, data3 the
        // second slot and data2 the third, so editing one block means checking which layout it
        // points to.
        CombinedData data = bills.get(position);

        MedallistDTO data1 = data.getData1();
        // When the field is present, the slot is made visible again. This is needed because a
        // recycled row may have hidden it for an earlier item.
        if(data1 != null){
            holder.ui.medalLayout1.setVisibility(View.VISIBLE);
            holder.ui.avatar.setVisibility(View.VISIBLE);
            MedallistDTO.PropDTO prop =data1.getProp();
            ImgUtil.loadImage(holder.ui.avatar,prop.getImage());
            holder.ui.title.setText(""+prop.getName());
            holder.ui.titleHint.setText(""+prop.getRemark());
        }else{
            // INVISIBLE rather than GONE keeps the empty slot's space. A row with a missing medal
            // therefore does not shift the other slots sideways.
            holder.ui.medalLayout1.setVisibility(View.INVISIBLE);
        }

        MedallistDTO data3 = data.getData3();
        if(data3 != null){
            holder.ui.medalLayout2.setVisibility(View.VISIBLE);
            holder.ui.avatar2.setVisibility(View.VISIBLE);
            MedallistDTO.PropDTO prop =data3.getProp();
            ImgUtil.loadImage(holder.ui.avatar2,prop.getImage());
            holder.ui.title2.setText(""+prop.getName());
            holder.ui.titleHint2.setText(""+prop.getRemark());
        }else{
            holder.ui.medalLayout2.setVisibility(View.INVISIBLE);
        }

        MedallistDTO data2 = data.getData2();
        if(data2 != null){
            holder.ui.medalLayout3.setVisibility(View.VISIBLE);
            holder.ui.avatar3.setVisibility(View.VISIBLE);
            MedallistDTO.PropDTO prop =data2.getProp();
            ImgUtil.loadImage(holder.ui.avatar3,prop.getImage());
            holder.ui.title3.setText(""+prop.getName());
            holder.ui.titleHint3.setText(""+prop.getRemark());
        }else{
            holder.ui.medalLayout3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }


    /**
     * Stores the given list directly, with no copy. Null clears the current items, and the whole
     * list is redrawn afterwards.
     */
    public void setList(List<CombinedData> bills) {
        if (bills == null) {
            this.bills.clear();
        } else {
            this.bills = bills;
        }
        notifyDataSetChanged();
    }

    public static  class ViewHolder extends RecyclerView.ViewHolder{

        final PlayerMedalInfoBadgeItemBinding ui;

        public ViewHolder(@NonNull PlayerMedalInfoBadgeItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }
    }
}
