/*
 * Contract for a single server command: HandlerRoute picks an implementation by HANDLE_PREFIX plus
 * the command name and hands it the activity and reply.
 */
package com.pribero.playlive.game.handler;

import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

public interface CmdHandler {

    static final String HANDLE_PREFIX = "CmdHandler-";

    void handle(PlayActivity<?> activity, CmdReply cmdMsg);
}
