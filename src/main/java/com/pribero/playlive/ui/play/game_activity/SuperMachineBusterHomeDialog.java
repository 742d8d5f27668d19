/*
 * Home menu for the big-bang feature. It opens the description, this week's ranking, the player's
 * claim records and last week's hall of fame as separate dialogs, and it shows the reward ladder
 * from the server setting. initUI wires the buttons and then calls load with an empty listener.
 * load stores the setting in data, notifies the listener, and redraws the ladder through resetUI
 * only while the dialog is visible. The description button reads data at click time, so it shows
 * empty text until a load has succeeded.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BigbangSetting;
import com.pribero.playlive.databinding.SuperMachineBusterDialogViewHomeBinding;
import com.pribero.playlive.dialog.DescriptionDialog;

import java.util.List;

public class SuperMachineBusterHomeDialog extends BasicDialog<SuperMachineBusterDialogViewHomeBinding> {

    /**
     * Stays null until the first successful load; both the description click and resetUI check for
     * null before use.
     */
    public BigbangSetting data = null;

    @Override
    protected SuperMachineBusterDialogViewHomeBinding createUI() {
        return SuperMachineBusterDialogViewHomeBinding.inflate(getLayoutInflater());
    }
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    protected void initUI() {
        ViewUtil.onSafeClick(ui.camera, view -> {
            dismiss();
        });
        ViewUtil.onSafeClick(ui.feedback, view -> {
            // Falls back to an empty description when the setting has not loaded or carries none.
            String detailString = "";
            if (null != data && data.getDescription() !=null ) {
                detailString = data.getDescription();
            }

            // Uses the parent fragment manager. The three dialogs below use the child manager, so
            // they are nested under this one.
            new DescriptionDialog(detailString,"超级爆机王介绍").show(getParentFragmentManager());
        });
        ViewUtil.onSafeClick(ui.bombKingOfTheWeek, view -> {
            new SuperMachineBusterTopDialog().show(getChildFragmentManager(), "SuperMachineBusterTopDialog");
        });
        ViewUtil.onSafeClick(ui.receiveAReward, view -> {
            new SuperMachineBusterRecordsDialog().show(getChildFragmentManager(), "SuperMachineBusterRecordsDialog");
        });
        ViewUtil.onSafeClick(ui.hallOfFameLastWeek, view -> {
            new SuperMachineBusterDialog().show(getChildFragmentManager(), "SuperMachineBusterDialog");
        });
        ui.tvTitle.setStrokeColor(Color.parseColor("#A35C0606"));

        // The listener is required because load calls onSuccess unconditionally, so an empty
        // lambda is passed here.
        load(result -> {
        });
    }
    /**
     * Public, so callers can fetch the setting and receive it through the listener. The listener
     * runs before any redraw, and when the dialog is not visible only data is updated.
     */
    public void load(SuperMachineBusterHomeDialog.LoadSuccessListener listener) {
        Restful.getBigbangSetting.taskGet().listenSuccess(result -> {
            this.data = result;
            listener.onSuccess(result);
            if (isVisible()) {
                resetUI();
            }
        }).doTask();
    }

    public void resetUI() {
        // With no ladder the five slots are left as laid out; no text or visibility is changed.
        if (null == data || null == data.getLadder() || data.getLadder().isEmpty()) {
            return;
        }
        List<BigbangSetting.Ladder> ladder = data.getLadder();
        // Five fixed slots. Slot i is shown only when the ladder has more than i entries and is
        // otherwise GONE, so it collapses. With 3 entries, slots 0 to 2 show and slots 3 and 4
        // disappear; entries beyond the fifth are not shown.
        boolean isSetting0 = ladder.size() > 0;
        if (isSetting0) {
            BigbangSetting.Ladder ladder0 = ladder.get(0);
            String score0 = "";
            if (ladder0.getScore() != null) {
                // The score is divided by ten before display. A missing score or award writes an
                // empty string, so no stale text stays in the slot.
                score0 = String.valueOf(ladder0.getScore() / 10);
            }
            ui.settingScore0.setText(score0);
            String award0 = "";
            if (ladder0.getAward() != null) {
                award0 = ladder0.getAward().toString();
            }
            ui.settingAward0.setText(award0);
        }
        ui.setting0.setVisibility(isSetting0 ? View.VISIBLE : View.GONE);


        boolean isSetting1 = ladder.size() > 1;
        if (isSetting1) {
            BigbangSetting.Ladder ladder0 = ladder.get(1);
            String score1 = "";
            if (ladder0.getScore() != null) {
                score1 = String.valueOf(ladder0.getScore() / 10);
            }
            ui.settingScore1.setText(score1);
            String award1 = "";
            if (ladder0.getAward() != null) {
                award1 = ladder0.getAward().toString();
            }
            ui.settingAward1.setText(award1);
        }
        ui.setting1.setVisibility(isSetting1 ? View.VISIBLE : View.GONE);


        boolean isSetting2 = ladder.size() > 2;
        if (isSetting2) {
            BigbangSetting.Ladder ladder0 = ladder.get(2);
            String score2 = "";
            if (ladder0.getScore() != null) {
                score2 = String.valueOf(ladder0.getScore() / 10);
            }
            ui.settingScore2.setText(score2);
            String award2 = "";
            if (ladder0.getAward() != null) {
                award2 = ladder0.getAward().toString();
            }
            ui.settingAward2.setText(award2);
        }
        ui.setting2.setVisibility(isSetting2 ? View.VISIBLE : View.GONE);


        boolean isSetting3 = ladder.size() > 3;
        if (isSetting3) {
            BigbangSetting.Ladder ladder0 = ladder.get(3);
            String score3 = "";
            if (ladder0.getScore() != null) {
                score3 = String.valueOf(ladder0.getScore() / 10);
            }
            ui.settingScore3.setText(score3);
            String award3 = "";
            if (ladder0.getAward() != null) {
                award3 = ladder0.getAward().toString();
            }
            ui.settingAward3.setText(award3);
        }
        ui.setting3.setVisibility(isSetting3 ? View.VISIBLE : View.GONE);


        boolean isSetting4 = ladder.size() > 4;
        if (isSetting4) {
            BigbangSetting.Ladder ladder0 = ladder.get(4);
            String score4 = "";
            if (ladder0.getScore() != null) {
                score4 = String.valueOf(ladder0.getScore() / 10);
            }
            ui.settingScore4.setText(score4);
            String award4 = "";
            if (ladder0.getAward() != null) {
                award4 = ladder0.getAward().toString();
            }
            ui.settingAward4.setText(award4);
        }
        ui.setting4.setVisibility(isSetting4 ? View.VISIBLE : View.GONE);

    }

    public SuperMachineBusterHomeDialog with() {
        return this;
    }

    /**
     * Callback that load invokes with the fetched setting on each success.
     */
    public interface LoadSuccessListener {
        void onSuccess(BigbangSetting data);
    }

}
