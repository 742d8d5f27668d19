package com.pribero.playlive.ui.play.game_activity.feverish_competition;

/**
 * Told by the consent dialog, once per close, whether the user joined.
 */
public interface FeverishCompetitionWaitForConsentListener {
    //准备对战
    void onJoin();

    //拒绝接受
    void onReject();
}
