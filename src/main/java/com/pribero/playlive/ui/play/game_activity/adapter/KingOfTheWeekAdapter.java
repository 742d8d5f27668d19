/*
 * Shows ranking rows with rank, total coin, last time and total award, plus the ranked user's
 * avatar and nickname. A marker is made visible on the row whose user id matches the signed-in
 * player read from AppContext. That player is read when a holder is created, not on each bind, and
 * is cached in a field shared by all rows. setList swaps in or clears the data, addAll appends,
 * and getList exposes the backing list. Each change redraws all rows.
 */
package com.pribero.playlive.ui.play.game_activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.BigbangRankRecord;
import com.pribero.playlive.bean.PlayerOpen;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ItemViewHalloweenNightSmashKingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KingOfTheWeekAdapter extends RecyclerView.Adapter<KingOfTheWeekAdapter.ViewHolder> {
    private OnChildClickListener listener;
    /**
     * Null until the first holder is created. A holder is created before it is bound, so the field
     * is set before any bind reads it.
     */
    private PlayerUser player;
    private List<BigbangRankRecord> list = new ArrayList<>();

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHalloweenNightSmashKingBinding ui = ItemViewHalloweenNightSmashKingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Refreshed only when a holder is inflated. Rows bound in recycled holders use the value
        // from the latest inflation.
        player = AppContext.getInstance().getPlayerUser();
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BigbangRankRecord bigbangRankRecord = list.get(position);
        // Each field is written on every bind. A null field clears the view's text.
        holder.ui.rank.setText(bigbangRankRecord.getRanking() != null ? bigbangRankRecord.getRanking().toString() : "");
        holder.ui.coin.setText(bigbangRankRecord.getTotalCoin() != null ? bigbangRankRecord.getTotalCoin().toString() : "");
        holder.ui.time.setText(bigbangRankRecord.getLastTime() != null ? bigbangRankRecord.getLastTime() : "");
        holder.ui.award.setText(bigbangRankRecord.getTotalAward() != null ? bigbangRankRecord.getTotalAward().toString() : "");
        PlayerOpen user = bigbangRankRecord.getUser();
        // Without a user, the avatar is reset, the nickname cleared and the marker hidden.
        if (user != null) {
            holder.ui.avatar.setAvatar(user.getAvatar());
            holder.ui.nickname.setText(user.getNickname() != null ? user.getNickname() : "");
            // Objects.equals tolerates null ids, and with no signed-in player the marker stays
            // hidden.
            boolean b = player != null && Objects.equals(player.getId(), user.getId());
            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            holder.ui.isMe.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.ui.avatar.setAvatar("");
            holder.ui.nickname.setText("");
            holder.ui.isMe.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<BigbangRankRecord> list) {
        if (list == null) this.list.clear();
        else this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, which may be the object last passed to setList.
     */
    public List<BigbangRankRecord> getList() {
        return list;
    }

    /**
     * Null or empty input returns early without a refresh.
     */
    public void addAll(List<BigbangRankRecord> list) {
        if (list == null || list.isEmpty()) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * itemBean is filled only through bindData, which this adapter does not call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemViewHalloweenNightSmashKingBinding ui;
        public BigbangRankRecord itemBean;

        public ViewHolder(@NonNull ItemViewHalloweenNightSmashKingBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(BigbangRankRecord itemBean) {
            this.itemBean = itemBean;
        }
    }

    public interface OnChildClickListener {
        void onChildClick(BigbangRankRecord itemBean);
    }
}
