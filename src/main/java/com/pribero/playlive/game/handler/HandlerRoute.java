/*
 * Routes each incoming reply to its command handler. A static table maps HANDLE_PREFIX plus the
 * command name to one shared handler instance, filled once when the class loads. handle drops
 * replies for a destroyed activity, warns the user about unknown commands, and otherwise calls the
 * handler on the caller's thread, leaving any switch to the UI thread to the handler.
 */
package com.pribero.playlive.game.handler;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class HandlerRoute {

    /**
     * Each handler is a single instance reused for every matching reply, so any field it holds is
     * shared across messages.
     */
    private static ConcurrentMap<String, CmdHandler> handlerMap = new ConcurrentHashMap<>();

    static {
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "CONNECT", new ConnectHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "SPECTATOR", new SpectatorHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "SEAT", new SeatHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "BALANCE", new BalanceHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "SHOW", new ShowMessageHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "SETTLE", new SettleHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "COIN_CHANGE", new CoinChangeHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "WIN_LOTTERY", new WinLotteryHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "ERROR", new MachineErrorHandler());
        handlerMap.put(CmdHandler.HANDLE_PREFIX + "TOAST", new ToastHandler());
    }


    public static void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        // A destroyed activity can no longer be updated, so its late replies are dropped.
        if (activity.isDestroyed()) {
            return;
        }
        // The key is built the same way as at registration, so cmd "SEAT" looks up
        // "CmdHandler-SEAT". A cmd not in the table gives null.
        CmdHandler handler = handlerMap.get(CmdHandler.HANDLE_PREFIX + cmdMsg.cmd);
        if (handler == null) {
            // The toast is posted to the UI thread because this method may run on a network
            // thread.
            activity.runOnUiThread(()-> Toasts.showShort("未知指令，请更新APP"));
            return;
        }
        handler.handle(activity, cmdMsg);
    }

}
