/*
 * Binds a list of battle fighters into the rows of the match schedule list. Each row shows a
 * score-rate progress bar and its label, an avatar tied to the user id, and a nickname. The list
 * is replaced through setList or extended through addAll, and each change redraws every row with
 * notifyDataSetChanged. The bar's colour depends only on the row's position.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.bean.GameCoinBattleListItemFighterDTO;
import com.pribero.playlive.bean.GameCoinBattleListItemFighterUserDTO;
import com.pribero.playlive.databinding.FeverishCompetitionChallengeScheduleItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FeverishCompetitionChallengeSchedulAdapter extends RecyclerView.Adapter<FeverishCompetitionChallengeSchedulAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives; setList may swap in the
     * caller's own list object.
     */
    private List<GameCoinBattleListItemFighterDTO> list = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeverishCompetitionChallengeScheduleItemBinding dataBinding = FeverishCompetitionChallengeScheduleItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameCoinBattleListItemFighterDTO battleListItemFighterDTO = list.get(position);
        // The score rate is a numeric string, so "66.7" fills the bar to 66 because the cast
        // truncates, while the label below shows "66.7%". A string that is not a number makes
        // parseFloat throw.
        holder.ui.experience.setProgress((int) Float.parseFloat(battleListItemFighterDTO.getScoreRate()));
        holder.ui.progressbar.setText(battleListItemFighterDTO.getScoreRate() + "%");
        // Rows 1, 2 and 3 get their own progress drawables; row 0 and every row from 4 on share
        // custom_progress02.
        switch (position) {
            case 1:
                holder.ui.experience.setProgressDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),
                        R.drawable.custom_progress03));
                break;
            case 2:
                holder.ui.experience.setProgressDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),
                        R.drawable.custom_progress04));
                break;
            case 3:
                holder.ui.experience.setProgressDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),
                        R.drawable.custom_progress05));
                break;
            default:
                holder.ui.experience.setProgressDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),
                        R.drawable.custom_progress02));
                break;
        }
        GameCoinBattleListItemFighterUserDTO user = battleListItemFighterDTO.getUser();
        holder.ui.avatar.setAvatar(user.getAvatar());
        // The uid is narrowed to int for the avatar view, so ids beyond the int range wrap.
        holder.ui.avatar.setUserId(user.getUid().intValue());
        holder.ui.tvName.setText(user.getNickname());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A non-null list is kept as is rather than copied, so later addAll calls add to the caller's
     * list. A null argument empties the held list in place.
     */
    public void setList(List<GameCoinBattleListItemFighterDTO> data) {
        if (data == null) {
            this.list.clear();
        } else {
            this.list = data;
        }
        this.notifyDataSetChanged();
    }

    public List<GameCoinBattleListItemFighterDTO> getList() {
        return list;
    }

    public void addAll(List<GameCoinBattleListItemFighterDTO> data) {
        // Null or empty input returns early, so no redraw is triggered.
        if (data == null || data.isEmpty()) return;
        this.list.addAll(data);
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final FeverishCompetitionChallengeScheduleItemBinding ui;
        /**
         * Set only by bindData; onBindViewHolder reads from the adapter's list instead.
         */
        public GameCoinBattleListItemFighterDTO itemBean;

        public ViewHolder(FeverishCompetitionChallengeScheduleItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(GameCoinBattleListItemFighterDTO data) {
            itemBean = data;
        }
    }
}
