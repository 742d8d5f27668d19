/*
 * Lists opponent candidates in a RecyclerView; each row shows an avatar, name, win rate, level,
 * fight status and a select icon. Binding first forces rows that cannot fight, or are already
 * fighting, to select state 2, which hides the icon, so only selectable rows offer a tap target.
 * Taps on the icon go to the OnChildClickListener with the row's position and entity, and tapping
 * the name opens the player's medal page. The list is replaced by setList or extended by addAll,
 * and each of these redraws every row.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.FeverishCompetitionUserItemEntity;
import com.pribero.playlive.databinding.FeverishCompetitionHomeFragmentSelectUserItemBinding;
import com.pribero.playlive.ui.home.PlayerMedalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class HotRaceToSelectUserListAdapter extends RecyclerView.Adapter<HotRaceToSelectUserListAdapter.ViewHolder> {

    private List<FeverishCompetitionUserItemEntity> list = new ArrayList<>();

    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HotRaceToSelectUserListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FeverishCompetitionHomeFragmentSelectUserItemBinding ui = FeverishCompetitionHomeFragmentSelectUserItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new HotRaceToSelectUserListAdapter.ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(HotRaceToSelectUserListAdapter.ViewHolder viewHolder, int pos) {
        FeverishCompetitionUserItemEntity entity = list.get(pos);
        // isSelect：0为没有选中，1为选中，2为不可对战或对战中
        if (entity.canFight() && !entity.fighting()) {
            entity.setSelect(entity.isSelect());
        } else {
            entity.setSelect(2);
        }
        // States 1 and 0 use the same icons the consent dialog uses for its selected and
        // unselected checkbox; any other state hides the icon.
        if (entity.isSelect() == 1) {
            viewHolder.ui.ivSelect.setVisibility(View.VISIBLE);
            viewHolder.ui.ivSelect.setImageResource(R.mipmap.icon_leyou_morenxuanzhe);
        } else if (entity.isSelect() == 0) {
            viewHolder.ui.ivSelect.setVisibility(View.VISIBLE);
            viewHolder.ui.ivSelect.setImageResource(R.mipmap.icon_leyou_morenxuanzhe_s);
        } else {
            viewHolder.ui.ivSelect.setVisibility(View.GONE);
        }
        //头像
        viewHolder.ui.avatar.setAvatar(entity.getAvatar());
        viewHolder.ui.tvName.setText(entity.getNickname());
        viewHolder.ui.tvName.setOnClickListener(v -> PlayerMedalInfoActivity.start(viewHolder.itemView.getContext(), entity.getUid().intValue()));
        viewHolder.ui.winningPercentage.setText("胜率: " + entity.getWinRate() + "%");
        viewHolder.ui.vip.setLevel(entity.getLevel().intValue());
        viewHolder.ui.state.setText(entity.fightText());
        // The background checks canFight first and fighting second: a row that can fight gets
        // frame 1 even if it is also fighting, although its select icon was hidden above.
        if (entity.canFight()) {
            viewHolder.ui.rootView.setBackgroundResource(R.mipmap.frame_leyou_shangpin_1);
        } else if(entity.fighting()){
            viewHolder.ui.rootView.setBackgroundResource(R.mipmap.frame_leyou_shangpin_2);
        }else{
            viewHolder.ui.rootView.setBackgroundResource(R.mipmap.frame_leyou_shangpin_3);
        }
        // The click handler is attached only if a listener is set at bind time, and it reports the
        // position this row had when it was bound.
        if (listener != null) {
            ViewUtil.onSafeClick(viewHolder.ui.ivSelect, view -> {
                listener.onChildClick(pos, entity);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<FeverishCompetitionUserItemEntity> list) {
        // Null clears the held list in place; otherwise the given list object itself is kept, so
        // later addAll calls and getList act on the caller's list.
        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public List<FeverishCompetitionUserItemEntity> getList() {
        return list;
    }

    public void addAll(List<FeverishCompetitionUserItemEntity> list) {
        // Null or empty input is ignored, with no redraw.
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public FeverishCompetitionUserItemEntity itemBean;
        final FeverishCompetitionHomeFragmentSelectUserItemBinding ui;

        public ViewHolder(FeverishCompetitionHomeFragmentSelectUserItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(FeverishCompetitionUserItemEntity itemBean) {
            this.itemBean = itemBean;

        }
    }

    /**
     * Called from a row's select icon; the adapter does not change the entity's select state
     * itself.
     */
    public interface OnChildClickListener {
        void onChildClick(int position, FeverishCompetitionUserItemEntity entity);
    }
}
