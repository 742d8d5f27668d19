/*
 * Shows the daily tasks, today's activity points and three treasure boxes tied to thresholds of
 * 30, 50 and 100 points. onViewCreated builds the views in initUI, subscribes to player updates
 * and makes the first load with the loading dialog. loadData fetches TaskData from newTaskList
 * with type 1, fills the adapter, the activity count and the progress bar, and passes the box
 * tasks to initRewardUI. Each box ImageView holds its Task as a tag and gets a click handler in
 * settingBox, which either claims the award or shows a popup with the coin amount. Claiming a box
 * redraws only that box and does not reload the list.
 */
package com.pribero.playlive.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.maple.popups.lib.MsNormalPopup;
import com.maple.popups.lib.MsPopup;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.enums.ApiCodeType;
import com.pribero.base.util.BoolUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Task;
import com.pribero.playlive.bean.TaskData;
import com.pribero.playlive.databinding.FragmentDailyTaskBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.menus.CollectingCardType;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.task.adapter.DailyTaskAdapter;
import com.pribero.playlive.util.ViewUtils;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

import java.util.List;

/**
 * 每日任务
 */

public class DailyTaskFragment extends BasicFragment<FragmentDailyTaskBinding> {
    /**
     * Created in initUI. loadData fills it, and the failure handler checks its count to decide
     * whether an earlier list is still showing.
     */
    private DailyTaskAdapter adapter;

