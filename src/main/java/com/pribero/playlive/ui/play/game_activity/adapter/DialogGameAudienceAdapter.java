package com.pribero.playlive.ui.play.game_activity.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.databinding.ItemViewGameAudienceBinding;
import com.pribero.playlive.ui.leisure.entity.RedPacketRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Audience list of a game room, one row per record: the default avatar and the record's name.
 * The records carry no avatar URL.
 */
public class DialogGameAudienceAdapter extends RecyclerView.Adapter<DialogGameAudienceAdapter.ViewHolder> {
    private List<RedPacketRecordEntity> list = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewGameAudienceBinding ui = ItemViewGameAudienceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedPacketRecordEntity entity = list.get(position);
        holder.bindData(entity);
        holder.ui.ivAvatar1.setAvatar((String) null);
        holder.ui.tvSpectatorCount.setText(entity.getGoodsName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the passed list itself rather than a copy. Null clears the list currently held.
     */
    public void setList(List<RedPacketRecordEntity> list) {
        if (list == null) this.list.clear();
        else this.list = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemViewGameAudienceBinding ui;
        public RedPacketRecordEntity itemBean;

        public ViewHolder(@NonNull ItemViewGameAudienceBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(RedPacketRecordEntity itemBean) {
            this.itemBean = itemBean;
        }
    }
}
