/*
 * Callbacks for seat changes and game settlement that the 勠力同心 helper implements.
 */
package com.pribero.playlive.ui.play.game_activity.help;

import com.pribero.playlive.bean.Seat;

import java.util.List;

public interface UpperSeatListener {
    void showSeat(List<Seat> seat);

    void settleGame(Long gameId, Long state, String nextStartTime, Boolean hasTry);
}
