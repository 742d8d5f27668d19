/*
 * Binds each enduring Task row with progress, name, coin value and a claim button driven by the
 * "Y" awarded and finished flags. A finished, unclaimed task is claimed through receiveTaskAward,
 * and a RewardDialog then shows the coin reward, or the score when coin is null or zero. Unlike
 * the daily and achievement adapters, it takes no refresh listener, so after a claim only the
 * local awarded flag and a redraw update the list. An unfinished task runs the TaskCenterSubType
 * named by its action.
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
import com.pribero.playlive.databinding.ItemEnduringTaskBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.menus.TaskCenterSubType;

public class EnduringTaskAdapter extends ListAdapter<ItemEnduringTaskBinding, Task> {

    /**
     * Used both to show the reward dialog and to run the task's navigation.
     */
    private FragmentManager manager;

    public EnduringTaskAdapter(Context context, FragmentManager manager) {
        super(context);
        this.manager = manager;
    }


    @Override
    protected void bindHolder(ItemEnduringTaskBinding holder, Task item, int position) {
        // Row width is the window width minus 10 dp, and height keeps a 145:1052 ratio through
        // integer division.
        holder.itemParent.getLayoutParams().width = DisplayUtil.getWinWidth(context) - SizeUtils.dp2px(10);
        holder.itemParent.getLayoutParams().height = holder.itemParent.getLayoutParams().width * 145 / 1052;
        // With maxProgress null or at most 1, progress reads 1/1 when finished and 0/1 otherwise;
        // with a larger maxProgress, the parsed progress string is shown over it.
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
        //按钮
        if("Y".equals(item.getIsAwarded())) {
            //已领取，已完成，不可点击
            holder.btn.setText("已完成");
            // Claimed tasks get a disabled grey button; the other two states stay enabled so a
            // click can claim or navigate.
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
        // The listener reads the task from the tag, so it follows the item bound most recently to
        // this recycled row.
        holder.btn.setTag(item);
        holder.btn.setOnClickListener(v -> {
            Task task= (Task) v.getTag();
            if(task == null) return;
            if(!ViewUtil.isNoReActionByObj(getClass(), task)) return;
            // Checked again at click time since the task may have become awarded after binding.
            if("Y".equals(task.getIsAwarded())) return;
            //未领取，已完成，立即领取
            if("Y".equals(task.getIsFinish())) {
                Restful.receiveTaskAward.taskPost()
                    .addParam("taskId", task.getId())
                    .listenSuccess(resp -> {
                        //判断领取的是金币还是活动积分 金币为0则是活动积分
                        int itemType = NumUtil.isNullOr0(task.getCoin()) ? 2 : 1;//金币：1，活动积分：2
                        long award1 = NumUtil.isNullOr0(task.getCoin()) ? task.getScore() : task.getCoin();//活动积分：score，金币：coin
                        new RewardDialog().setAward1(itemType,award1).show(manager);
                        // The flag is set locally, so the redraw shows the grey claimed button
                        // without reloading.
                        task.setIsAwarded("Y");
                        notifyDataSetChanged();
                    })
                    .doTask();
                return;
            }
            //未完成-》跳转
            TaskCenterSubType subType = null;
            try {
                // valueOf throws for a null or unknown action; either case leaves subType null and
                // the click does nothing.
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
