/*
 * Shows a full-window dialog with a block of rule text and a cancel button that closes it. The
 * text must be set with setTitle before the dialog is shown, because initUI copies it into the
 * view only once; with() just returns the same dialog so calls can be chained.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.FeverishCompetitionTipBinding;

public class FeverishCompetitionTipDialog extends BasicDialog<FeverishCompetitionTipBinding> {

    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * Only changes what is shown if called before initUI runs; later calls update the field but
     * not the view.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected FeverishCompetitionTipBinding createUI() {
        return FeverishCompetitionTipBinding.inflate(getLayoutInflater());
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
        ViewUtil.onSafeClick(ui.cancel, view -> dismiss());
        //设置规则内容
        ui.text.setText(title);
    }

    public FeverishCompetitionTipDialog with() {
        return this;
    }

}
