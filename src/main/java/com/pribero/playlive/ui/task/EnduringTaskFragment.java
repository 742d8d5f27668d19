/*
 * Shows the long-term tasks, fetched from the taskList endpoint with type 3, in a pull-to-refresh
 * list with a fail view. onViewCreated builds the views in initUI, subscribes to player updates
 * and loads once without the loading dialog. loadData either fills the adapter or shows the fail
 * view. There is no reward area, and the adapter gets no reload callback, so only a refresh, the
 * fail view button and player updates call loadData.
 */
package com.pribero.playlive.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.enums.ApiCodeType;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.TaskData;
import com.pribero.playlive.databinding.FragmentEnduringTaskBinding;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.task.adapter.EnduringTaskAdapter;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

/**
 * 长期任务
 */
public class EnduringTaskFragment extends BasicFragment<FragmentEnduringTaskBinding> {
    /**
     * Type parameter for long-term tasks on the shared taskList endpoint; the achievement tab
     * sends 4.
     */
    private final int type = 3;
    private EnduringTaskAdapter adapter;

    @Override
    protected FragmentEnduringTaskBinding createUI() {
        return FragmentEnduringTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();

        // Reloads on a non-null player update only while the fail view is visible, tied to the
        // view lifecycle.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(getViewLifecycleOwner(), t -> {
            if (t != null) {
                if (ui.loadFailView.getVisibility() == View.VISIBLE) {
                    loadData(false);
                }
            }
        });

        loadData(false);
    }

    private void initUI() {
        // 加载失败
        ui.loadFailView.setOnBtnClickListener(viewBtn -> {
            // Retry reloads with the loading dialog when logged in; otherwise it opens the login
            // screen.
            if (AppContext.getInstance().isLogin()) {
                loadData(true);
            } else {
                LoginActivity.in(getActivity());
            }
        });

        // 适配器
        adapter = new EnduringTaskAdapter(getActivity(), getChildFragmentManager());
        // 列表
        ui.list.setAdapter(adapter);
        // 刷新
        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
        // Refresh and load-more both reload the full list; isLoadMore is not read.
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isLoadMore) {
                loadData(false);
            }
        });
    }

    // 加载长期任务
    private void loadData(boolean isUseLoading) {
        // 长期任务数据
        HttpTask<TaskData> enduringTaskData = Restful.taskList.taskGet();
        if (isUseLoading) {
            enduringTaskData.useLoading(getActivity().getSupportFragmentManager());
        }
        enduringTaskData.addParam("type", type)
                .listenSuccess(data -> {
                    LogUtil.d("长期任务---------------->加载表列model=" + data);
                    // 更新数据
                    if (data == null) {
                        // A null body shows the no-data view, hides the list and stops refreshing
                        // before returning.
                        ui.loadFailView.show(LoadFailView.FailType.noData, null, "刷新");
                        ui.list.setVisibility(View.GONE);
                        ui.refresh.stopRefresh();
                        return;
                    } else {
                        ui.loadFailView.hide();
                        ui.list.setVisibility(View.VISIBLE);
                    }
                    // 加载
                    adapter.setDatas(data.getTasks());
                    ui.refresh.stopRefresh();
                })
                .listenFailure(fail -> {
                    ui.refresh.stopRefresh();
                    // Not-logged-in always replaces the list with a login prompt. Other failures
                    // show the fail view only when the adapter has no rows, so a failed refresh
                    // leaves the shown list in place.
                    if (ObjUtil.eq(fail.code, ApiCodeType.noLogin.getVal())) {
                        ui.list.setVisibility(View.INVISIBLE);
                        ui.loadFailView.show(LoadFailView.FailType.noLogin, fail.message, "登录");
                    } else if (adapter.getCount() <= 0) {
                        ui.list.setVisibility(View.INVISIBLE);
                        if (ObjUtil.eq(fail.code, ApiCodeType.noNetWork.getVal())) {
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
    public static EnduringTaskFragment newInstance() {
        return new EnduringTaskFragment();
    }
}
