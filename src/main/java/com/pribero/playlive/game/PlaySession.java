package com.pribero.playlive.game;

import android.os.SystemClock;

import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.game.handler.HandlerRoute;
import com.pribero.playlive.game.model.CmdMsg;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 游戏会话
 */

public class PlaySession {
    private final Room room;
    private final PlayerUser player;
    private final PlayActivity<?> activity;
    private final NetworkClient client;
    private OnReconnectingListener onReconnectingListener;
    /**
     * Set by sendSettle and cleared by sendStartPlay. It is volatile so that a value written on
     * one thread is seen by senders on other threads.
     */
    private volatile boolean isSettling = false;
    /**
     * Set only by close(). Once it is true, tryReconnect exits and isOpen reports false even if
     * the socket is still up.
     */
    private boolean isClose = false;
    /**
     * Guards onClose so that only one reconnect thread runs at a time; further closes during a
     * running loop start nothing.
     */
    private final AtomicBoolean isReconnecting = new AtomicBoolean(false);

    public void setOnReconnectingListener(OnReconnectingListener onReconnectingListener) {
        this.onReconnectingListener = onReconnectingListener;
    }

    public PlaySession(Room room, PlayerUser player, PlayActivity activity) {
        LogUtil.d("开始连接房间" + room.getRoomHost());
        this.room = room;
        this.player = player;
        this.activity = activity;
        client = new NetworkClient("ws://" + room.getRoomHost());
    }

    public void connect() {
        client.connect();
    }

    public void close() {
        isClose = true;
        client.close();
    }

    public boolean isOpen() {
        return !isClose && client.isOpen();
    }

    /**
     * Keeps calling reconnectBlocking until the socket is open or close() has been called. The
     * loop is bracketed by onReconnecting(true) and onReconnecting(false) on the listener, when
     * one is set.
     */
    private synchronized void tryReconnect() {
        if (isClose) return;
        if (onReconnectingListener != null) {
            onReconnectingListener.onReconnecting(true);
        }
        while (!isClose && !client.isOpen()) {
            long startTime = SystemClock.elapsedRealtime();
            try {
                LogUtil.d("开始尝试重新连接房间" + room.getRoomHost());
                client.reconnectBlocking();
                long costTime = SystemClock.elapsedRealtime() - startTime;
                // Pads each attempt to at least two seconds. An attempt that returns after 500 ms
                // sleeps 1500 ms, and one taking 3000 ms retries at once. An attempt that throws
                // is logged and retried without the pause.
                if (costTime < 2000) {
                    Thread.sleep(2000 - costTime);
                }
            } catch (Exception e) {
                LogUtil.e("重新连接房间失败：" + e.getMessage());
            }
        }
        if (onReconnectingListener != null) {
            onReconnectingListener.onReconnecting(false);
        }
    }

    private class NetworkClient extends WebSocketClient {
        private NetworkClient(String wsURI) {
            super(URI.create(wsURI));
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            LogUtil.d("WebSocket-连接房间成功 onOpen, HttpStatus=" + handshakedata.getHttpStatusMessage());
            // Runs on every open, reconnects included, so the server receives the room and token
            // again each time. A null player sends an empty token.
            sendConnect(room.getId(), player == null ? "" : player.getToken());
        }

        @Override
        public void onMessage(String message) {
            LogUtil.d("WebSocket-房间接收到消息：" + message);
            CmdReply cmdReply = CmdReply.parse(message);
            HandlerRoute.handle(activity, cmdReply);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            LogUtil.d("WebSocket-关闭房间的连接 onClose,code=" + code + ",reason=" + reason + ",remote=" + remote);
            // Also fires after close(). The thread still starts, but tryReconnect returns at once
            // because isClose is already true.
            if (isReconnecting.compareAndSet(false, true)) {
                new Thread(() -> {
                    try {
                        tryReconnect();
                    } finally {
                        isReconnecting.set(false);
                    }
                }).start();
            }
        }

        @Override
        public void onError(Exception ex) {
            LogUtil.e("WebSocket线程出错：" + ex.getMessage());
        }

        @Override
        public void send(String text) {
            // isOpen here is WebSocketClient's own socket state. When the socket is not open, the
            // message is dropped and only a toast is shown.
            if (isOpen()) {
                super.send(text);
            } else {
                Toasts.showShort("网络未连接");
            }
        }
    }

    public void sendConnect(Long roomId, String token) {
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.CONNECT;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        Kv kv = Kv.create("roomId", roomId);
        kv.set("token", token);
        cmdMsg.data = kv.toJson();
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public void sendStartPlay(Long seatId) {
        // Starting play clears the settle flag, so the gated commands below are sent again.
        isSettling = false;
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.CMD_PLAY;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        cmdMsg.data = Kv.create("token", AppContext.getInstance().getToken()).set("seatId", seatId).set("appVersionCode", Integer.valueOf(330)).toJson();
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public void sendInsertCoin(int count) {
        // Gameplay commands are dropped silently between sendSettle and the next sendStartPlay.
        if (isSettling) return;
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.COIN_CHANGE;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        cmdMsg.data = Kv.create("count", count).toJson();
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public void sendChangeWipers() {
        if (isSettling) return;
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.CMD_WIPER;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public void sendSettle() {
        // Set before sending, so gameplay commands stay blocked even when the settle message
        // itself cannot be sent.
        isSettling = true;
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.CMD_SETTLE;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public void sendShooting() {
        if (isSettling) return;
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.CMD_SHOOTING;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        // Default shot payload; the overload below lets callers send their own data string.
        cmdMsg.data = "hand";
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public void sendShooting(String data) {
        if (isSettling) return;
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.CMD_SHOOTING;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        cmdMsg.data = data;
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public void sendUpgrade() {
        if (isSettling) return;
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.CMD_UPGRADE;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public void sendDirection(int dir) {
        if (isSettling) return;
        CmdMsg cmdMsg = new CmdMsg();
        cmdMsg.cmd = Cmd.CMD_DIRECTION;
        cmdMsg.from = "PlayLive";
        cmdMsg.target = "SERVER";
        cmdMsg.data = Kv.create("dir", dir).toJson();
        String json = cmdMsg.toJson();
        client.send(json);
    }

    public interface OnReconnectingListener {
        void onReconnecting(boolean is);
    }
}
