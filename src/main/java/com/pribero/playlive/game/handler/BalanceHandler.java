/*
 * Pulls the coin, score and currency balances out of a reply's data and passes them to the play
 * screen's balance refresh on the UI thread.
 */
package com.pribero.playlive.game.handler;

import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

public class BalanceHandler implements CmdHandler {

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        Kv kv = cmdMsg.dataToKv();
        // One shared default, so any balance key missing from the data arrives as 0 instead of
        // null.
        Long zero = Long.valueOf(0);
        Long coinBalance = kv.getLong("coinBalance", zero);
        Long scoreBalance = kv.getLong("scoreBalance", zero);
        Long currencyBalance = kv.getLong("currencyBalance", zero);
        activity.runOnUiThread(()-> {
            activity.refreshBalance(coinBalance, scoreBalance, currencyBalance);
        });
    }

}
