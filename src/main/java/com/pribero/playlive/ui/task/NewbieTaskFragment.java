/*
 * Shows a pull-to-refresh list of newbie-task rows, using a one-unit divider and a custom header.
 * onViewCreated builds the list and its adapter first, then hands the adapter four rows. Pulling
 * to refresh loads nothing; it only ends the refresh animation after a delay.
 */
package com.pribero.playlive.ui.task;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribero.playlive.base.BaseFragment;
import com.pribero.playlive.databinding.FragmentNewbieTaskBinding;
import com.pribero.playlive.ui.task.adapter.NewbieTaskAdapter;
import com.pribero.playlive.view.RecyclerViewDivider;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewbieTaskFragment extends BaseFragment<FragmentNewbieTaskBinding> {
    /**
     * Created in initUI, so it stays null until onViewCreated has run.
     */
    private NewbieTaskAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        // Must follow initUI, because loadData dereferences the adapter that initUI creates.
        loadData();
    }

    private void initUI() {
        adapter = new NewbieTaskAdapter(activity);
        ui.list.setLayoutManager(new LinearLayoutManager(activity));
        ui.list.addItemDecoration(new RecyclerViewDivider(activity, 1));
        ui.list.setAdapter(adapter);
        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(activity));
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // No request is made here. The Handler binds to the calling thread's looper and
                // stops the header animation 2000 ms after the pull.
                new Handler().postDelayed(() -> ui.refresh.stopRefresh(), 2000);
            }
        });
    }

    private void loadData() {
        // The rows hold four identical Integer values. The adapter never reads the item data, so
        // only the count matters, and it yields four rows.
        List<Object> datas = new ArrayList<>();
        datas.add(1);
        datas.add(1);
        datas.add(1);
        datas.add(1);
        adapter.setDatas(datas);
    }

    public static NewbieTaskFragment newInstance() {
        return new NewbieTaskFragment();
    }
}
