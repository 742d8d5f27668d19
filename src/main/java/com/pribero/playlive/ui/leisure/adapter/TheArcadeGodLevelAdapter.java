/*
 * Shows tournament level cards in a row, each with a score range, points, title and image. Before
 * a list is stored, setList runs levelMerge for seven fixed titles. For each title, every matching
 * entry is folded into one that spans the first entry's start score and the highest end score.
 * Merging rewrites and shrinks the caller's list in place. The first and last rows get a 16dp
 * outer margin.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.databinding.ListviewItemArcadeRankingCompetitionBinding;
import com.pribero.playlive.ui.leisure.entity.TournamentHomePageEntity;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the merged level list and sets margins by layout position.
 */
public class TheArcadeGodLevelAdapter extends RecyclerView.Adapter<TheArcadeGodLevelAdapter.ViewHolder> {

    /**
     * Starts empty, so nothing shows until setList or addList.
     */
    private List<TournamentHomePageEntity.RaceConfigListDTO> bills = new ArrayList<>();


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ListviewItemArcadeRankingCompetitionBinding view = ListviewItemArcadeRankingCompetitionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TournamentHomePageEntity.RaceConfigListDTO bean = bills.get(position);
        // The range is shown as start～end. After merging, these are the combined values for that
        // title.
        holder.ui.tvSize.setText(bean.getStartscore() + "～" + bean.getEndscore());
        holder.ui.points.setText(bean.getPoints() + "");
        holder.ui.title.setText(bean.getTitle() + "");
        ImgUtil.loadImage(holder.ui.avatar,bean.getImage());
        // For a single item only this branch runs, so it gets a 16dp left margin and a 0 right
        // margin.
        if(holder.getLayoutPosition() == 0){
            ViewUtils.setLeftMargin(holder.itemView, DisplayUtil.dp2px(16f));
            ViewUtils.setRightMargin(holder.itemView, DisplayUtil.dp2px(0));
        }else if(holder.getLayoutPosition() == getItemCount() - 1){
            ViewUtils.setLeftMargin(holder.itemView, DisplayUtil.dp2px(0));
            ViewUtils.setRightMargin(holder.itemView, DisplayUtil.dp2px(16f));
        }else{
            ViewUtils.setRightMargin(holder.itemView, DisplayUtil.dp2px(0));
            ViewUtils.setLeftMargin(holder.itemView, DisplayUtil.dp2px(0));
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public void setList(List<TournamentHomePageEntity.RaceConfigListDTO> bills) {
        // Null clears the current list. An empty list returns before the redraw and leaves the old
        // data shown.
        if (bills == null) {
            this.bills.clear();
        } else {
            if (bills.size() == 0) return;
            // Each call collapses one title. Titles not in these seven calls pass through
            // unchanged.
            levelMerge(bills, "青铜");
            levelMerge(bills, "白银");
            levelMerge(bills, "黄金");
            levelMerge(bills, "铂金");
            levelMerge(bills, "钻石");
            levelMerge(bills, "大师");
            levelMerge(bills, "宗师");
            // Stores the same list object that levelMerge has just changed.
            this.bills = bills;
        }
        notifyDataSetChanged();
    }

    /**
     * Takes the start score from the first entry with this title. The end score is the running
     * maximum, which starts at 0. Each match is set to those values, so the last match ends with
     * the full range. The ids of every match except the last are then removed. For example, 青铜
     * 0–100 (id 1) and 青铜 101–200 (id 2) become one 青铜 0–200 entry with id 2.
     */
    public void levelMerge(List<TournamentHomePageEntity.RaceConfigListDTO> list, String level) {

        int size = 0;
        int endSize = 0;
        int startSize = 0;
        List<Integer> numberList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // getTitle() is called on every entry, so titles must be non-null.
            if (list.get(i).getTitle().equals(level + "")) {
                if (endSize < list.get(i).getEndscore()) {
                    endSize = list.get(i).getEndscore();
                }
                if (size == 0) {
                    startSize = list.get(i).getStartscore();
                }
                list.get(i).setStartscore(startSize);
                list.get(i).setEndscore(endSize);
                size++;
                numberList.add(list.get(i).getId());
            }
        }
        if (numberList.size() > 0) {
            // The last matching id is dropped from the list, so that entry survives as the merged
            // one.
            numberList.remove(numberList.size() - 1);
            for (int i = 0; i < list.size(); i++) {
                for (Integer number : numberList
                ) {
                    if (list.get(i).getId() == number) {
                        list.remove(i);
                    }
                }
            }
        }
    }

    public void addList(List<TournamentHomePageEntity.RaceConfigListDTO> list) {
        // Appended entries are not passed through levelMerge, so their titles are not merged.
        if (list != null && !list.isEmpty()) {
            this.bills.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the row binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListviewItemArcadeRankingCompetitionBinding ui;

        public ViewHolder(ListviewItemArcadeRankingCompetitionBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

    }
}
