/*
 * Shows the achievement tasks (request type 4) in a pull-to-refresh list, with a progress bar and
 * one reward button for the current achievement stage. onViewCreated builds the views in initUI,
 * subscribes to player updates and makes the first load. loadData fetches TaskData, then fills the
 * reward area through initRewardUI, updates the adapter and the progress bar, or shows the fail
 * view. The reward Task is kept as the tag of receiveRewardLayout, so the click handler set up in
 * initUI reads whatever loadData last placed there. Claiming a reward, the fail view button,
 * pulling to refresh and the adapter callback all go back through loadData.
 */
package com.pribero.playlive.ui.task;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.enums.ApiCodeType;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Task;
import com.pribero.playlive.bean.TaskData;
import com.pribero.playlive.databinding.FragmentAchievementTaskBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.task.adapter.AchievementTaskAdapter;
import com.pribero.playlive.util.ViewUtils;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

/**
 * 成就任务
 */
public class AchievementTaskFragment extends BasicFragment<FragmentAchievementTaskBinding> {
    /**
     * Value of the "type" parameter that selects achievement tasks from the shared taskList
     * endpoint; the long-term tab sends 3 to the same endpoint.
     */
    private final int type = 4;
    private AchievementTaskAdapter adapter;

    @Override
    protected FragmentAchievementTaskBinding createUI() {
        return FragmentAchievementTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();

        // Observed with the view lifecycle owner, so the callback stops once the view is
        // destroyed. A non-null player triggers a reload only while the fail view is visible, so a
        // list that is already on screen is not reloaded on every player update.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(getViewLifecycleOwner(), t -> {
            if (t != null) {
                // 玩家信息更新后，若当前显示加载失败页则重新加载
                if (ui.loadFailView.getVisibility() == View.VISIBLE) {
                    loadData(false);
                }
            }
        });
        // The first load runs without the blocking loading dialog; only the fail view's retry
        // button passes true.
        loadData(false);
    }

    /**
     * Must run before loadData, which uses the adapter and the views and listeners set up here.
     */
    private void initUI() {
        // 加载适配器
        adapter = new AchievementTaskAdapter(getActivity(), getChildFragmentManager(), () -> loadData(false));

        // 头部高度
        LinearLayout.LayoutParams itemParam = (LinearLayout.LayoutParams) ui.headLayout.getLayoutParams();
        // The header spans the window width minus 10dp and keeps a 1052:335 ratio. For example, a
        // 1080px window at 3x density gives a width of 1050 and a height of 1050*335/1052 = 334
        // after integer division.
        itemParam.width = DisplayUtil.getWinWidth(getActivity()) - DisplayUtil.dp2px(getActivity(), 10);
        itemParam.height = (itemParam.width * 335) / 1052;


        // 加载失败
        ui.loadFailView.setOnBtnClickListener(viewBtn -> {
            // Retry: a logged-in user reloads with the loading dialog. Otherwise the button opens
            // the login screen, and the bus_player observer reloads once a player update is posted
            // while the fail view is still visible.
            if (AppContext.getInstance().isLogin()) {
                loadData(true);
            } else {
                LoginActivity.in(getActivity());
            }
        });

        // 加载列表
        ui.list.setAdapter(adapter);
        // 刷新
        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
        // Pull-down and load-more both run the same full reload; isLoadMore is ignored, so the
        // list has no paging.
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isLoadMore) {
                loadData(false);
            }
        });

        // 领取成就奖励
        ViewUtils.onClickNoReClickAndLogin(getChildFragmentManager(), ui.receiveRewardLayout, viewItem -> {
            // The Task comes from the tag set by initRewardUI. Before any successful load there is
            // no tag, and the click does nothing.
            Task task = (Task) viewItem.getTag();
            if (task == null) {
                return;
            }

            // Claims the award for the tagged task behind a loading dialog. On success, the local
            // task is marked awarded. A dialog then shows coins (kind 1) if the task has any, else
            // score (kind 2). Finally the data is reloaded, so the reward area and list reflect
            // the server's state.
            Restful.receiveTaskAward.taskPost()
                    .useLoading(getActivity().getSupportFragmentManager())
                    .addParam("taskId", task.getId())
                    .listenSuccess(data -> {
                        // 更新当前任务
                        task.setIsAwarded("Y");
                        // 如果当前任务为金币，弹出奖励框
                        if (NumUtil.gt(task.getCoin(), 0)) {
                            new RewardDialog().setAward1(1, task.getCoin()).show(getChildFragmentManager());

                            // 积分
                        } else if (NumUtil.gt(task.getScore(), 0)) {
                            new RewardDialog().setAward1(2, task.getScore()).show(getChildFragmentManager());
                        }

                        // 重新获取下数据
                        loadData(false);
                    })
                    .doTask();
        });
    }

    // 领取按钮UI
    private void initRewardUI(Task rewardTask) {
        // rewardTask 为空表示已达到最高成就
        if (rewardTask == null) {
            // A null reward task means there is no further stage. The button and its layout are
            // disabled and the coin label is hidden, and the method returns before any tag is set.
            ui.nextPoint.setText("您已达到最高成就");
            ui.receiveRewardBtn.setEnabled(false);
            ui.receiveRewardLayout.setEnabled(false);
            ui.curPoint.setVisibility(View.INVISIBLE);
            return;
        }
        // 数据设置在tag里
        ui.receiveRewardLayout.setTag(rewardTask);
        // A null or non-"Y" value counts as not awarded. Once a task is awarded, the coin label is
        // hidden and the button reads 已领取 and stays disabled, even though the task is finished.
        // Otherwise, the button and layout are enabled only when isFinish is "Y".
        boolean isRewarded = "Y".equals(rewardTask.getIsAwarded());

        // 1。 当前阶段奖励x币
        ui.curPoint.setText(String.format("当前阶段奖励%s币", rewardTask.getCoin()));
        ui.curPoint.setVisibility(isRewarded ? View.INVISIBLE : View.VISIBLE);
        // 2。 成就点达到x点可领奖
        ui.nextPoint.setText(String.format("成就点数达到%s点可领奖", rewardTask.getMaxProgress()));

        // 3。 领取
        ui.receiveRewardBtn.setEnabled(isRewarded ? false : "Y".equals(rewardTask.getIsFinish()));
        ui.receiveRewardBtn.setText(isRewarded ? "已领取" : "领取");

        // 领取区域
        ui.receiveRewardLayout.setEnabled(isRewarded ? false : "Y".equals(rewardTask.getIsFinish()));
    }

    // 加载成就任务数据
    private void loadData(boolean isUseLoading) {
        // 成就任务数据
        HttpTask<TaskData> achievementTaskData = Restful.taskList.taskGet();
        // isUseLoading only decides whether a blocking loading dialog is shown during the request.
        if (isUseLoading) {
            achievementTaskData.useLoading(getActivity().getSupportFragmentManager());
        }
        achievementTaskData.addParam("type", type)
                .listenSuccess(data -> {
                    // 更新数据
                    if (data == null) {
                        // A null body is treated as no data. The list is hidden and refreshing is
                        // stopped here, because the return skips the later stopRefresh call.
                        ui.loadFailView.show(LoadFailView.FailType.noData, null, "刷新");
                        ui.list.setVisibility(View.GONE);
                        ui.refresh.stopRefresh();
                        return;
                    } else {
                        ui.loadFailView.hide();
                        ui.list.setVisibility(View.VISIBLE);
                    }
                    // 奖励UI
                    initRewardUI(data.getAchievementReward());
                    // 默认选中
                    ui.receiveRewardLayout.setSelected(true);
                    // 加载更新
                    adapter.setDatas(data.getTasks());
                    ui.refresh.stopRefresh();

                    // 进度条
                    long curProgress = data.getAchievementCurProgress();
                    long maxProgress = data.getAchievementMaxProgress();
                    // Percentage of achievement points reached, computed in long before narrowing
                    // to int; a zero maximum is replaced by 1 so the division cannot throw. For
                    // example, 350 of 1000 gives 350*100/1000 = 35, shown as 总完成度35%, and 0 of 0
                    // gives 0.
                    int progress = (int) (curProgress * 100L / (maxProgress == 0 ? 1 : maxProgress));
                    ui.progress.setProgress(progress);
                    ui.completeProgress.setText("总完成度" + progress + "%");
                })
                .listenFailure(fail -> {
                    ui.refresh.stopRefresh();
                    // The code is compared as a string with the enum value. Not-logged-in always
                    // replaces the list with a login prompt. Other failures show the fail view
                    // only when the adapter is empty, so a failed refresh leaves the previously
                    // loaded list on screen.
                    if (ObjUtil.eq(String.valueOf(fail.code), ApiCodeType.noLogin.getVal())) {
                        ui.list.setVisibility(View.INVISIBLE);
                        ui.loadFailView.show(LoadFailView.FailType.noLogin, fail.message, "登录");
                    } else if (adapter.getCount() <= 0) {
                        ui.list.setVisibility(View.INVISIBLE);
                        if (ObjUtil.eq(String.valueOf(fail.code), ApiCodeType.noNetWork.getVal())) {
                            ui.loadFailView.show(LoadFailView.FailType.noNetWork, null, "再试一次");
                        } else {
                            ui.loadFailView.show(LoadFailView.FailType.noData, fail.message, "刷新");
                        }
                    }
                })
                .doTask();
    }

    /**
     * Takes no arguments, and the fragment reads no bundle.
     */
    public static AchievementTaskFragment newInstance() {
        return new AchievementTaskFragment();
    }
}
