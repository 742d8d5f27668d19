/*
 * Shows the race rules in a popup sized like the other race dialogs; either of its two buttons
 * closes it.
 */
package com.pribero.playlive.dialog;

import com.pribero.base.base.Dialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogPlayCoinPeakRaceRuleBinding;

public class PlayCoinPeakRaceRuleDialog extends Dialog<DialogPlayCoinPeakRaceRuleBinding> {

    public PlayCoinPeakRaceRuleDialog() {
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Portrait width is 90% of the window, with the height taken from a 986:1638 aspect;
        // landscape becomes a square as tall as the window.
        int w = DisplayUtil.getWinWidth(context), h = DisplayUtil.getWinHeight(context);
        if (w < h) {
            w = (int) (w * 0.9);
            h = w * 1638 / 986;
        } else {
            w = h;
        }
        setWinSize(w, h);

        ViewUtil.onSafeClick(ui.close, view -> dismiss());
        ViewUtil.onSafeClick(ui.btn, view -> dismiss());
    }

    private static PlayCoinPeakRaceRuleDialog INSTANCE;

    /**
     * Lazily created shared instance, reused each time the rules are opened.
     */
    public static PlayCoinPeakRaceRuleDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (PlayCoinPeakRaceRuleDialog.class) {
                if (INSTANCE == null)
                    INSTANCE = new PlayCoinPeakRaceRuleDialog();
            }
        }
        return INSTANCE;
    }
}
