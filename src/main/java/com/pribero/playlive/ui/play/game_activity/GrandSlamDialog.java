/*
 * Shows grand-slam progress for one machine: four completion icons, the reward amount and a claim
 * button. changeData fetches the data by machineId and passes it to setData. setData compares the
 * new data with the previous one to drive the helper's animations and hint dialog, then stores it
 * and redraws through setUI. A claim reloads through changeData and shows a RewardDialog. The
 * helper must come through the constructor, since a dialog built without one closes itself in
 * initUI.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.GrandSlamEntity;
import com.pribero.playlive.databinding.GrandSlamHomeDialogBinding;
import com.pribero.playlive.dialog.DescriptionDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.play.game_activity.help.GrandSlamHelp;

import java.util.Objects;

public class GrandSlamDialog extends BasicDialog<GrandSlamHomeDialogBinding> {

    private final GrandSlamHelp grandSlamHelp;
    private GrandSlamEntity data;
    /**
     * Sent as machineId by fetchData; set it with setId before calling changeData.
     */
    private int id;

    /**
     * Used by the system when it recreates the dialog; it has no room helper and closes itself.
     */
    public GrandSlamDialog() {
        this.grandSlamHelp = null;
    }

    public GrandSlamDialog(GrandSlamHelp grandSlamHelp) {
        this.grandSlamHelp = grandSlamHelp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setData(GrandSlamEntity data) {
        // A null response is ignored, keeping the previous data and icons.
        if (data == null) {
            return;
        }
        // The hint dialog appears only when the state changes from not claimable to claimable. It
        // does not appear on the first data or while the state stays claimable.
        if (this.data != null && data.canAward() && (data.canAward() != this.data.canAward())) {
            grandSlamHelp.showStateHintsDialog();
        }
        // A claimable state runs a looping animation on the claimable icon instead of the one-shot
        // path below.
        if (data.canAward()) {
            grandSlamHelp.startAnimationLoop(R.mipmap.icon_jieji_damanguan_kelingqu);
        } else {
            // 取刚完成项的图标，播放一次动画
            int tagetId = R.mipmap.icon_jieji_new_damanguan;
            // Later checks override earlier ones, so when several items finish in one update the
            // last match wins. For example, JP1 and 全盘 both newly finished gives the quanpan icon.
            // On the first data nothing counts as newly finished.
            if ((this.data != null && data.finishedJP1()) && (data.finishedJP1() != this.data.finishedJP1())) {
                tagetId = R.mipmap.icon_jieji_jp1_1;
            }
            if ((this.data != null && data.finishedJP2()) && (data.finishedJP2() != this.data.finishedJP2())) {
                tagetId = R.mipmap.icon_jieji_jp2_1;
            }
            if ((this.data != null && data.finishedJP3()) && (data.finishedJP3() != this.data.finishedJP3())) {
                tagetId = R.mipmap.icon_jieji_jp3_1;
            }
            if ((this.data != null && data.finishedQuanpan()) && (data.finishedQuanpan() != this.data.finishedQuanpan())) {
                tagetId = R.mipmap.icon_jieji_quanpan_1;
            }

            // isAni is true only when some item changed from unfinished to finished. The default
            // icon is stopped in both cases, and the one-shot gets the new icon together with the
            // default icon.
            boolean isAni = tagetId != R.mipmap.icon_jieji_new_damanguan;
            grandSlamHelp.stopAnimation(R.mipmap.icon_jieji_new_damanguan);
            if (isAni) {
                grandSlamHelp.startAnimationOne(tagetId, R.mipmap.icon_jieji_new_damanguan);
            }
        }
        // Stored only after the comparisons, because they need the previous value.
        this.data = data;
        setUI();
    }

    @NonNull
    @Override
    protected GrandSlamHomeDialogBinding createUI() {
        return GrandSlamHomeDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        // A null helper means the no-argument constructor was used, so the dialog closes before
        // any view setup.
        if (grandSlamHelp == null) {
            dismiss();
            return;
        }
        // Draws any data set before the view existed, because setUI returns early while ui is
        // null.
        setUI();
        ViewUtil.onSafeClick(ui.Instructions, view -> new DescriptionDialog(data.getDescription(), "大满贯介绍")
                .setBlueBackground(true).show(getActivity().getSupportFragmentManager()));
        ViewUtil.onSafeClick(ui.cancel, view -> dismiss());

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /*------------------------设置数据数据--------------*/
    public HttpTask<GrandSlamEntity> fetchData() {
        return Restful.grandSlamInfo.taskGet().addParam("machineId", id);
    }

    public void changeData() {
        fetchData().listenSuccess(obj -> {
            setData(obj);
        }).doTask();
    }

    // 设置UI
    public void setUI() {
        if (data == null || ui == null) {
            return;
        }
        // For example, a machine price of 10 shows 10倍房.
        ui.gamePrice.setText(data.getMachineGamePrice() + "倍房");
        //状态设置图标
        ui.quanpan.setImageResource(data.finishedQuanpan() ? R.mipmap.icon_jieji_quanpan_1 : R.mipmap.icon_jieji_quanpan_1s);
        ui.jp1.setImageResource(data.finishedJP1() ? R.mipmap.icon_jieji_jp1_1 : R.mipmap.icon_jieji_jp1_1s);
        ui.jp2.setImageResource(data.finishedJP2() ? R.mipmap.icon_jieji_jp2_1 : R.mipmap.icon_jieji_jp2_1s);
        ui.jp3.setImageResource(data.finishedJP3() ? R.mipmap.icon_jieji_jp3_1 : R.mipmap.icon_jieji_jp3_1s);
        ui.awardTip.setText(data.awarded() ? "已领取" : "领取");
        ui.award.setText(String.valueOf(data.getAwarderPrice()));
        ui.awardBtn.setBackgroundResource(data.canAward() ? R.mipmap.btn_leyou_chire_z : R.mipmap.btn_jieji_baoji_lingqu_hs);
        // Only a claimable state gets a click handler. Otherwise the previous handler is removed,
        // so a click does nothing.
        if (data.canAward()) {
            //领取
            ViewUtil.onSafeClick(ui.awardBtn, v -> {
                //领取接口
                Restful.grandSlamReceive.taskGet().addParam("slamId",data.getSlamId()).failureToast()
                .listenSuccess(o->{
                    // changeData refreshes asynchronously; the reward amount is read from data as
                    // it stands when this callback runs.
                    changeData();
                    new RewardDialog().setAward1(1, (long) data.getAwarderPrice()).show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
                }).doTask();
            });
        } else {
            ui.awardBtn.setOnClickListener(null);
        }
    }

    public GrandSlamDialog with() {
        return this;
    }

}
