/*
 * Binds each daily Task row: progress without brackets, name, coin and point values, and a claim
 * button driven by the same "Y" flags as the achievement list. A finished, unclaimed task is
 * claimed through newReceiveTaskAward. On success a RewardDialog shows the coin reward, or the
 * score when coin is null or zero, the task is marked awarded locally, the list is redrawn and the
 * host listener is told to refresh. An unfinished task runs the TaskCenterSubType named by its
 * action instead.
 */
package com.pribero.playlive.ui.task.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Task;
import com.pribero.playlive.databinding.ItemDailyTaskBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.menus.TaskCenterSubType;

public class DailyTaskAdapter extends ListAdapter<ItemDailyTaskBinding, Task> {

    public interface RefreshDataListener {
        public void refresh();
    }
    private FragmentManager manager;
    /**
     * Typed as AchievementTaskAdapter's listener, so one host implementation can serve both
     * adapters; null is allowed and is skipped on claim.
     */
    private AchievementTaskAdapter.RefreshDataListener refreshDataListener;

    public DailyTaskAdapter(Context context, FragmentManager manager, AchievementTaskAdapter.RefreshDataListener refreshDataListener) {
        super(context);
        this.manager = manager;
        this.refreshDataListener = refreshDataListener;
    }

    @Override
    protected void bindHolder(ItemDailyTaskBinding holder, Task item, int position) {
        // Sized like the achievement rows: window width minus 10 dp, with height at 145/1052 of
        // the width.
        holder.itemParent.getLayoutParams().width = DisplayUtil.getWinWidth(context) - SizeUtils.dp2px(10);
        holder.itemParent.getLayoutParams().height = holder.itemParent.getLayoutParams().width * 145 / 1052;
        // Progress is 0 or 1 from the finish flag unless maxProgress is above 1; for example,
        // progress "2" with maxProgress 3 shows 2/3.
        long progressValue = "Y".equals(item.getIsFinish()) ? 1 : 0, finishValue = 1;
        if(item.getMaxProgress() != null && item.getMaxProgress() > 1){
            progressValue = NumUtil.parseInt(item.getProgress());
            finishValue = item.getMaxProgress();
        }
        SpanUtils.with(holder.progress)
            .append(String.valueOf(progressValue)).setForegroundColor(Color.parseColor("#C52F01"))
            .append("/" + finishValue).setForegroundColor(Color.parseColor("#2274E2"))
            .create();
        holder.name.setText(item.getTaskName());
        holder.coin.setText(String.valueOf(item.getCoin()));
        // The point value goes to the activity field, while coin has its own field.
        holder.activity.setText(String.valueOf(item.getPoint()));
        //按钮
        if("Y".equals(item.getIsAwarded())) {
            //已领取，已完成，不可点击
            holder.btn.setText("已完成");
            holder.btn.setEnabled(false);
            holder.btn.setSelected(false);
            holder.btn.setTextColor(Color.parseColor("#666666"));
        }else if("Y".equals(item.getIsFinish())) {
            //未领取，已完成， 可点击
            holder.btn.setText("领取");
            holder.btn.setSelected(true);
            holder.btn.setEnabled(true);
            holder.btn.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            //未领取，未完成，可点击 （点击后做出相应）
            holder.btn.setText("未完成");
            holder.btn.setEnabled(true);
            holder.btn.setSelected(false);
            holder.btn.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The tag keeps the click bound to the item currently shown in this recycled row.
        holder.btn.setTag(item);
        holder.btn.setOnClickListener(v -> {
            Task task= (Task) v.getTag();
            if(task == null) return;
            if(!ViewUtil.isNoReActionByObj(getClass(), task)) return;
            // Rechecked on click because the tagged task may have been marked awarded after
            // binding.
            if("Y".equals(task.getIsAwarded())) return;
            //未领取，已完成，立即领取
            if("Y".equals(task.getIsFinish())) {
                Restful.newReceiveTaskAward.taskPost()
                    .addParam("taskId", task.getId())
                    .listenSuccess(resp -> {
                        //判断领取的是金币还是活动积分 金币为0则是活动积分
                        int itemType = NumUtil.isNullOr0(task.getCoin()) ? 2 : 1;//金币：1，活动积分：2
                        long award1 = NumUtil.isNullOr0(task.getCoin()) ? task.getScore() : task.getCoin();//活动积分：score，金币：coin
                        // The dialog is shown with the fragment manager passed in by the host.
                        new RewardDialog().setAward1(itemType,award1).show(manager);
                        task.setIsAwarded("Y");
                        notifyDataSetChanged();
                        if(refreshDataListener !=null){
                            refreshDataListener.refresh();
                        }
                    })
                    .doTask();
                return;
            }
            //未完成-》跳转
            TaskCenterSubType subType = null;
            try {
                // An unknown action throws IllegalArgumentException and a null action
                // NullPointerException; both leave subType null, so nothing opens.
                subType = TaskCenterSubType.valueOf(task.getAction());
            } catch (IllegalArgumentException | NullPointerException e) {
                //未知或缺失的action，不跳转
            }
            if(subType != null) {
                subType.exec(context, manager);
            }
        });
    }
}
