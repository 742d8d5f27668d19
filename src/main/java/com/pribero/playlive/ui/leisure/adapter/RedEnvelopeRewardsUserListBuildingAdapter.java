/*
 * Shows red-envelope winners in a RecyclerView, one row per entry. setList swaps in or clears the
 * backing list and addAll appends more entries, and each redraws every row with
 * notifyDataSetChanged. onBindViewHolder reads the entry at the bound position and fills in the
 * avatar, nickname, grab time and award. It shows the hint and its icon only on the first row. The
 * adapter keeps the list object it is given rather than a copy.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.databinding.ItemViewRedEnvelopeRewardsUserListBuildingBinding;
import com.pribero.playlive.ui.leisure.entity.RedEnvelopeWinnerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包奖励用户列表
 */
public class RedEnvelopeRewardsUserListBuildingAdapter extends RecyclerView.Adapter<RedEnvelopeRewardsUserListBuildingAdapter.ViewHolder> {

    /**
     * Callback that hands a winner entry back to the caller.
     */
    public interface OnChildClickListener {
        void onChildClick(RedEnvelopeWinnerEntity itemBean);
    }

    /**
     * Starts empty, so getItemCount returns 0 until setList or addAll supplies data.
     */
    private List<RedEnvelopeWinnerEntity> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final ItemViewRedEnvelopeRewardsUserListBuildingBinding view = ItemViewRedEnvelopeRewardsUserListBuildingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the index is always inside the
        // list.
        final RedEnvelopeWinnerEntity bean = list.get(position);
        // 头像
        final RedEnvelopeWinnerEntity.UserDTO user = bean.getUser();
        // getUser() is used without a null check, so every entry must carry a user.
        holder.ui.avatar.setAvatar(user.getAvatar());
        holder.ui.avatar.setUserId(user.getId());
        // 昵称
        holder.ui.name.setText(user.getNickname());
        // 抢到时间
        holder.ui.time.setText(bean.getCreateTime());
        // 抢到大小
        holder.ui.size.setText("" + bean.getAward());
        // Both branches set visibility on every bind, because a recycled holder would otherwise
        // keep the first row's hint at another position.
        holder.ui.hint.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.ui.hintIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<RedEnvelopeWinnerEntity> list) {
        // A null argument empties the current list in place instead of storing null, so
        // getItemCount stays safe to call.
        if (list == null)
            this.list.clear();
        else
            this.list = list;
        notifyDataSetChanged();
    }

    public void addAll(List<RedEnvelopeWinnerEntity> list) {
        // Null or empty input returns early and skips the redraw.
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the generated binding so each bind reaches its views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RedEnvelopeWinnerEntity itemBean;

        final ItemViewRedEnvelopeRewardsUserListBuildingBinding ui;

        public ViewHolder(ItemViewRedEnvelopeRewardsUserListBuildingBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        /**
         * Stores the entry on the holder in itemBean; onBindViewHolder reads from the adapter's
         * list instead.
         */
        public void bindData(RedEnvelopeWinnerEntity bean) {
            this.itemBean = bean;
        }
    }
}
