package com.pribero.playlive.game.handler;

import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

/**
 * Passes a machine-error reply's code and data text to the play screen on the UI thread.
 */
public class MachineErrorHandler implements CmdHandler {

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        activity.runOnUiThread(()-> activity.handleMachineError(cmdMsg.code, cmdMsg.data));
    }
}
