/*
 * Applies a game-settlement reply on the UI thread. A non-zero code only shows the data text as a
 * toast. Otherwise the total score, won score, message and finish flag are read from the data and
 * passed to settleGame.
 */
package com.pribero.playlive.game.handler;

import android.util.Log;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

public class SettleHandler implements CmdHandler {

    private static final String TAG = "SettleHandler";

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        Log.i(TAG, "响应指令：游戏结算-----------version="+cmdMsg.version+", data："+cmdMsg.data);
        activity.runOnUiThread(()-> {

            if (cmdMsg.code != 0) {
                // On failure, data holds message text, not a key-value payload, which is why it is
                // shown directly.
                Toasts.showShort(cmdMsg.data);
                return;
            }

            Kv kv = cmdMsg.dataToKv();
            Long totalScore = kv.getLong("totalScore");
            Long winScore = kv.getLong("winScore");
            String message = kv.getString("message");
            // No defaults are given here, so any missing field reaches settleGame as null.
            Boolean finish = kv.getBoolean("finish");
            activity.settleGame(totalScore, winScore, message, finish);
        });
    }

}
