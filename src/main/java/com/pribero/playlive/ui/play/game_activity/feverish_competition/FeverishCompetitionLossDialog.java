/*
 * Full-screen dialog that loads no data; the cancel button is the only control given a handler,
 * and it dismisses the dialog.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.FeverishCompetitionMatchLoseBinding;

public class FeverishCompetitionLossDialog extends BasicDialog<FeverishCompetitionMatchLoseBinding> {

    @Override
    protected FeverishCompetitionMatchLoseBinding createUI() {
        return FeverishCompetitionMatchLoseBinding.inflate(getLayoutInflater());
    }

    public FeverishCompetitionLossDialog with() {
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window is set to fill the screen in both directions once the base view setup has
        // run.
        setWinSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Closing returns nothing to the caller; the dialog only goes away.
        ViewUtil.onSafeClick(ui.cancel, v -> this.dismiss());
    }
}
