/*
 * Lists daily targets, each with a title built from the target's lottery code, the progress
 * against the target count, and the award. Text color signals state: white until progress equals
 * the target count, then one color when status is 2 and yellow for any other status. setList
 * replaces or clears the entries and redraws all rows.
 */
package com.pribero.playlive.ui.play.game_activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.bean.SmallTargetEntry;
import com.pribero.playlive.databinding.GameActivitiesDailySmallGoalsDialogItemBinding;
import com.pribero.playlive.ui.play.game_activity.help.DailyMiniGoalsHelp;

import java.util.ArrayList;
import java.util.List;

public class GameActivitiesDailySmallGoalsAdapter extends RecyclerView.Adapter<GameActivitiesDailySmallGoalsAdapter.ViewHolder> {
    private List<SmallTargetEntry> list = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameActivitiesDailySmallGoalsDialogItemBinding ui = GameActivitiesDailySmallGoalsDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SmallTargetEntry smallTargetEntry = list.get(position);
        // Each entry must carry a daily target, since its fields are read without a null check.
        SmallTargetEntry.DailyTargetDTO dailyTarget = smallTargetEntry.getDailyTarget();
        // Finished means progress exactly equals the target count: 3 of 3 is finished, while 2 of
        // 3 or 4 of 3 is not.
        boolean isFinished = smallTargetEntry.getProgress() == dailyTarget.getTargetCount();
        boolean isStatus2 = smallTargetEntry.getStatus() == 2;
        // If codeToString returns "A", progress 2 and target 5 produce "A (2/5)次".
        holder.ui.title.setText(DailyMiniGoalsHelp.codeToString(dailyTarget.getLotteryCode()) + " (" + smallTargetEntry.getProgress() + "/" + dailyTarget.getTargetCount() + ")次");
        holder.ui.price.setText(dailyTarget.getAward() + "");
        // The item view's context resolves the color resources below.
        Context context = holder.itemView.getContext();
        // Both text views always get the same color, so the title and the award change state
        // together.
        if (isFinished) {
            if (isStatus2) {
                holder.ui.title.setTextColor(ContextCompat.getColor(context, R.color.milestone_opened_start));
                holder.ui.price.setTextColor(ContextCompat.getColor(context, R.color.milestone_opened_start));
            } else {
                holder.ui.title.setTextColor(ContextCompat.getColor(context, R.color.yellow430));
                holder.ui.price.setTextColor(ContextCompat.getColor(context, R.color.yellow430));
            }
        } else {
            holder.ui.title.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.ui.price.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null list clears the current one in place; otherwise the caller's list is kept by
     * reference.
     */
    public void setList(List<SmallTargetEntry> list) {
        if (list == null) this.list.clear();
        else this.list = list;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GameActivitiesDailySmallGoalsDialogItemBinding ui;
        /**
         * Filled only through bindData, which this adapter does not call.
         */
        public SmallTargetEntry itemBean;

        public ViewHolder(@NonNull GameActivitiesDailySmallGoalsDialogItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(SmallTargetEntry itemBean) {
            this.itemBean = itemBean;
        }
    }
}
