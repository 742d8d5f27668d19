/*
 * Lists the user's type 8 medals and marks which ones are worn, using two chained requests: first
 * the medal list, then the worn-medal slots. After that, the marked list goes into the adapter and
 * the host's title shows its size. Clicking a medal posts a wear request; on success it reloads
 * the list and asks the host MyBadgeActivity to refresh its medal display. The adapter runs
 * timers, so every reload, restart and destroy cancels them before the adapter or its data is
 * replaced.
 */
package com.pribero.playlive.ui.index.subpage;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.MedalEntity;
import com.pribero.playlive.databinding.FragmentMyBadgeOwnedBinding;
import com.pribero.playlive.ui.index.MyBadgeActivity;
import com.pribero.playlive.ui.index.adapter.MyBadgeOwnedAdapter;
import com.pribero.playlive.ui.index.subpage.entity.MedalPropEntity;
import com.pribero.playlive.ui.index.subpage.entity.MyMedalNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyBadgeOwnedFragment extends BasicFragment<FragmentMyBadgeOwnedBinding> {
    MyBadgeOwnedAdapter adapter;

    @Override
    protected FragmentMyBadgeOwnedBinding createUI() {
        return FragmentMyBadgeOwnedBinding.inflate(getLayoutInflater());
    }

    public static MyBadgeOwnedFragment newInstance() {
        return new MyBadgeOwnedFragment();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Cancels the timers of the adapter from the previous start before initView replaces it,
        // so they don't keep running against a discarded adapter.
        if (adapter != null) {
            // 停止所有计时器
            adapter.cancelAllTimers();
        }
        initView();
        getDataList();
        // Must run after initView, because it attaches the click listener to the newly created
        // adapter.
        listener();

    }

    private void listener() {
        adapter.setListener(new MyBadgeOwnedAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(MedalPropEntity medalPropEntity) {
                Restful.addmedal.taskPost()
                        .failureToast()
                        .useLoading(getActivity().getSupportFragmentManager())
                        .addParam("propId", medalPropEntity.getProp().getId())
                        .listenSuccess(entity -> {
                            // Reloads the list so the wear flags show the new choice. The host is
                            // cast to MyBadgeActivity, so this fragment must live inside that
                            // activity.
                            getDataList();
                            ((MyBadgeActivity) Objects.requireNonNull(getActivity())).getMadel();
                        }).listenFailure(res -> {
                            Toasts.showShort("佩戴失败，"+res.message);
                        }).doTask();
            }

            @Override
            public void onRefresh() {
                getDataList();
                ((MyBadgeActivity) Objects.requireNonNull(getActivity())).getMadel();
            }
        });
    }

    public void getDataList() {
        if (adapter != null) {
            // 停止所有计时器
            adapter.cancelAllTimers();
        }
        // The list response goes straight to getMadel, which fetches the worn slots before
        // anything is shown.
        Restful.medalList.taskGet()
                .failureToast()
                .addParam("type", "8")
                .listenSuccess(this::getMadel).doTask();

    }

    public void getMadel(List<MedalPropEntity> indexData) {
        Restful.mymedal.taskGet().failureToast().listenSuccess(new HttpTask.SuccessListener<MedalEntity>() {
            @Override
            public void onSuccess(MedalEntity entity) {
                // Collects only the slots with a non-zero prop id; for left 12, center 0 and right
                // 30, the list holds two entries.
                List<MyMedalNew> list=new ArrayList<>();
                if(entity.getLeftpropId()!=0){
                    list.add(
                            new MyMedalNew(entity.getLeftimg(),entity.getLeftpropId(),false)
                    );
                }
                if(entity.getCenterpropId()!=0){
                    list.add(
                            new MyMedalNew(entity.getCenterimg(),entity.getCenterpropId(),false)
                    );
                }
                if(entity.getRightpropId()!=0){
                    list.add(
                            new MyMedalNew(entity.getRightimg(),entity.getRightpropId(),false)
                    );
                }

                // 标记已佩戴的勋章
                for (MyMedalNew mm:list){
                    // Items are only ever set to worn here, never cleared, so an unmatched item
                    // keeps the flag it arrived with. With the slots above, the items with prop
                    // ids 12 and 30 are marked.
                    for (MedalPropEntity item :indexData){
                        if(item.getProp().getId() == mm.getId()){
                            item.setWear(true);
                        }
                    }
                }

                // Stops if the fragment is no longer attached, since the title update needs the
                // host activity.
                if (getActivity() == null) {
                    return;
                }
                adapter.setList(indexData);
                ((MyBadgeActivity) Objects.requireNonNull(getActivity())).setTitle(adapter.getSize());
            }

        }).doTask();
    }

    private void initView() {
        adapter = new MyBadgeOwnedAdapter();
        ui.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's timers when the fragment is destroyed.
        if (adapter != null) {
            // 停止所有计时器
            adapter.cancelAllTimers();
        }

    }
}
