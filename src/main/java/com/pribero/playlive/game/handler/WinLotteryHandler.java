/*
 * Reports a lottery win to the play screen on the UI thread, reading the prize type, amount and
 * winner's id, avatar and nickname from the data.
 */
package com.pribero.playlive.game.handler;

import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

import java.util.HashMap;
import java.util.Map;

public class WinLotteryHandler implements CmdHandler {

    private Map<Integer, String> info;
    {
        info = new HashMap<>();
        info.put(1, "JP1");
        info.put(2, "JP2");
        info.put(3, "JP3");
        info.put(4, "全盘奖");
        info.put(5, "连线奖");
        info.put(6, "小玛丽");
        info.put(7, "叠叠乐");
    }

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        activity.runOnUiThread(()-> {
            Kv kv = cmdMsg.dataToKv();
            // Arguments go to gameLottery in this fixed order: type and amount as ints, playerId
            // as a long, then avatar and nickname as strings.
            activity.gameLottery(kv.getInt("type"), kv.getInt("amount"),
                    kv.getLong("playerId"), kv.getString("playerAvatar"), kv.getString("playerNickname"));
        });
    }

}
