// Stand-in for the PlayLive game backend, for tests and manual runs on 127.0.0.1. It is not the real server.
// This file is the game-room WebSocket (PlaySession's peer): seats, spectators, coins in, settle.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * ws://127.0.0.1:&lt;port&gt;/room/&lt;roomId&gt;. Text frames are CmdMsg JSON whose "data" is a string;
 * replies are CmdReply (CmdMsg + "code"). CONNECT is answered with the seats, the spectators and the
 * player's BALANCE. Coins played come off the user's coinBalance; the round's win goes onto
 * scoreBalance at SETTLE. A round pays out one coin on every 3rd insert (10 points) and a 连线奖
 * (WIN_LOTTERY type 5, 100 points) on every 10th insert. In a claw room (gameType 1) SHOOTING is the
 * catch, and the machine settles the round. A seat's lockTime is what is left of its player's
 * lock-seat card.
 */
public class GameSocket extends WebSocketServer {

    /** Seconds without play before the app itself reminds and ends the round (CONNECT "timer"). */
    static final int IDLE_SECONDS = 80;

    /** One seat of a room. */
    static class Seat {
        long id;
        String seatNo;
        State.Player player;
        long win;
        int inserts;
    }

    /** One room: its seats and the sockets watching it. */
    static class Table {
        long roomId;
        long price;
        boolean claw;
        final List<Seat> seats = new ArrayList<>();
        final Set<WebSocket> watchers = new LinkedHashSet<>();
    }

    /** What a socket is: which room, which player (after CONNECT). */
    static class Conn {
        Table table;
        State.Player player;
    }

