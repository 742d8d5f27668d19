/*
 * Callback for a game lottery result, carrying the type, the game, and the top user's id, avatar
 * and name.
 */
package com.pribero.playlive.ui.play.game_activity.help;

public interface LotteryListener {
    void gameLottery(int type, long gameId, Long richUserId, String richAvatar, String richName);
}
