/*
 * Handles a contest status update by reading the contest id, status, win and timer from the reply
 * data. On the UI thread it passes them to the activity only when the id is a positive number.
 */
package com.pribero.playlive.game.handler;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.LogUtil;
import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

// 比赛状态更新
public class ContestHandler implements CmdHandler {
    @Override
    public void handle(PlayActivity activity, CmdReply msg) {
        // Parsing and the activity update both run on the UI thread.
        activity.runOnUiThread(() -> {
            Kv kv = msg.dataToKv();
            LogUtil.d("====ContestHandler==kv>>" + JSON.toJSONString(kv));
            Long contestId = kv.getLong("contestId");
            String contestStatus = kv.getString("contestStatus");
            Long contestWin = kv.getLong("contestWin");
            Long contestTimer = kv.getLong("contestTimer");
            // A missing or non-positive id drops the update. Status, win and timer are forwarded
            // even when null.
            if (null != contestId && contestId > 0) {
                activity.updateContest(contestId, contestStatus, contestWin, contestTimer);
            }

        });
    }
}
