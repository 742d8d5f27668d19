/*
 * Shows a list of members, each with avatar, nickname and a chest that is either opened, showing
 * the awarded price, or waiting. The signed-in player is read from AppContext on each bind and
 * matched by player id. Their row gets its own slot icon, its own text color and an "打开" button.
 * Other rows get "待开启" and a slot icon chosen by position. Tapping the button forwards the member
 * entry to the listener only on the signed-in player's own row. setList replaces or clears the
 * data and redraws every row.
 */
package com.pribero.playlive.ui.play.game_activity.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.BracedWithOneHeartEntity;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.BracedWithOneHeartOpenChestViewItemBinding;

import java.util.ArrayList;
import java.util.List;

public class BracedWithOneHeartItemAdapter extends RecyclerView.Adapter<BracedWithOneHeartItemAdapter.ViewHolder> {
    private OnChildClickListener listener;
    private List<BracedWithOneHeartEntity.MemberListDTO> list = new ArrayList<>();

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BracedWithOneHeartOpenChestViewItemBinding ui = BracedWithOneHeartOpenChestViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BracedWithOneHeartEntity.MemberListDTO memberListDTO = list.get(position);
        holder.ui.avatar.setAvatar(memberListDTO.getPlayerAvatar());
        holder.ui.avatar.setUserId(memberListDTO.getPlayerId());
        holder.ui.name.setText(memberListDTO.getPlayerNickname());
        // Expects a signed-in player and a non-null getPlayerId on every member, since both are
        // dereferenced for the comparisons below.
        PlayerUser player = AppContext.getInstance().getPlayerUser();
        // A new handler replaces the old one on every bind. The id check runs at tap time, so on
        // other members' rows the tap does nothing.
        holder.ui.open.setOnClickListener(v -> {
            if (listener != null && memberListDTO.getPlayerId().equals(player.getId())) {
                listener.onChildClick(memberListDTO);
            }
        });
        if( memberListDTO.getPlayerId().equals(player.getId())){
            holder.ui.ivPosition.setBackgroundResource(R.mipmap.icon_leyou_arcade_wo);
            holder.ui.name.setTextColor(ContextCompat.getColor(holder.ui.name.getContext(), R.color.f42f));
            // Only the exact string "Y" counts as awarded; any other value, such as "N", leaves
            // the chest closed. The value must not be null, because equals is called on it.
            if(memberListDTO.getIsAwarded().equals("Y")){
                holder.ui.treasureChestPicture.setBackgroundResource(R.mipmap.icon_jieji_luli_baoxiang2);
                holder.ui.open.setVisibility(View.GONE);
                holder.ui.receiveFalse.setVisibility(View.VISIBLE);
                // The awarded price becomes text through string concatenation, so it is shown
                // whatever its type.
                holder.ui.baseReward.setText(memberListDTO.getAwardedPrice()+"");
            }else{
                holder.ui.treasureChestPicture.setBackgroundResource(R.mipmap.icon_jieji_luli_baoxiang1);
                holder.ui.open.setBackgroundResource(R.mipmap.btn_jieji_baoji_shouye_h1);
                holder.ui.open.setVisibility(View.VISIBLE);
                holder.ui.receiveFalse.setVisibility(View.GONE);
                holder.ui.open.setText("打开");

            }

        }else{
            // Rows of other members keep the button visible as a status label, but the handler
            // above ignores their taps.
            holder.ui.name.setTextColor(ContextCompat.getColor(holder.ui.name.getContext(), R.color.f30f));

            if(memberListDTO.getIsAwarded().equals("Y")){
                holder.ui.treasureChestPicture.setBackgroundResource(R.mipmap.icon_jieji_luli_baoxiang2);
                holder.ui.open.setVisibility(View.GONE);
                holder.ui.receiveFalse.setVisibility(View.VISIBLE);
                holder.ui.baseReward.setText(memberListDTO.getAwardedPrice()+"");
            }else{
                holder.ui.treasureChestPicture.setBackgroundResource(R.mipmap.icon_jieji_luli_baoxiang1);
                holder.ui.open.setVisibility(View.VISIBLE);
                holder.ui.open.setText("待开启");
                holder.ui.receiveFalse.setVisibility(View.GONE);
                holder.ui.open.setBackgroundResource(R.mipmap.btn_jieji_baoji_ziseanniu);

            }

            // Slot icons exist only for positions 0 to 3, and any later position sets no icon
            // here. The signed-in player's row never reaches this switch.
            switch (position){
                case 0:
                    holder.ui.ivPosition.setBackgroundResource(R.mipmap.icon_leyou_arcade_1p);
                    break;
                case 1:
                    holder.ui.ivPosition.setBackgroundResource(R.mipmap.icon_leyou_arcade_2p);
                    break;
                case 2:
                    holder.ui.ivPosition.setBackgroundResource(R.mipmap.icon_leyou_arcade_3p);
                    break;
                case 3:
                    holder.ui.ivPosition.setBackgroundResource(R.mipmap.icon_leyou_arcade_4p);
                    break;
            }


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null argument clears the current list in place; otherwise the caller's list is kept by
     * reference.
     */
    public void setList(List<BracedWithOneHeartEntity.MemberListDTO> list) {
        if (list == null) this.list.clear();
        else this.list = list;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final BracedWithOneHeartOpenChestViewItemBinding ui;

        public ViewHolder(@NonNull BracedWithOneHeartOpenChestViewItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;

        }
    }

    /**
     * Receives the member entry of the signed-in player's own row when its button is tapped.
     */
    public interface OnChildClickListener {
        void onChildClick(BracedWithOneHeartEntity.MemberListDTO memberListDTO);
    }
}
