/*
 * Shows the medal list fetched with type 8 in a recycler view. It builds a fresh adapter on every
 * start and then requests the data, so the success callback fills the adapter just created. An
 * empty result raises a short no-data toast and leaves the list untouched.
 */
package com.pribero.playlive.ui.index.subpage;

import com.alibaba.fastjson2.JSON;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.FragmentMyBadgeNoneBinding;
import com.pribero.playlive.ui.index.adapter.MyBadgeNoneAdapter;
import com.pribero.playlive.ui.index.subpage.entity.MedalPropEntity;

import java.util.List;

public class MyBadgeNoneFragment extends BasicFragment<FragmentMyBadgeNoneBinding> {
    MyBadgeNoneAdapter adapter;
    @Override
    protected FragmentMyBadgeNoneBinding createUI() {
        return FragmentMyBadgeNoneBinding.inflate(getLayoutInflater());
    }

    public static MyBadgeNoneFragment newInstance() {
        return new MyBadgeNoneFragment();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The adapter must exist before the request is sent, because the success callback writes
        // into it; each start replaces the previous adapter with a new one.
        initView();
        getDataList();

    }
    private void getDataList() {
     // Shows a loading dialog through the host activity's fragment manager, so getActivity() must
     // be non-null when this runs; a failed request shows a toast.
     Restful.uMedalList.taskGet()
                .failureToast().useLoading(getActivity().getSupportFragmentManager())
                .addParam("type","8")
                .listenSuccess(new HttpTask.SuccessListener<List<MedalPropEntity>>() {
                    @Override
                    public void onSuccess(List<MedalPropEntity> indexData) {
                        // Logs the response as JSON, then hands the same list to the adapter.
                        LogUtil.i("勋章="+ JSON.toJSON(indexData).toString());
                        adapter.setList(indexData);
                    }
                })
                .listenEmptySuccess(new HttpTask.SuccessEmptyListener<List<MedalPropEntity>>() {
                    @Override
                    public void onEmpty(List<MedalPropEntity> indexData) {
                        Toasts.showShort("暂无数据");
                    }
                }).doTask();
    }

    private void initView() {

        adapter=new MyBadgeNoneAdapter();
        ui.recyclerView.setAdapter(adapter);
    }
}
