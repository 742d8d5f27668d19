package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;

/**
 * Receives the battle, possibly null, when the win dialog's cancel button is tapped.
 */
public interface FeverishCompetitionWinDialogListener {

    void onDismiss(FeverishCompetitionListItemEntity battle);

}
