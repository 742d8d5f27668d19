/*
 * A RecyclerView adapter that shows one challenge row per FeverishCompetitionListItemEntity. Each
 * row shows the inviter's avatar, name, win rate, level and an in-progress badge. It also has up
 * to three challenger slots, filled from the fighters other than the inviter, with a placeholder
 * image in any empty slot. setList replaces the rows and addAll appends to them, and both trigger
 * a full refresh. The click listener is attached to the challenger slots only at bind time, so it
 * must be set before rows are bound to take effect.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;
import com.pribero.playlive.bean.GameCoinBattleListItemFighterDTO;
import com.pribero.playlive.bean.GameCoinBattleListItemFighterUserDTO;
import com.pribero.playlive.databinding.FeverishCompetitionHomeFragmentMountChallengeItemBinding;
import com.pribero.playlive.ui.home.PlayerMedalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MountChallengeListAdapter extends RecyclerView.Adapter<MountChallengeListAdapter.ViewHolder> {
    /**
     * Holds whatever list setList was given, not a copy, so later changes the caller makes to that
     * list show up here, and getList hands back the same object.
     */
    private List<FeverishCompetitionListItemEntity> list = new ArrayList<>();


    public interface OnChildClickListener {
        void onChildClick(int pos, FeverishCompetitionListItemEntity item);
    }

    /**
     * When this is null, onBindViewHolder attaches no click handlers to the challenger slots.
     */
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeverishCompetitionHomeFragmentMountChallengeItemBinding binding = FeverishCompetitionHomeFragmentMountChallengeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FeverishCompetitionListItemEntity item = list.get(position);
        // Every field in the row header comes from the inviter's user record.
        GameCoinBattleListItemFighterUserDTO user = item.inviter().getUser();
        int status = item.getStatus();
        // Status 1 shows the in-progress badge and any other value hides it; both branches set
        // visibility because holders are recycled and may still show a previous row's state.
        if (status == 1) {
            holder.ui.battleInProgress.setVisibility(View.VISIBLE);
        } else {
            holder.ui.battleInProgress.setVisibility(View.GONE);
        }

        holder.ui.avatar.setAvatar(user.getAvatar());
        holder.ui.avatar.setUserId(user.getUid());
        holder.ui.tvName.setText(user.getNickname());
        holder.ui.tvName.setOnClickListener(v -> PlayerMedalInfoActivity.start(holder.itemView.getContext(), user.getUid()));
        holder.ui.winningPercentage.setText("胜率: " + user.getWinRate() + "%");
        holder.ui.vip.setLevel(user.getLevel());
        // All three slots are reset to the placeholder before filling, so a recycled holder never
        // keeps avatars from an earlier row.
        holder.ui.avatarChallenger3.setAvatar(R.mipmap.icon_leyou_chirejingzhu_zuowei);
        holder.ui.avatarChallenger2.setAvatar(R.mipmap.icon_leyou_chirejingzhu_zuowei);
        holder.ui.avatarChallenger1.setAvatar(R.mipmap.icon_leyou_chirejingzhu_zuowei);
        List<GameCoinBattleListItemFighterDTO> fighters = item.fightersWithoutInviter();
        // Fighters fill the slots in reverse order: index 0 goes to avatarChallenger3, 1 to
        // avatarChallenger2 and 2 to avatarChallenger1, and any fighter past the third is ignored.
        // For example, with two fighters, slot 3 gets the first, slot 2 the second, and slot 1
        // keeps the placeholder.
        for (int i = 0; i < fighters.size(); i++) {
            if (i == 0) {
                holder.ui.avatarChallenger3.setAvatar(fighters.get(i).getUser().getAvatar());
            } else if (i == 1) {
                holder.ui.avatarChallenger2.setAvatar(fighters.get(i).getUser().getAvatar());
            } else if (i == 2) {
                holder.ui.avatarChallenger1.setAvatar(fighters.get(i).getUser().getAvatar());
            }
        }
        // All three slots report the same row position and item, so the listener cannot tell which
        // slot was tapped.
        if (listener != null){
            ViewUtil.onSafeClick(holder.ui.avatarChallenger1 , v -> {
                listener.onChildClick(position , item);
            });
            ViewUtil.onSafeClick(holder.ui.avatarChallenger2 , v -> {
                listener.onChildClick(position , item);
            });
            ViewUtil.onSafeClick(holder.ui.avatarChallenger3 , v -> {
                listener.onChildClick(position , item);
            });
        }
        // Visibility follows fightersWithoutInviterCount rather than the fighters list size. A
        // count of 3 shows all slots and 2 hides slot 1; any other value, including 0 or more than
        // 3, shows only slot 3. INVISIBLE keeps each hidden slot's layout space.
        int fightersCount = item.fightersWithoutInviterCount();
        if (fightersCount == 3) {
            holder.ui.avatarChallenger3.setVisibility(View.VISIBLE);
            holder.ui.avatarChallenger2.setVisibility(View.VISIBLE);
            holder.ui.avatarChallenger1.setVisibility(View.VISIBLE);
        } else if (fightersCount == 2) {
            holder.ui.avatarChallenger3.setVisibility(View.VISIBLE);
            holder.ui.avatarChallenger2.setVisibility(View.VISIBLE);
            holder.ui.avatarChallenger1.setVisibility(View.INVISIBLE);
        } else {
            holder.ui.avatarChallenger3.setVisibility(View.VISIBLE);
            holder.ui.avatarChallenger2.setVisibility(View.INVISIBLE);
            holder.ui.avatarChallenger1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final FeverishCompetitionHomeFragmentMountChallengeItemBinding ui;

        public ViewHolder(FeverishCompetitionHomeFragmentMountChallengeItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }


        public FeverishCompetitionListItemEntity itemBean;

        public void bindData(FeverishCompetitionListItemEntity itemBean) {
            this.itemBean = itemBean;
        }
    }

    /**
     * A null argument empties the current list in place; a non-null argument is adopted as the new
     * backing list.
     */
    public void setList(List<FeverishCompetitionListItemEntity> list) {

        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();

    }

    public List<FeverishCompetitionListItemEntity> getList() {
        return this.list;
    }

    /**
     * A null or empty argument changes nothing and sends no refresh; otherwise the items are
     * appended to the current backing list, which may be the caller's list from setList.
     */
    public void addAll(List<FeverishCompetitionListItemEntity> list) {

        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
            notifyDataSetChanged();
            return;
        }
    }
}
