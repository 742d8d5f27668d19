// Stand-in for the PlayLive game backend, for tests and manual runs on 127.0.0.1. It is not the real server.
// This file holds main and the HTTP side: the JSON envelopes, the admin calls and the files of data/x/static
// (the Alipay page and the update package).
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP on 127.0.0.1 for the paths of Restful (/x/...), AliAdClient (/d/...) and the legacy Api
 * (/m/&lt;method&gt;), always status 200 with a JSON envelope, plus the game WebSocket (GameSocket).
 * <pre>
 *   java -cp ... server.StandInServer [httpPort [wsPort [dataDir]]]     (0 = a free port)
 * </pre>
 * In a test: {@code StandInServer s = new StandInServer(0, 0, null).start(); ... s.stop();}
 */
public class StandInServer {

    private final State state;
    private final HttpServer http;
    private final GameSocket game;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-http");
        t.setDaemon(true);
        return t;
    });

    /** dataDir null: stubs/server/data or data, relative to the working directory. */
    public StandInServer(int httpPort, int wsPort, Path dataDir) throws IOException {
        state = new State(dataDir != null ? dataDir : findData());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        game = new GameSocket(wsPort, state);
    }

    static Path findData() {
        for (String s : new String[]{"stubs/server/data", "data", "server/data"}) {
            if (Files.isDirectory(Paths.get(s, "x"))) {
                return Paths.get(s).toAbsolutePath();
            }
        }
        throw new IllegalStateException("data folder not found; give it as the third argument");
    }

    public StandInServer start() throws InterruptedException {
        http.start();
        game.startAndWait();
        state.httpHost = "127.0.0.1:" + http.getAddress().getPort();
        state.wsHost = "127.0.0.1:" + game.getPort();
        return this;
    }

    public void stop() {
        try {
            game.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** http://127.0.0.1:&lt;port&gt;/ — the app's API_URL is this without the trailing slash. */
    public String httpUrl() {
        return "http://" + state.httpHost + "/";
    }

    /** ws://127.0.0.1:&lt;wsport&gt;/ — a room's socket is wsUrl() + "room/&lt;roomId&gt;". */
    public String wsUrl() {
        return "ws://" + state.wsHost + "/";
    }

    /** The state, for tests: pay(orderNo), login(phone), setBalance(...), codes(), smsCode(phone). */
    public State state() {
        return state;
    }

    /** The game WebSocket, for tests: push(roomId, cmd, code, data), drop(roomId). */
    public GameSocket game() {
        return game;
    }

    /** Forgets users, tokens, codes, orders and seats. */
    public void reset() {
        state.reset();
        game.reset();
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Path data = args.length > 2 ? Paths.get(args[2]) : null;
        StandInServer s = new StandInServer(httpPort, wsPort, data).start();
        System.out.println("[stand-in] PlayLive backend stand-in (not the real server)");
        System.out.println("[stand-in] data  " + s.state.dataDir);
        System.out.println("[stand-in] http  " + s.httpUrl());
        System.out.println("[stand-in] ws    " + s.wsUrl() + "room/<roomId>");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        String key = path.replaceAll("^/|/$", "");
        try {
            Map<String, String> p = params(ex);
            if (key.startsWith("__admin/")) {
                String body;
                try {
                    body = envelope(false, 0, "ok", admin(key.substring(8), p));
                } catch (State.Fail f) {
                    body = envelope(false, f.code, f.getMessage(), null);
                }
                send(ex, "application/json; charset=utf-8", body);
            } else if (key.startsWith("x/static/") && Files.isRegularFile(state.dataDir.resolve(key))) {
                // The Alipay page, the banners' pictures and the update package (a text stand-in, not an APK).
                send(ex, key.endsWith(".html") ? "text/html; charset=utf-8" : key.endsWith(".png") ? "image/png"
                        : "application/vnd.android.package-archive", Files.readAllBytes(state.dataDir.resolve(key)));
            } else {
                boolean legacy = key.startsWith("m/");
                String token = ex.getRequestHeaders().getFirst("Authorization");
                String body;
                try {
                    body = envelope(legacy, 0, "ok", state.answer(key, p, token));
                } catch (State.Fail f) {
                    body = envelope(legacy, f.code, f.getMessage(), null);
                }
                log(ex, key, p, body);
                send(ex, "application/json; charset=utf-8", body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, "application/json; charset=utf-8", envelope(key.startsWith("m/"), 500, "stand-in: " + e, null));
        }
    }

    /**
     * New envelope (BizRes): {"code":int,"message":..,"data":..}; success is 0, not logged in is 401.
     * Legacy envelope (BaseBean, /m/): {"code":"0","msg":..,"data":..} with the code as text; a page
     * ({"rows":[..]}) gets its rows beside the code instead, where RoomData / ChargePlanData / MessageData read them.
     */
    static String envelope(boolean legacy, int code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", legacy ? String.valueOf(code) : code);
        o.put(legacy ? "msg" : "message", message);
        if (legacy && data instanceof JSONObject && ((JSONObject) data).containsKey("rows")) {
            o.put("rows", ((JSONObject) data).get("rows"));   // the legacy *Data page beans read rows beside code
        } else {
            o.put("data", data);
        }
        return o.toJSONString();
    }

    /** Calls for tests and people, not for the app: /__admin/pay, login, balance, codes, reset. */
    Object admin(String what, Map<String, String> p) {
        switch (what) {
            case "pay":
                return state.pay(p.get("orderNo"));
            case "login":
                return state.login(p.get("phone"));
            case "balance":
                return state.setBalance(p.get("phone"), num(p.get("coin")), num(p.get("score")), num(p.get("currency")));
            case "codes":
                return state.codes();
            case "reset":
                reset();
                return "reset";
            default:
                throw new State.Fail(404, "unknown admin call " + what);
        }
    }

    static Long num(String s) {
        return s == null ? null : Long.valueOf(s);
    }

    /** Query parameters plus a form body; of a multipart body (uploads) each file part gives its file name. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), p);
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("Content-Disposition: form-data; name=\"([^\"]*)\"; filename=\"([^\"]*)\"")
                    .matcher(new String(body, StandardCharsets.ISO_8859_1));
            while (m.find()) {
                p.put(m.group(1), m.group(2));
            }
        }
        return p;
    }

    static void decode(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, String type, String body) throws IOException {
        send(ex, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void log(HttpExchange ex, String key, Map<String, String> p, String body) {
        String shown = body.length() > 160 ? body.substring(0, 160) + "…" : body;
        System.out.println("[stand-in] " + ex.getRequestMethod() + " /" + key + " " + p + " -> " + shown);
    }
}
