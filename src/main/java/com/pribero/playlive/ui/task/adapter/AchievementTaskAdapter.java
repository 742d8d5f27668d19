/*
 * Binds each achievement Task row: progress text, an icon chosen by the task's action, name,
 * points, description, and a button whose label, state and click follow the task's awarded and
 * finished flags. Flags count as set only when they equal "Y"; null or any other value means no. A
 * click on a finished but unclaimed task posts receiveTaskAward, marks the task awarded locally,
 * redraws and asks the host to refresh. A click on an unfinished task runs the TaskCenterSubType
 * named by its action, using the adapter's context and fragment manager.
 */
package com.pribero.playlive.ui.task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Task;
import com.pribero.playlive.databinding.ItemAchievementTaskBinding;
import com.pribero.playlive.menus.TaskCenterSubType;

import java.util.HashMap;
import java.util.Map;

public class AchievementTaskAdapter extends ListAdapter<ItemAchievementTaskBinding, Task> {

    /**
     * Host callback run after a successful claim so the list data can be reloaded.
     */
    public interface RefreshDataListener {
        public void refresh();
    }
    /**
     * Keys are TaskCenterSubType names compared with Task.getAction(); actions not listed here
     * fall back to the generic icon.
     */
    private Map<String, Integer> imgs = new HashMap<>(); //action-》图标配置
    /**
     * Passed to TaskCenterSubType.exec when an unfinished task is clicked.
     */
    private FragmentManager manager;
    private RefreshDataListener refreshDataListener;
    public AchievementTaskAdapter(Context context, FragmentManager manager, RefreshDataListener refreshDataListener) {
        super(context);
        this.manager = manager;
        this.refreshDataListener = refreshDataListener;
        imgs.put(TaskCenterSubType.achievement_jp1.name(), R.drawable.icon_achievement_task_jp1);
        imgs.put(TaskCenterSubType.achievement_jp2.name(), R.drawable.icon_achievement_task_jp2);
        imgs.put(TaskCenterSubType.achievement_jp3.name(), R.drawable.icon_achievement_task_jp3);
        imgs.put(TaskCenterSubType.achievement_all_award.name(), R.drawable.icon_achievement_task_all_award);
        imgs.put(TaskCenterSubType.achievement_die_die_le.name(), R.drawable.icon_achievement_task_die_die_le);
        imgs.put(TaskCenterSubType.achievement_little_mary.name(), R.drawable.icon_achievement_task_little_mary);
        imgs.put(TaskCenterSubType.achievement_doll.name(), R.drawable.icon_achievement_task_doll);
    }

    @Override
    protected void bindHolder(ItemAchievementTaskBinding holder, Task item, int position) {
        // Resizes the row and sets the star icon before any content is bound.
        initUI(holder);
        //  计算进度
        long progressValue = "Y".equals(item.getIsFinish()) ? 1 :0 ,finishValue = 1;
        // Example: with maxProgress null or 1 the text is (1/1) when finished, otherwise (0/1);
        // with maxProgress 5 and progress "3" it is (3/5), with progress parsed from a string by
        // NumUtil.
        if(item.getMaxProgress() != null && item.getMaxProgress() > 1){
            progressValue = NumUtil.parseInt(item.getProgress());
            finishValue = item.getMaxProgress();
        }
        // Brackets and the total are blue; only the current value is red.
        SpanUtils.with(holder.progress)
            .append("(").setForegroundColor(Color.parseColor("#2274E2"))
            .append(String.valueOf(progressValue)).setForegroundColor(Color.parseColor("#C52F01"))
            .append("/" + finishValue).setForegroundColor(Color.parseColor("#2274E2"))
            .append(")").setForegroundColor(Color.parseColor("#2274E2"))
            .create();

        //图标
        Integer img = imgs.get(item.getAction());
        img = (img == null) ? R.drawable.icon_achievement_task : img;
        holder.img.setImageResource(img);

        //任务名
        holder.name.setText(item.getTaskName());

        //积分
        holder.coin.setText(String.valueOf(item.getPoint()));

        //描述
        holder.desc.setText(item.getDescription());
        //按钮
        if("Y".equals(item.getIsAwarded())) {
            //已领取，已完成，不可点击
            holder.btn.setText("已完成");
            // Disabled so claimed rows ignore taps; selected is true only in the claimable branch
            // below.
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
        // The tag lets the shared listener read whichever task is bound now, since recycled rows
        // are rebound with a new item and tag.
        holder.btn.setTag(item);
        holder.btn.setOnClickListener(v -> {
            Task task= (Task) v.getTag();
            if(task == null) return;
            if(!ViewUtil.isNoReActionByObj(getClass(), task)) return;
            // Checked again at click time because the task may have been marked awarded after this
            // row was bound.
            if("Y".equals(task.getIsAwarded())) return;
            //未领取，已完成，立即领取
            if("Y".equals(task.getIsFinish())) {
                Restful.receiveTaskAward.taskPost()
                    .addParam("taskId", task.getId())
                    .listenSuccess(resp -> {
                        Toasts.showShort(context,"领取成功");
                        // Setting the local flag lets the redraw show the claimed state at once,
                        // before the host's refresh returns.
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
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null action; both leave subType null, so the click does nothing.
            try {
                subType = TaskCenterSubType.valueOf(task.getAction());
            } catch (IllegalArgumentException | NullPointerException e) {
                //未知或缺失的action，不跳转
            }
            if(subType != null) {
                subType.exec(context, manager);
            }
        });
    }

    private void initUI(ItemAchievementTaskBinding holder) {
        // Example: a 1080 px window with 10 dp equal to 30 px gives width 1050 and height 1050 *
        // 145 / 1052 = 144 after integer division, keeping a 1052:145 aspect.
        holder.itemParent.getLayoutParams().width = DisplayUtil.getWinWidth(context) - SizeUtils.dp2px(10);
        holder.itemParent.getLayoutParams().height = holder.itemParent.getLayoutParams().width * 145 / 1052;
        //积分前图标
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_star, null);
        // setCompoundDrawables uses the drawable's bounds as given, so they must be set; here they
        // are 30 by 30 pixels.
        drawable.setBounds(0,0,30,30);
        holder.coin.setCompoundDrawables(drawable, null, null, null);
    }
}
