/*
 * Routes game command replies to handlers chosen by the reply's cmd string, using a fixed table
 * filled once when the class loads. handle drops replies for a destroyed activity, passes known
 * commands to their handler on the calling thread, and shows a toast for any command not in the
 * table.
 */
package com.pribero.playlive.game.handler;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class Handlers {

    /**
     * Keys are "CmdHandler-" plus the command name; each handler is one shared instance used for
     * every reply with that command.
     */
    private static ConcurrentMap<String, CmdHandler> handlerMap = new ConcurrentHashMap<>();

    static {
        handlerMap.put("CmdHandler-CONNECT", new ConnectHandler());
        handlerMap.put("CmdHandler-SPECTATOR", new SpectatorHandler());
        handlerMap.put("CmdHandler-SEAT", new SeatHandler());
        handlerMap.put("CmdHandler-BALANCE", new BalanceHandler());
        handlerMap.put("CmdHandler-SHOW", new ShowMessageHandler());
        handlerMap.put("CmdHandler-SETTLE", new SettleHandler());
        handlerMap.put("CmdHandler-COIN_CHANGE", new CoinChangeHandler());
        handlerMap.put("CmdHandler-WIN_LOTTERY", new WinLotteryHandler());
        handlerMap.put("CmdHandler-MACHINE_ERROR", new MachineErrorHandler());
        handlerMap.put("CmdHandler-TOAST", new ToastHandler());
    }

    public static void handle(PlayActivity activity, CmdReply msg) {
        if (activity.isDestroyed()) {
            return;
        }

        // A null cmd gives the key "CmdHandler-null", which is not registered, so it takes the
        // unknown-command path.
        String key = "CmdHandler-" + msg.cmd;
        CmdHandler handler = handlerMap.get(key);
        if (handler == null) {
            // Posted with runOnUiThread because a toast must be shown on the main thread; the text
            // asks the user to update the app.
            activity.runOnUiThread(() -> Toasts.showLong("未知指令，请更新APP"));
        } else {
            handler.handle(activity, msg);
        }
    }
}
