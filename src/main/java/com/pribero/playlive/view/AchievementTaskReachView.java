/*
 * A banner that, for the current user only, asks the server for a reached achievement task of a
 * given winning type. It shows that task's name, description and icon, at most once per task type
 * id. The view starts hidden. Showing it arms a ten-second timer that hides it again, and the
 * close button hides it at once. Shared preferences keep when each type was last requested and
 * which task type ids have already been shown. checkTaskCenter is a separate check, over a task
 * list, of whether any task with a given type's action is still unfinished.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.pribero.base.util.CollUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.TaskCenter;
import com.pribero.playlive.databinding.ViewAchievementTaskReachBinding;
import com.pribero.playlive.menus.GameCoinWinningType;
import com.pribero.playlive.menus.TaskCenterSubType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementTaskReachView extends LinearLayout {
    private Context context;
    private ViewAchievementTaskReachBinding ui;
    /**
     * Maps a TaskCenterSubType name to its icon drawable. It is filled in initUI and looked up by
     * the task's action in setGameLottery; an action with no entry falls back to the generic
     * achievement icon.
     */
    private Map<String, Integer> imgs = new HashMap<>();

    public AchievementTaskReachView(Context context) {
        super(context);
        initUI(context);
    }

    public AchievementTaskReachView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public AchievementTaskReachView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public AchievementTaskReachView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    protected void initUI(Context context) {
        this.context = context;
        ui = ViewAchievementTaskReachBinding.bind(View.inflate(context, R.layout.view_achievement_task_reach, this));

        // Hidden until setGameLottery has a task to show; passing GONE through the override below
        // arms no timer.
        setVisibility(View.GONE);

        ui.close.setOnClickListener(view -> {
            setVisibility(View.GONE);
        });

        imgs.put(TaskCenterSubType.achievement_jp1.name(), R.drawable.icon_achievement_task_jp1);
        imgs.put(TaskCenterSubType.achievement_jp2.name(), R.drawable.icon_achievement_task_jp2);
        imgs.put(TaskCenterSubType.achievement_jp3.name(), R.drawable.icon_achievement_task_jp3);
        imgs.put(TaskCenterSubType.achievement_all_award.name(), R.drawable.icon_achievement_task_all_award);
        imgs.put(TaskCenterSubType.achievement_die_die_le.name(), R.drawable.icon_achievement_task_die_die_le);
        imgs.put(TaskCenterSubType.achievement_little_mary.name(), R.drawable.icon_achievement_task_little_mary);
        imgs.put(TaskCenterSubType.achievement_doll.name(), R.drawable.icon_achievement_task_doll);
    }

    /**
     * Returns true only when the list is not blank and no task whose action equals the type's
     * action (ignoring case) has isFinish "N"; a blank list gives false. Tasks with other actions
     * are ignored, so a list with no matching task gives true. Example: matching tasks "Y" then
     * "N" gives false, breaking at the second.
     */
    public boolean checkTaskCenter(List<TaskCenter> tasks, GameCoinWinningType type) {
        boolean ready = false;
        if (CollUtil.isNotBlank(tasks)) {
            ready = true;
            for (TaskCenter task : tasks) {
                // 没完成
                if (ObjUtil.eqIgnoreCase(type.getAction(), task.getAction())) {
                    if (ObjUtil.eq(task.getIsFinish(), "N")) {
                        ready = false;
                        break;
                    }
                }
            }
        }

        return ready;
    }

    /**
     * Returns at once for any user other than the current one; otherwise the request and every UI
     * change happen in the success callback.
     */
    public void setGameLottery(FragmentManager fm, Long userId, GameCoinWinningType winningType) {
        if (!AppContext.getInstance().getIsMe(userId)) {
            return;
        }

        Restful.getCoinLotteryReach.taskGet().addParam("type", winningType.getVal())
                .listenSuccess(bean -> {
                    // Records the request time for this type before the null check, so it is
                    // stored even when the server returns no task.
                    SPUtils.put("SP_USER_taskAchievementTask" + winningType.getVal(), System.currentTimeMillis());

                    if (bean == null) {
                        return;
                    }

                    // 已经弹过
                    if (SPUtils.getObj("SP_USER_taskAchievementTask" + bean.getTaskTypeId(), TaskCenter.class) != null) {
                        return;
                    }

                    // Saved before showing, which limits the banner to one appearance per task
                    // type id.
                    SPUtils.put("SP_USER_taskAchievementTask" + bean.getTaskTypeId(), bean);

                    setVisibility(View.VISIBLE);

                    ui.title.setText(bean.getTaskName());
                    ui.desc.setText(bean.getDescription());
                    Integer img = imgs.get(bean.getAction());
                    if (img == null) {
                        img = R.drawable.icon_achievement_task;
                    }
                    ui.img.setImageResource(img);
                }).doTask();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Each VISIBLE call posts a new hide after 10000 ms; earlier posts are not cancelled, so
        // each pending one hides the view when it fires.
        if (visibility == View.VISIBLE) {
            new Handler().postDelayed(() -> {
                setVisibility(View.GONE);
            }, 10000);
        }
    }
}
