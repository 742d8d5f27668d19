/*
 * Asks the user to confirm a battle: with size 0 it asks about joining an existing battle, and
 * otherwise about starting one for size players. The camera view closes the dialog, while the OK
 * button only calls the DialogChangeListener's click and leaves any closing to that listener. size
 * must be set before initUI, which reads it once.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.FeverishCompetitionMatchInitiationConfirmationBinding;
import com.pribero.playlive.ui.play.game_activity.help.DialogChangeListener;

/**
 * 发起对战确认
 */
public class MatchInitiationConfirmationDialog extends BasicDialog<FeverishCompetitionMatchInitiationConfirmationBinding> {

    private int size;

    private DialogChangeListener changeListener;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected FeverishCompetitionMatchInitiationConfirmationBinding createUI() {
        return FeverishCompetitionMatchInitiationConfirmationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        //点击取消
        ViewUtil.onSafeClick(ui.camera, view -> dismiss());
        // setDialogChangeListener must be called before OK can be tapped, because the handler
        // calls the listener directly.
        ViewUtil.onSafeClick(ui.btnOk, view -> changeListener.click());

        if (size == 0) {
            ui.hint.setText("你确认要加入此对战吗？");
        } else {
            // Example: a size of 3 shows 你确认要发起3人对战吗？.
            ui.hint.setText("你确认要发起"+size+"人对战吗？");
        }

    }

    public void setDialogChangeListener(DialogChangeListener  changeListener) {
        this.changeListener =  changeListener;
    }

    public MatchInitiationConfirmationDialog with() {
        return this;
    }

}