    @Override
    protected FragmentDailyTaskBinding createUI() {
        return FragmentDailyTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();

        // Same rule as the other task tabs: a non-null player reloads only while the fail view is
        // visible, observed with the view lifecycle.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(getViewLifecycleOwner(), t -> {
            if (t != null) {
                // 玩家信息更新后，若当前显示加载失败页则重新加载
                if (ui.loadFailView.getVisibility() == View.VISIBLE) {
                    loadData(false);
                }
            }
        });
        // Unlike the achievement and long-term tabs, the first load here shows the loading dialog.
        loadData(true);
    }

    private void initUI() {
        // 头部高度
        ViewGroup.LayoutParams itemParam = ui.headLayout.getLayoutParams();
        // The margin is converted with SizeUtils here. The header keeps the 1052:335 ratio, so a
        // width of 1050 gives a height of 334.
        itemParam.width = DisplayUtil.getWinWidth(getActivity()) - SizeUtils.dp2px(10);
        itemParam.height = (itemParam.width * 335) / 1052;

        // error
        ui.loadFailView.setOnBtnClickListener(viewBtn -> {
            // Retry reloads with the dialog when logged in; otherwise it opens the login screen
            // and relies on the bus_player observer to reload afterwards.
            if (AppContext.getInstance().isLogin()) {
                loadData(true);
            } else {
                LoginActivity.in(getActivity());
            }
        });

        // 加载适配器
        adapter = new DailyTaskAdapter(getActivity(), getChildFragmentManager(), () -> loadData(false));
        // list列表
        ui.list.setAdapter(adapter);
        // 刷新
        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity(), R.color.transparent));
        // Both refresh and load-more reload everything; isLoadMore is not read.
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isLoadMore) {
                loadData(false);
            }
        });
    }

    // 加载每日任务接口
    private void loadData(boolean isUseLoading) {
        // Uses newTaskList with type 1, not the taskList endpoint used by the achievement and
        // long-term tabs.
        HttpTask<TaskData> playerTaskData = Restful.newTaskList.taskGet();
        if (isUseLoading) {
            playerTaskData.useLoading(getActivity().getSupportFragmentManager());
        }
        playerTaskData.addParam("type", 1)
                .listenSuccess(data -> {
                    LogUtil.d("每日任务---------------->加载表列taskData=" + data);
                    // 更新数据
                    if (data == null) {
                        // A null body stops refreshing first, then shows the no-data view and
                        // hides the list before returning.
                        ui.refresh.stopRefresh();
                        ui.loadFailView.show(LoadFailView.FailType.noData, null, "刷新");
                        ui.list.setVisibility(View.GONE);
                        return;
                    } else {
                        ui.loadFailView.hide();
                        ui.list.setVisibility(View.VISIBLE);
                    }
                    ui.refresh.stopRefresh();
                    // 加载
                    adapter.setDatas(data.getTasks());

                    // 里面的宝箱状态
                    initRewardUI(data.getDailyActivityRewards());

                    // 今日活跃度
                    ui.todayActivity.setText(String.valueOf(data.getDailyCurProgress()));
                    // The raw activity count is used as the progress value, not a percentage as in
                    // the achievement tab, and it is narrowed from long to int.
                    ui.progress.setProgress((int) data.getDailyCurProgress());
                })
                .listenFailure(fail -> {
                    ui.refresh.stopRefresh();
                    // Not-logged-in always shows the login prompt. Other failures show the fail
                    // view only when the adapter is empty, so a failed refresh keeps the existing
                    // list.
                    if (ObjUtil.eq(String.valueOf(fail.code), ApiCodeType.noLogin.getVal())) {
                        ui.list.setVisibility(View.INVISIBLE);
                        ui.loadFailView.show(LoadFailView.FailType.noLogin, fail.message, "登录");
                    } else if (adapter.getCount() <= 0) {
                        ui.list.setVisibility(View.GONE);
                        if (ObjUtil.eq(String.valueOf(fail.code), ApiCodeType.noNetWork.getVal())) {
                            ui.loadFailView.show(LoadFailView.FailType.noNetWork, null, "再试一次");
                        } else {
                            ui.loadFailView.show(LoadFailView.FailType.noData, fail.message, "刷新");
                        }
                    }
                })
                .doTask();
    }

    // 领取按钮UI
    private void initRewardUI(List<Task> tasks) {
        // A null or empty list leaves the boxes as an earlier load set them.
        if (tasks == null || tasks.isEmpty()) return;
        for (int i = 0; i < tasks.size(); i++) {
            initRewardBox(tasks.get(i));
        }
    }

    private void initRewardBox(Task task) {
        // Boxes are matched by maxProgress: 100, 50 and 30 map to the three box views. A task with
        // any other threshold is ignored, and if two tasks share a threshold, the later one
        // decides that view's state.
        if (task.getMaxProgress() == 100) {
            settingBox(ui.ivAward100, task, CollectingCardType.DAY_TASK_BOX3);
        } else if (task.getMaxProgress() == 50) {
            settingBox(ui.ivAward50, task, CollectingCardType.DAY_TASK_BOX2);
        } else if (task.getMaxProgress() == 30) {
            settingBox(ui.ivAward30, task, CollectingCardType.DAY_TASK_BOX1);
        }
    }

    private void settingBox(ImageView ivUI, Task tClick, CollectingCardType type) {
        boolean isCanGetAward = BoolUtil.isY(tClick.getIsFinish());// 是否可以领取
        boolean isGetAward = BoolUtil.isY(tClick.getIsAwarded());// 是否已经领取
        // A box stays enabled until it is awarded and is selected only while finished but
        // unclaimed. For example, isFinish Y with isAwarded N gives enabled and selected, and
        // isAwarded Y gives disabled and unselected whatever isFinish is.
        ivUI.setEnabled(!isGetAward);// 领取后设为不可用
        ivUI.setSelected(isCanGetAward && !isGetAward);// 可以领取时设为选中
        // The tag holds the current task, and a click handler is attached each time this method
        // runs, including after a claim.
        ivUI.setTag(tClick);
        // 领取
        ViewUtils.onClickNoReClickAndLogin(getChildFragmentManager(), ivUI, viewItem -> {
            Task task = (Task) viewItem.getTag();
            // Claimable only when isFinish is exactly "Y" and isAwarded is exactly "N"; a null
            // awarded value falls through to the preview branch.
            boolean isCanReward = task != null && "Y".equals(task.getIsFinish()) && "N".equals(task.getIsAwarded());
            if (isCanReward) {
                // On success, the task is marked awarded locally and redrawn through
                // initRewardBox. The dialog shows coins (kind 1) if positive, else score (kind 2).
                // The list and the activity count are not reloaded.
                Restful.newReceiveTaskAward.taskPost()
                        .useLoading(getActivity().getSupportFragmentManager())
                        .addParam("taskId", task.getId())
                        .listenSuccess(data -> {
                            // 更新当前任务
                            task.setIsAwarded("Y");
                            // 重新加载宝箱UI
                            initRewardBox(task);
                            // 如果当前任务为金币，弹出奖励框
                            if (NumUtil.gt(task.getCoin(), 0)) {
                                new RewardDialog().setAward1(1, task.getCoin()).show(getChildFragmentManager());

                                // 积分
                            } else if (NumUtil.gt(task.getScore(), 0)) {
                                new RewardDialog().setAward1(2, task.getScore()).show(getChildFragmentManager());
                            }
                        })
                        .doTask();
            } else {
                // A box that cannot be claimed only shows a preview, and only when its task
                // carries coins. The preview reads tClick, the task captured when this handler was
                // attached.
                if (tClick.getCoin() > 0) {
                    // 展示奖品弹框
                    View centerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_task_toast_main, null);
                    TextView tvTitle = centerView.findViewById(R.id.title);
                    tvTitle.setText("街机币+" + tClick.getCoin());
                    // Wrap-content popup with an arrow and a shadow, preferring to open above the
                    // box it is shown on.
                    MsPopup popup = new MsPopup(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setContextView(centerView)
                            .arrow(true)
                            .shadow(true)
                            .arrowSize(50, 30)
                            .preferredDirection(MsNormalPopup.Direction.TOP)
                            .setContextBgColor(R.color.black50)
                            .animStyle(MsNormalPopup.AnimStyle.ANIM_GROW_FROM_CENTER);
                    popup.show(ivUI);
                }
            }
        });
    }

    /**
     * Takes no arguments, and the fragment reads no bundle.
     */
    public static DailyTaskFragment newInstance() {
        return new DailyTaskFragment();
    }
}
