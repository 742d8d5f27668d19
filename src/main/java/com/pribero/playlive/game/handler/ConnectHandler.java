/*
 * Handles the reply to a connect request by branching on its code. Code 9 schedules a retry, any
 * other non-zero code becomes a connect error, and 0 starts the game with the seat, payout, timer
 * and balances from the data. The "type" field tells a new game from a regained one.
 */
package com.pribero.playlive.game.handler;

import com.pribero.base.util.Handlers;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

public class ConnectHandler implements CmdHandler {

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {

        // Code 9 is handled on the calling thread: the data text is toasted and reConnect is
        // queued on the UI thread after 2000 ms, skipping everything else.
        if (cmdMsg.code == 9) {
            Toasts.showShort(cmdMsg.data);
            // 两秒后再尝试重新连接
            Handlers.runOnUIDelay(()-> activity.reConnect(), 2000);
            return;
        }

        activity.runOnUiThread(()-> {

            if (cmdMsg.code != 0) {
                // For error codes, data carries the message text rather than a key-value payload,
                // so it is not parsed.
                activity.handleConnectError(cmdMsg.code, cmdMsg.data);
                return;
            }

            Kv kv = cmdMsg.dataToKv();
            String type = kv.getString("type");
            Long seatId = kv.getLong("seatId");
            Long outCoin = kv.getLong("outCoin");
            Integer timer = kv.getInt("timer");
            Long coinBalance = kv.getLong("coinBalance");
            Long scoreBalance = kv.getLong("scoreBalance");
            Long currencyBalance = kv.getLong("currencyBalance");

            // outCoin falls back to 0 when absent. The last argument is true only for type "new",
            // so "regain" or any other type starts the game with it false.
            activity.startGame(seatId, outCoin == null ? Long.valueOf(0) : outCoin, timer, coinBalance, scoreBalance, currencyBalance, "new".equals(type));

            // A regained session also gets a short reconnect notice after the game is restarted.
            if ("regain".equals(type)) {
                Toasts.showShort("已重连游戏");
            }

        });
    }

}
