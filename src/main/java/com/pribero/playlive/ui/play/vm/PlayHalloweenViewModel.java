/*
 * Manages a single WebSocket session for a game screen, following the same connect and dispatch
 * pattern as PlayCoinViewModel, and adds seat-level commands. startCommunication wires the open,
 * message and close events of a fresh PlayWebSocketClient to the caller's listeners and to the
 * handler from setMessageHandler. Sends go through that client, so it must be started first.
 * SHOOTING, UPGRADE, DIRECTION and DIRECTION_STOP each identify the player by the seat's id, the
 * seat's player id and a caller-supplied gameRecordId.
 */
package com.pribero.playlive.ui.play.vm;

import androidx.lifecycle.ViewModel;

import com.pribero.base.util.LogUtil;
import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.game.PlayWebSocketClient;
import com.pribero.playlive.game.model.CmdMsg;
import com.pribero.playlive.game.model.CmdReply;

public class PlayHalloweenViewModel extends ViewModel {

    private PlayWebSocketClient client;

    @FunctionalInterface
    public
    interface OnConnectedListener {
        void call();
    }

    private OnConnectedListener connectedHandle;

    @FunctionalInterface
    public
    interface OnDisconnectListener {
        void call();
    }

    private OnDisconnectListener disconnectHandle;

    @FunctionalInterface
    public
    interface MessageHandler {
        void handle(CmdReply msg);
    }

    private MessageHandler messageHandler;

    private static final String NET_TAG = "万圣夜WebSocket";

    /**
     * Listeners are saved before the open check. Repeated calls while connected only replace them
     * and keep the open socket.
     */
    public void startCommunication(String targetUrl, OnConnectedListener connectedHandle, OnDisconnectListener disconnectHandle) {
        this.connectedHandle = connectedHandle;
        this.disconnectHandle = disconnectHandle;

        if (client != null && client.isOpen()) {
            return;
        }
        LogUtil.d("开始连接" + targetUrl);

        // A client that exists but is not open is closed and dropped before a new one is built.
        if (client != null) {
            client.close();
        }
        client = new PlayWebSocketClient("ws://" + targetUrl);
        client.setOpenHandle(handshakedata -> {
            LogUtil.d("连接成功 onOpen,HttpStatus=" + handshakedata.getHttpStatusMessage());
            OnConnectedListener listener = this.connectedHandle;
            if (listener != null) {
                listener.call();
            }
        });
        client.setMessageHandle(msg -> {
            LogUtil.d("收到msg=" + msg);
            // Looked up per message, so setMessageHandler may be called before or after
            // connecting. With no handler set, the message is logged but not parsed.
            MessageHandler handler = messageHandler;
            if (handler != null) {
                handler.handle(CmdReply.parse(msg));
            }
        });
        client.setCloseHandle((code, reason, remote) -> {
            LogUtil.d("已关闭通信 onClose,code=" + code + ",reason=" + reason + ",remote=" + remote);
            OnDisconnectListener listener = this.disconnectHandle;
            if (listener != null) {
                listener.call();
            }
        });
        // Only logged. Disconnect listeners are driven by the close event alone.
        client.setErrorHandle(ex -> {
            LogUtil.d("通信出错 Error=" + ex.getMessage());
        });
        client.connect();

        LogUtil.d("射击视图:开启数据实时通信...");
    }

    /**
     * Closing keeps the reference, so the next startCommunication replaces this client.
     */
    public void stopCommunication() {
        if (client != null) {
            client.close();
        }
    }

    @Override
    protected void onCleared() {
        if (client != null) {
            client.close();
        }
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * Sends only the seat id. Unlike the coin screen's START_PLAY, it adds no token.
     */
    public void sendPlayGame(Seat seat) {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "START_PLAY";
        msg.from = "APP";
        msg.target = "SERVER";
        msg.data = Kv.create("seatId", seat.getId()).toJson();
        client.send(msg.toJson());
    }

    public void sendInsertCoin(Integer count) {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "COIN_CHANGE";
        msg.from = "APP";
        msg.target = "SERVER";
        Kv data = Kv.create("count", count);
        msg.data = data.toJson();
        client.send(msg.toJson());
    }

    public void sendSettle() {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "SETTLE";
        msg.from = "APP";
        msg.target = "SERVER";
        client.send(msg.toJson());
    }

    /**
     * Convenience overload that sends INTO_ROOM with a null token.
     */
    public void sendIntoRoom(Long roomId) {
        sendIntoRoom(roomId, null);
    }

    public void sendIntoRoom(Long roomId, String token) {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "INTO_ROOM";
        msg.from = "APP";
        msg.target = "SERVER";
        Kv data = Kv.create("roomId", roomId);
        data.set("token", token);
        msg.data = data.toJson();
        client.send(msg.toJson());
    }

    /**
     * Addressed to ROOM instead of SERVER, with the content tagged as type "text".
     */
    public void sendRoomMessage(String content) {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "SHOW";
        msg.from = "APP";
        msg.target = "ROOM";
        Kv data = Kv.create("type", "text");
        data.set("content", content);
        msg.data = data.toJson();
        client.send(msg.toJson());
    }


    /**
     * The player id is read from the seat, while gameRecordId comes from the caller.
     */
    public void sendShooting(Seat seat, long gameRecordId) {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "SHOOTING";
        msg.from = "APP";
        msg.target = "SERVER";
        Kv data = Kv.create("seatId", seat.getId());
        data.set("playerId", seat.getPlayerId());
        data.set("gameRecordId", gameRecordId);
        msg.data = data.toJson();
        client.send(msg.toJson());
    }

    public void sendUpgrade(Seat seat, long gameRecordId) {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "UPGRADE";
        msg.from = "APP";
        msg.target = "SERVER";
        Kv data = Kv.create("seatId", seat.getId());
        data.set("playerId", seat.getPlayerId());
        data.set("gameRecordId", gameRecordId);
        msg.data = data.toJson();
        client.send(msg.toJson());
    }

    /**
     * moveTo is sent unchanged under the key "dir", with no range check in this method.
     */
    public void sendStartDirection(Seat seat, long gameRecordId, int moveTo) {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "DIRECTION";
        msg.from = "APP";
        msg.target = "SERVER";
        Kv data = Kv.create("seatId", seat.getId());
        data.set("playerId", seat.getPlayerId());
        data.set("gameRecordId", gameRecordId);
        data.set("dir", moveTo);
        msg.data = data.toJson();
        client.send(msg.toJson());
    }

    /**
     * Uses the same three identifiers as DIRECTION but leaves out dir.
     */
    public void sendStopDirection(Seat seat, long gameRecordId) {
        CmdMsg msg = new CmdMsg();
        msg.cmd = "DIRECTION_STOP";
        msg.from = "APP";
        msg.target = "SERVER";
        Kv data = Kv.create("seatId", seat.getId());
        data.set("playerId", seat.getPlayerId());
        data.set("gameRecordId", gameRecordId);
        msg.data = data.toJson();
        client.send(msg.toJson());
    }
}
