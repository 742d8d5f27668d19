/*
 * Lists tower award ranges and opens a red envelope dialog for ranges flagged as having one. The
 * floor passed to start() is read in onCreate and later marks the range that contains it. onStart
 * sets padding, the back button, the adapter, its click handler and pull-to-refresh, then loads
 * from Restful.towerAwards. Each loaded award is matched against the opened records to set
 * haveRedPacket and status before the list reaches the adapter, and closing the dialog reloads the
 * list.
 */
package com.pribero.playlive.ui.leisure.subpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActivityBuildingRedEnvelopeBinding;
import com.pribero.playlive.ui.leisure.adapter.BuildingRedEnvelopeAdapter;
import com.pribero.playlive.ui.leisure.dialog.SetCardGrabRedEnvelopeDialog;
import com.pribero.playlive.ui.leisure.entity.RedEnvelopeFloorEntity;
import com.pribero.playlive.ui.leisure.entity.ViewBonusFloorsEntity;
import com.pribero.playlive.util.ViewUtils;

import java.util.List;

public class BuildingRedEnvelopeActivity extends BasicActivity<ActivityBuildingRedEnvelopeBinding> {

    /**
     * Current floor from the launching intent; -1 when the extra is missing.
     */
    private int floor;

    private BuildingRedEnvelopeAdapter adapter;

    @Override
    protected ActivityBuildingRedEnvelopeBinding createUI() {
        return ActivityBuildingRedEnvelopeBinding.inflate(getLayoutInflater());
    }

    public static void start(Context context, int floor) {
        Intent intent = new Intent(context, BuildingRedEnvelopeActivity.class);
        intent.putExtra("floor", floor);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();


        floor = getIntent().getIntExtra("floor", -1);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Top padding equal to the status bar height keeps the content from sitting under the
        // status bar.
        ui.rootView.setPadding(0, ViewUtils.getStatusBarHeight(this), 0, 0);


        ViewUtil.onSafeClick(ui.barBack, v -> finish());

        // onStart runs every time the activity becomes visible, so each return to the foreground
        // builds a new adapter and reloads the list.
        adapter = new BuildingRedEnvelopeAdapter();
        ui.recyclerView.setAdapter(adapter);

        // Clicks on awards without haveRedPacket do nothing; for the others the dialog gets
        // toLayer as the open layer, progress as the closed count, count as the total and the
        // award id.
        adapter.setListener(towerAwardsDTO -> {
            if (towerAwardsDTO.isHaveRedPacket()) {
                RedEnvelopeFloorEntity redEnvelopeFloorEntity = new RedEnvelopeFloorEntity();
                redEnvelopeFloorEntity.setOpenLayer(towerAwardsDTO.getToLayer());
                redEnvelopeFloorEntity.setClosedPacket(towerAwardsDTO.getProgress());
                redEnvelopeFloorEntity.setTotalPacket(towerAwardsDTO.getCount());
                redEnvelopeFloorEntity.setAwardId(towerAwardsDTO.getId());
                new SetCardGrabRedEnvelopeDialog(redEnvelopeFloorEntity).setClickDismiss(() -> {
                    getDataList();
                }).show(getSupportFragmentManager());
            }
        });

        ui.refresh.setOnRefreshListener(() -> getDataList());
        getDataList();
    }

    private void getDataList() {
        Restful.towerAwards.taskGet()
                .failureToast()
                .useLoading(getSupportFragmentManager())
                .listenSuccess(viewBonusFloorsEntity -> {
                    ui.refresh.setRefreshing(false);

                    List<ViewBonusFloorsEntity.TowerAwardsDTO> dtoList = viewBonusFloorsEntity.getTowerAwards();

                    List<ViewBonusFloorsEntity.TowerOpenedDTO> towerOpenedDTOS = viewBonusFloorsEntity.getTowerOpened();


                    // 判断有没有可以领红包
                    if (towerOpenedDTOS.size() > 0) {
                        // Flags and status are only set when towerOpened is non-empty; otherwise
                        // the list reaches the adapter unchanged. An award is flagged when some
                        // opened record has its id and both total and closed above zero, so total
                        // 5 with closed 0 leaves it unflagged.
                        for (int i = 0; i < dtoList.size(); i++) {
                            for (int j = 0; j < towerOpenedDTOS.size(); j++) {
                                if (dtoList.get(i).getId()==towerOpenedDTOS.get(j).getTowerAwardId()) {
                                    if (towerOpenedDTOS.get(j).getTotal() > 0 && towerOpenedDTOS.get(j).getClosed() > 0) {
                                        dtoList.get(i).setHaveRedPacket(true);
                                    }
                                }
                            }
                            // 判断当前在什么层
                            if (floor > dtoList.get(i).getFromLayer() && floor < dtoList.get(i).getToLayer()) {
                                // Both bounds are exclusive: with fromLayer 10 and toLayer 20,
                                // floor 15 gets status 1 but floors 10 and 20 do not.
                                dtoList.get(i).setStatus(1);
                            }
                        }
                    }
                    adapter.setList(dtoList);
                }).listenEmptySuccess(o -> {
                    ui.refresh.setRefreshing(false);
                    Toasts.showShort("暂无数据");
                }).doTask();
    }
}
