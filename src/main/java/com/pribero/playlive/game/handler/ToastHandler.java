/*
 * Shows the reply's data text as a short toast on the calling thread, whatever the code.
 */
package com.pribero.playlive.game.handler;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

/**
 * 该类表示直接从data字段读取出信息并显示
 */
public class ToastHandler implements CmdHandler {

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        Toasts.showShort(cmdMsg.data);
    }
}
