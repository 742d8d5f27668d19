/*
 * Shows progress of the current treasure-box task and lets the player claim its reward once it is
 * finished. getInstance keeps one static dialog per host Activity. setData supplies the task and
 * awarded callback before showing, initUI sets the size, help toggle and box tap and then renders
 * through dataChange, and later dataChange calls refresh the open dialog. Claiming calls
 * receiveTaskAward, posts the reward on the "show_receive_award_dialog" bus, runs the callback and
 * closes; a null or awarded task also closes the dialog.
 */
package com.pribero.playlive.dialog;

import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.pribero.base.base.Activity;
import com.pribero.base.base.Dialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.base.BaseBean;
import com.pribero.playlive.bean.Award;
import com.pribero.playlive.bean.TaskBoxDetail;
import com.pribero.base.common.LiveDataBus;
import com.pribero.playlive.databinding.DialogTaskTreasureBoxBinding;
import com.pribero.playlive.util.ImgUtil;

/**
 * 任务宝箱弹窗
 */
public class TaskTreasureBoxDialog extends Dialog<DialogTaskTreasureBoxBinding> {

    private static TaskTreasureBoxDialog INSTANCE;

    Activity activity;
    TaskBoxDetail taskBoxDetail;
    TaskTreasureBoxAwardedListener taskTreasureBoxAwardedListener;

