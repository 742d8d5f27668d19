/*
 * Forwards a pushed coin-change notice to the play screen: the changed amount plus the three new
 * balances, applied through changeBalance on the UI thread.
 */
package com.pribero.playlive.game.handler;

import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

/**
 * 处理服务器推送给用户的币变更通知
 */
public class CoinChangeHandler implements CmdHandler {
    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        activity.runOnUiThread(()->{
            // Parsing happens inside the UI-thread task, so a conversion failure from dataToKv is
            // raised there rather than on the calling thread.
            Kv kv = cmdMsg.dataToKv();
            // Unlike BalanceHandler, no defaults are given, so a missing key reaches changeBalance
            // as null.
            Long changedCount = kv.getLong("count");
            Long coinBalance = kv.getLong("coinBalance");
            Long scoreBalance = kv.getLong("scoreBalance");
            Long currencyBalance = kv.getLong("currencyBalance");
            activity.changeBalance(changedCount, coinBalance, scoreBalance, currencyBalance);
        });
    }
}
