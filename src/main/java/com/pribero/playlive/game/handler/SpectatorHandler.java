package com.pribero.playlive.game.handler;

import com.alibaba.fastjson.JSON;
import com.pribero.playlive.bean.Viewer;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

/**
 * Parses the data as a Viewer and hands its spectator list, total, type and player id to the play
 * screen on the UI thread.
 */
public class SpectatorHandler implements CmdHandler {

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        activity.runOnUiThread(()-> {
            // Any exception from parsing or from handleSpectator is printed and swallowed, so a
            // bad payload leaves the spectator view unchanged.
            try {
                Viewer viewer = JSON.parseObject(cmdMsg.data, Viewer.class);
                activity.handleSpectator(viewer.getSpectators(), viewer.total, viewer.type, viewer.playerId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
