/*
 * Accepts the show command without changing the screen: a non-zero code returns at once, and code
 * 0 only writes a debug log line.
 */
package com.pribero.playlive.game.handler;

import com.pribero.base.util.LogUtil;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

public class ShowMessageHandler implements CmdHandler {

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        if (cmdMsg.code != 0) {
            return;
        }
        LogUtil.d("忽略处理，后期待根据业务变动修改或删除");
    }

}
