/*
 * Full-screen dialog for the team reward activity. Each onResume calls getData: with no teamId it
 * loads the room's basic info by roomId and shows a seats-not-full button, and with a teamId it
 * loads that team's record and labels the button by status. Both paths then fill the reward
 * progress row through addProgress and call getHistory. getHistory counts history entries not yet
 * awarded, and when there are any it shows the count and turns the button into a claim button.
 * That button opens BracedWithOneHeartRecordsDialog, which calls getData back through its change
 * listener, so this screen refreshes after a claim.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BracedWithOneHeartEntity;
import com.pribero.playlive.bean.BracedWithOneHeartHistoryEntity;
import com.pribero.playlive.databinding.BracedWithOneHeartHomeDialogLayoutBinding;
import com.pribero.playlive.databinding.BracedWithOneHeartScheduleLayoutBinding;
import com.pribero.playlive.dialog.DescriptionDialog;
import com.pribero.playlive.util.ListUtil;

import java.util.List;
import java.util.Objects;

public class BracedWithOneHeartHomeDialog extends BasicDialog<BracedWithOneHeartHomeDialogLayoutBinding> {

    /**
     * Sent only when teamId is 0, to query the room-level basic info.
     */
    private int roomId;
    /**
     * 0 selects the room-level query; any other value queries that team's activity record.
     */
    private int teamId;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    @Override
    protected BracedWithOneHeartHomeDialogLayoutBinding createUI() {
        return BracedWithOneHeartHomeDialogLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        ViewUtil.onSafeClick(ui.camera, v -> {
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the data is fresh each time the dialog returns to the
        // foreground.
        getData();
    }

    private void getHistory() {
        // Unlike getData, this request has no failure toast, so a failed history load leaves the
        // badge and button as they were.
        Restful.bracedWithOneHeartHistory.taskGet().listenSuccess(data -> {
            // The reply can arrive after the dialog is detached; touching ui or requireActivity
            // then would throw, so late replies are dropped.
            if (getActivity() == null) return;
            // For example, three history entries with isAwarded "N", "Y", "N" show the badge "2"
            // and swap the button to the claim state; the list is scanned twice, once to test and
            // once to count.
            if (new ListUtil<BracedWithOneHeartHistoryEntity>()
                    .anyElementMatches(data, item -> Objects.equals(item.getIsAwarded(), "N"))) {
                ui.numberSize.setText("" + new ListUtil<BracedWithOneHeartHistoryEntity>()
                        .countElementsMatching(data, item -> Objects.equals(item.getIsAwarded(), "N")));
                ui.numberSize.setVisibility(View.VISIBLE);
                ui.receive.setText("领取");
                ui.receive.setBackgroundResource(R.mipmap.btn_jieji_baoji_shouye_h1);
                ui.receive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.yellow100));
                ui.receive.setOnClickListener(v -> {
                    BracedWithOneHeartRecordsDialog dialog = new BracedWithOneHeartRecordsDialog();
                    // Passing getData as the listener reloads both the status button and the
                    // history badge after the records dialog reports a change.
                    dialog.setDialogChangeListener(this::getData);
                    dialog.show(getChildFragmentManager(), "BracedWithOneHeartRecordsDialog");
                });
            } else {
                // With nothing to claim, only the badge is hidden, and the button keeps the state
                // getData gave it.
                ui.numberSize.setVisibility(View.GONE);
            }
        }).doTask();
    }

    public BracedWithOneHeartHomeDialog with() {
        return this;
    }

    //    三种状态
    public void getData() {
        // The button is set before getHistory runs, so the claim state can override it whenever
        // unclaimed rewards exist.
        if (teamId == 0) {
            //        首页数据
            Restful.bracedWithOneHeartInquireBasicInfo.taskGet().addParam("roomId", roomId).failureToast()
                    .listenSuccess(data -> {
                        if (getActivity() == null) return;
                        addProgress(data);
                        ui.receive.setBackgroundResource(R.mipmap.btn_jieji_baoji_ziseanniu);
                        ui.receive.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white));
                        ui.receive.setText("坐席未满");
                        ui.receive.setOnClickListener(v -> {
                            Toasts.showLong("坐席满四人后自动开启");
                        });
                        getHistory();
                    }).doTask();
        } else {
//       房间数据
            Restful.bracedWithOneHeartInquire.taskGet().addParam("teamId", teamId).failureToast()
                    .listenSuccess(data -> {
                        if (getActivity() == null) return;
                        ui.receive.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white));
                        // A null status throws here, and any status other than the three listed
                        // leaves the button's text, background and click action as they were
                        // before.
                        switch (data.getStatus()) {
                            case "PROCESS":
                                ui.receive.setText("进行中");
                                ui.receive.setBackgroundResource(R.mipmap.btn_jieji_baoji_ziseanniu);
                                ui.receive.setOnClickListener(v -> {
                                    Toasts.showLong("活动进行中");
                                });
                                break;
                            case "SUCCESS":
                                ui.receive.setText("已结束");
                                ui.receive.setBackgroundResource(R.mipmap.btn_jieji_baoji_ziseanniu);
                                ui.receive.setOnClickListener(v -> {
                                    Toasts.showLong("活动任务已达成，奖励已领取");
                                });
                                break;
                            case "FAIL":
                                ui.receive.setText("未达成");
                                ui.receive.setBackgroundResource(R.mipmap.btn_jieji_baoji_ziseanniu);
                                ui.receive.setOnClickListener(v -> {
                                    Toasts.showLong("未达成活动任务");
                                });
                                break;
                        }
                        addProgress(data);
                        getHistory();
                    }).doTask();
        }
    }


    public void addProgress(BracedWithOneHeartEntity data) {
        if (getContext() == null || getActivity() == null) return;
        ui.baseReward.setText("" + data.getBasicPrice());
        ui.percent.setText(data.getCoinPercent() + "%");
        // A total of 0 shows a placeholder instead of the number.
        if (data.getTotalPrice() == 0) {
            ui.totalReward.setText("？？？");
        } else {
            ui.totalReward.setText("" + data.getTotalPrice());
        }
        // The progress row is cleared first, because getData runs on every resume and after each
        // claim; without this the columns would pile up.
        ui.progressLayout.removeAllViews();
        List<BracedWithOneHeartEntity.PriceListDTO> progress = data.getPriceList();
        for (int i = 0; i < progress.size(); i++) {
            BracedWithOneHeartEntity.PriceListDTO item = progress.get(i);
            LinearLayout linearLayout = new LinearLayout(getActivity());
            // A width of 0 with weight 1 gives each progress step an equal share of the row, so
            // four steps each take a quarter.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            linearLayout.setLayoutParams(params);
            View head = LayoutInflater.from(getActivity()).inflate(R.layout.braced_with_one_heart_schedule_layout, null);
            BracedWithOneHeartScheduleLayoutBinding inflate = BracedWithOneHeartScheduleLayoutBinding.bind(head);
            // isFinish must not be null. A finished step shows the finished overlay and makes the
            // state view INVISIBLE, which keeps its space so the columns stay aligned.
            if (item.getIsFinish().equals("Y")) {
                inflate.rootScheduleFalse.setVisibility(View.VISIBLE);
                inflate.state.setVisibility(View.INVISIBLE);
            } else {
                inflate.rootScheduleFalse.setVisibility(View.GONE);
            }
            inflate.time.setText(item.getMinutes() + "分钟");
            inflate.takeUpAProportionOf.setText(item.getPercent() + "%");
            linearLayout.addView(head);
            ui.progressLayout.addView(linearLayout);
        }
        // The handler is rebound on each call, so the description dialog always shows the text
        // from the latest response.
        ui.Instructions.setOnClickListener(v -> {
            new DescriptionDialog(data.getDescription(), "勠力同心活动介绍").show(getParentFragmentManager());
        });
    }

}