    /**
     * @param activity 每个activity都是new新的弹窗 ，方便绑定宿主activity
     */
    public static TaskTreasureBoxDialog getInstance(Activity activity) {
        // A dialog bound to another activity is dismissed if showing and dropped, so the next
        // block builds one for the given activity; the same activity gets the existing instance
        // back with its data.
        if (INSTANCE != null) {
            if (INSTANCE.activity != activity) {
                if (INSTANCE.isShowing()) {
                    INSTANCE.dismiss();
                }
                INSTANCE = null;
            }
        }
        if (INSTANCE == null) {
            synchronized (TaskTreasureBoxDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskTreasureBoxDialog(activity);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Used by the system when it recreates the dialog; it has no activity or task and closes itself.
     */
    public TaskTreasureBoxDialog() {
    }

    private TaskTreasureBoxDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // dismiss does nothing before the dialog shows, so the recreated dialog is removed directly.
        if (activity == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Width is 90% of the window and height keeps an 858:566 ratio, so 1080 gives 972 by 641
        // after integer division.
        int w = DisplayUtil.getWinWidth(context) * 9 / 10;
        int h = w * 566 / 858;
        setWinSize(w, h);

        // The help button toggles its selected state: selected shows the rules and the "任务规则"
        // title, unselected shows the task content.
        ui.hlep.setOnClickListener(v -> {
            boolean selected = !ui.hlep.isSelected();
            ui.hlep.setSelected(selected);
            ui.contentLayout.setVisibility(selected ? View.GONE : View.VISIBLE);
            ui.ruleLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
            ui.title.setText(selected ? "任务规则" : "任务宝箱");
        });
        ui.close.setOnClickListener(v -> dismiss());
        // Lets the rule text scroll when it is longer than its view.
        ui.rule.setMovementMethod(ScrollingMovementMethod.getInstance());
        String msg = "<div style=\"color:#4C1FBE\">1.宝箱任务有多种类型，完成当前任务领取奖励后方可接下一个任务，任务难度越高奖励越好<br/><br/>2.完成任务后即可开启宝箱领取奖励<br/><br/>3.宝箱<span style=\"color:#FF4F21\">任务进度</span>只在当天<span style=\"color:#FF4F21\">游戏有效</span>，每天零点会<span style=\"color:#FF4F21\">重置任务</span><br/><br/>4.开始游戏后，任务无需接取自动开始</div>";
        ui.rule.setText(Html.fromHtml(msg));
        // 点击宝箱
        ui.contentImg.setOnClickListener(v -> {
            // 任务完成但未领取时领取奖励
            if (taskBoxDetail.isFinish() && !taskBoxDetail.isAwarded()) {
                // Passes the activity's fragment manager, two flags and the task id; onSuccess
                // builds the Award from the current taskBoxDetail's reward type, coin and score.
                Api.receiveTaskAward(activity.getSupportFragmentManager(), false, true, taskBoxDetail.getId(), new ApiBase.ReqSuccessListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        Award award = new Award(taskBoxDetail.getRewardType(), taskBoxDetail.getCoin(), taskBoxDetail.getScore());
                        LiveDataBus.get().with("show_receive_award_dialog", Award.class).setValue(award);
                        // The listener and dismiss are posted to the activity's UI thread, with
                        // the listener running before the dialog closes.
                        activity.runOnUiThread(() -> {
                            if (taskTreasureBoxAwardedListener != null) {
                                taskTreasureBoxAwardedListener.awarded();
                            }
                            TaskTreasureBoxDialog.this.dismiss();
                        });
                    }
                });
            }
        });
        // Renders what setData or an earlier dataChange stored, since dataChange returns early
        // while ui is still null.
        dataChange(taskBoxDetail);
    }

    public void dataChange(TaskBoxDetail taskBoxDetail) {
        this.taskBoxDetail = taskBoxDetail;
        // Before initUI has bound ui the task is only stored; initUI applies it later.
        if (ui == null || ui.progress == null) return;
        if (taskBoxDetail == null || taskBoxDetail.isAwarded()) {
            dismiss();
            return;
        }
        // Percent is progress*100/max, 0 when either value is null or 0, then clamped to 0..100; 3
        // of 4 gives 75 and 6 of 4 gives 100.
        float progress = (NumUtil.isNullOr0(taskBoxDetail.getProgress()) || NumUtil.isNullOr0(taskBoxDetail.getMaxProgress())) ? 0f
                : taskBoxDetail.getProgress() * 100f / taskBoxDetail.getMaxProgress();
        ui.progress.setProgress(progress < 0 ? 0 : (progress > 100 ? 100 : progress));
        // 任务完成但未领取显示动效
        if (taskBoxDetail.isFinish() && !taskBoxDetail.isAwarded()) {
            // A finished, unclaimed task shows the animated box, the same state in which a tap
            // claims the reward.
            ImgUtil.loadGif(ui.contentImg, R.drawable.icon_dialog_task_treasure_box_success);
        } else {
            ui.contentImg.setImageResource(R.drawable.icon_dialog_task_treasure_box);
        }
        ui.taskName.setText(String.format("%s（", taskBoxDetail.getTaskName()));
        // The shown count is capped at maxProgress and set to 0 when not above zero, so progress 6
        // of max 4 reads "name（4/4)".
        Long progressNum = NumUtil.gte(taskBoxDetail.getProgress(), taskBoxDetail.getMaxProgress()) ? taskBoxDetail.getMaxProgress() : taskBoxDetail.getProgress();
        progressNum = NumUtil.gte(0, progressNum) ? 0L : progressNum;
        ui.progressTxt.setText(String.valueOf(progressNum));
        ui.maxProgressTxt.setText(String.format("/%s)", taskBoxDetail.getMaxProgress()));
    }

    @Override
    public TaskTreasureBoxDialog setOnDismissListener(Dialog.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }

    /**
     * Stores data without redrawing; call it before show so initUI renders it, or use dataChange
     * on an open dialog.
     */
    public TaskTreasureBoxDialog setData(TaskBoxDetail taskBoxDetail, TaskTreasureBoxAwardedListener taskTreasureBoxAwardedListener) {
        this.taskBoxDetail = taskBoxDetail;
        this.taskTreasureBoxAwardedListener = taskTreasureBoxAwardedListener;
        return this;
    }

    /**
     * 领奖回调
     */
    public interface TaskTreasureBoxAwardedListener {
        void awarded();
    }
}