    private final State state;
    private final Map<Long, Table> tables = new LinkedHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public GameSocket(int port, State state) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.state = state;
        setReuseAddr(true);
    }

    /** Forgets all rooms' seats (with State.reset, for a fresh test). */
    void reset() {
        synchronized (state) {
            tables.clear();
        }
    }

    void startAndWait() throws InterruptedException {
        start();
        started.await();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake handshake) {
        ws.setAttachment(new Conn());
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
        synchronized (state) {
            Conn c = ws.getAttachment();
            if (c != null && c.table != null) {
                c.table.watchers.remove(ws);
                spectators(c.table, "leave", c.player);
            }
        }
    }

    @Override
    public void onError(WebSocket ws, Exception ex) {
        System.out.println("[stand-in] ws error: " + ex);
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        System.out.println("[stand-in] ws <- " + text);
        JSONObject msg;
        try {
            msg = JSON.parseObject(text);
        } catch (RuntimeException e) {
            return;
        }
        String cmd = msg.getString("cmd");
        String data = msg.getString("data");
        Conn c = ws.getAttachment();
        synchronized (state) {
            switch (String.valueOf(cmd)) {
                case "CONNECT":
                    connect(ws, c, kv(data), ws.getResourceDescriptor());
                    break;
                case "START_PLAY":
                    startPlay(ws, c, kv(data));
                    break;
                case "COIN_CHANGE":
                    coinChange(ws, c, kv(data).getIntValue("count"));
                    break;
                case "SETTLE":
                    settle(ws, c);
                    break;
                case "SHOOTING":
                    // A claw machine's catch ends the round: the machine settles it.
                    if (c.table != null && c.table.claw && seatOf(c) != null) {
                        settle(ws, c);
                        break;
                    }
                    // fall through: other machines only act on it
                case "DIRECTION":
                case "UPGRADE":
                case "CHANGE_WIPER":
                    // The machine acts on these; the app gets an acknowledgement it ignores (SHOW).
                    send(ws, "SHOW", 0, cmd + (data == null ? "" : " " + data));
                    break;
                default:
                    System.out.println("[stand-in] ws: no answer to " + cmd);
            }
        }
    }

    // ------------------------------------------------------------------ commands

    void connect(WebSocket ws, Conn c, JSONObject kv, String resource) {
        State.Player p = state.byToken(kv.getString("token"));
        if (p == null) {
            send(ws, "CONNECT", 2, "请先登录");
            return;
        }
        long roomId = kv.containsKey("roomId") ? kv.getLongValue("roomId")
                : State.parseLong(resource.replaceAll(".*/", ""));
        Table t = table(roomId);
        if (t == null) {
            send(ws, "CONNECT", 1, "房间不存在");
            return;
        }
        if (c.table != null && c.table != t) {
            c.table.watchers.remove(ws);
        }
        c.table = t;
        c.player = p;
        t.watchers.add(ws);
        send(ws, "SEAT", 0, seats(t).toJSONString());
        spectators(t, "add", p);
        send(ws, "BALANCE", 0, p.balances().toJSONString());
        for (Seat s : t.seats) {
            if (s.player == p) {
                send(ws, "CONNECT", 0, started(s, p, "regain"));
            }
        }
    }

    void startPlay(WebSocket ws, Conn c, JSONObject kv) {
        State.Player p = state.byToken(kv.getString("token"));
        if (p == null) {
            send(ws, "CONNECT", 2, "请先登录");
            return;
        }
        if (c.table == null) {
            send(ws, "CONNECT", 1, "请先连接房间");
            return;
        }
        Seat seat = null;
        for (Seat s : c.table.seats) {
            if (s.id == kv.getLongValue("seatId")) seat = s;
        }
        if (seat == null) {
            send(ws, "CONNECT", 1, "座位不存在");
        } else if (seat.player != null && seat.player != p && online(c.table, seat.player)) {
            send(ws, "CONNECT", 1, "座位已被占用");
        } else if (p.coin() < c.table.price) {
            send(ws, "CONNECT", 3, "游戏币不足，请充值");
        } else {
            if (seat.player != p) {
                seat.player = p;
                seat.win = 0;
                seat.inserts = 0;
            }
            send(ws, "CONNECT", 0, started(seat, p, "new"));
            broadcast(c.table, "SEAT", seats(c.table).toJSONString());
        }
    }

    void coinChange(WebSocket ws, Conn c, int count) {
        Seat seat = seatOf(c);
        if (seat == null) {
            send(ws, "TOAST", 0, "请先开始游戏");
            return;
        }
        long cost = Math.max(1, count) * c.table.price;
        if (c.player.coin() < cost) {
            send(ws, "CONNECT", 3, "游戏币不足，请充值");
            return;
        }
        c.player.add("coinBalance", -cost);
        send(ws, "COIN_CHANGE", 0, change(-cost, c.player));
        for (int i = 0; i < Math.max(1, count); i++) {
            seat.inserts++;
            if (seat.inserts % 3 == 0) {
                seat.win += 10;
                send(ws, "COIN_CHANGE", 0, change(1, c.player));
            }
            if (seat.inserts % 10 == 0) {
                seat.win += 100;
                JSONObject win = new JSONObject(true);
                win.put("type", 5);
                win.put("amount", 100);
                win.put("playerId", c.player.user.getLong("id"));
                win.put("playerAvatar", c.player.user.getString("avatar"));
                win.put("playerNickname", c.player.user.getString("nickname"));
                broadcast(c.table, "WIN_LOTTERY", win.toJSONString());
            }
        }
    }

    void settle(WebSocket ws, Conn c) {
        Seat seat = seatOf(c);
        if (seat == null) {
            send(ws, "SETTLE", 1, "当前没有进行中的游戏");
            return;
        }
        c.player.add("scoreBalance", seat.win);
        JSONObject o = new JSONObject(true);
        o.put("totalScore", c.player.score());
        o.put("winScore", seat.win);
        o.put("message", "结算完成，本局赢得" + seat.win + "积分");
        o.put("finish", true);
        seat.player = null;
        seat.win = 0;
        seat.inserts = 0;
        send(ws, "SETTLE", 0, o.toJSONString());
        broadcast(c.table, "SEAT", seats(c.table).toJSONString());
    }

    // ------------------------------------------------------------------ for tests

    /** Sends a frame to every socket watching the room, as the server pushes ERROR, BALANCE, WIN_LOTTERY. */
    public void push(long roomId, String cmd, int code, String data) {
        synchronized (state) {
            Table t = tables.get(roomId);
            for (WebSocket w : t == null ? new ArrayList<WebSocket>() : new ArrayList<>(t.watchers)) {
                send(w, cmd, code, data);
            }
        }
    }

    /** Closes every socket watching the room, as a lost network does; the app reconnects. */
    public void drop(long roomId) {
        synchronized (state) {
            Table t = tables.get(roomId);
            for (WebSocket w : t == null ? new ArrayList<WebSocket>() : new ArrayList<>(t.watchers)) {
                w.closeConnection(1006, "stand-in: dropped");
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The room's table, made from data/x/room/list.json: 4 seats for fish/jet, 2 for star, else 1. */
    Table table(long roomId) {
        Table t = tables.get(roomId);
        if (t != null) return t;
        JSONObject room = state.room(roomId);
        if (room == null) return null;
        t = new Table();
        t.roomId = roomId;
        t.price = Math.max(1, room.getLongValue("gamePrice"));
        t.claw = "1".equals(room.getString("gameType"));
        String code = String.valueOf(room.getString("gameCode"));
        int n = "star".equals(code) ? 2 : "3".equals(room.getString("gameType")) || "jet".equals(code) ? 4 : 1;
        for (int i = 1; i <= n; i++) {
            Seat s = new Seat();
            s.id = roomId * 10 + i;
            s.seatNo = i + "P";
            t.seats.add(s);
        }
        tables.put(roomId, t);
        return t;
    }

    Seat seatOf(Conn c) {
        if (c == null || c.table == null || c.player == null) return null;
        for (Seat s : c.table.seats) {
            if (s.player == c.player) return s;
        }
        return null;
    }

    boolean online(Table t, State.Player p) {
        for (WebSocket w : t.watchers) {
            if (((Conn) w.getAttachment()).player == p) return true;
        }
        return false;
    }

    /** CONNECT data: {type, seatId, outCoin, timer, coinBalance, scoreBalance, currencyBalance}. */
    static String started(Seat s, State.Player p, String type) {
        JSONObject o = new JSONObject(true);
        o.put("type", type);
        o.put("seatId", s.id);
        o.put("outCoin", s.win);
        o.put("timer", IDLE_SECONDS);
        o.putAll(p.balances());
        return o.toJSONString();
    }

    static String change(long count, State.Player p) {
        JSONObject o = new JSONObject(true);
        o.put("count", count);
        o.putAll(p.balances());
        return o.toJSONString();
    }

    /** SEAT data: [{id, seatNo, playerId, playerAvatar, playerNickname, lockTime, status}]. */
    static JSONArray seats(Table t) {
        JSONArray a = new JSONArray();
        for (Seat s : t.seats) {
            JSONObject o = new JSONObject(true);
            o.put("id", s.id);
            o.put("seatNo", s.seatNo);
            o.put("playerId", s.player == null ? 0 : s.player.user.getLongValue("id"));
            o.put("playerAvatar", s.player == null ? "" : s.player.user.getString("avatar"));
            o.put("playerNickname", s.player == null ? "" : s.player.user.getString("nickname"));
            o.put("lockTime", s.player == null ? 0 : s.player.effectLeft("lock"));
            o.put("status", s.player == null ? "0" : "1");
            a.add(o);
        }
        return a;
    }

    /** SPECTATOR data (Viewer): {total, list:[{id, avatar, nickname}], type, playerId, nickname, avatar}. */
    void spectators(Table t, String type, State.Player who) {
        JSONArray list = new JSONArray();
        for (WebSocket w : t.watchers) {
            State.Player p = ((Conn) w.getAttachment()).player;
            JSONObject u = new JSONObject(true);
            u.put("id", p.user.getLong("id"));
            u.put("avatar", p.user.getString("avatar"));
            u.put("nickname", p.user.getString("nickname"));
            list.add(u);
        }
        JSONObject v = new JSONObject(true);
        v.put("total", list.size());
        v.put("list", list);
        v.put("type", type);
        v.put("playerId", who == null ? null : who.user.getLong("id"));
        v.put("nickname", who == null ? null : who.user.getString("nickname"));
        v.put("avatar", who == null ? null : who.user.getString("avatar"));
        broadcast(t, "SPECTATOR", v.toJSONString());
    }

    void broadcast(Table t, String cmd, String data) {
        for (WebSocket w : t.watchers) {
            send(w, cmd, 0, data);
        }
    }

    static JSONObject kv(String data) {
        try {
            JSONObject o = data == null ? null : JSON.parseObject(data);
            return o == null ? new JSONObject() : o;
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    /** A CmdReply frame; data is always a string, as the app's CmdMsg declares it. */
    static void send(WebSocket ws, String cmd, int code, String data) {
        JSONObject o = new JSONObject(true);
        o.put("from", "SERVER");
        o.put("target", "PlayLive");
        o.put("cmd", cmd);
        o.put("version", 3);
        o.put("data", data);
        o.put("time", State.now());
        o.put("code", code);
        if (ws.isOpen()) {
            System.out.println("[stand-in] ws -> " + o);
            ws.send(o.toJSONString());
        }
    }
}
