// Stand-in for the PlayLive game backend, for tests and manual runs on 127.0.0.1. It is not the real server.
// This file holds the little state the app's own flows rest on; every other answer comes from a data file.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Users, tokens, codes, charge orders and what the app changes (balances, mails, feedback,
 * sign-in, claimed awards). All methods are synchronized on this object.
 */
public class State {

    /** A failure answered in the envelope: HTTP stays 200, code and message go into the body. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One signed-up user: the PlayerUser JSON plus the lists the app can change. */
    public static class Player {
        public final JSONObject user;
        final JSONArray mails;
        final JSONArray feedback;
        final JSONArray orders;
        final Set<String> claimed = new HashSet<>();
        String signDate = "";
        long signDays = 0;

        Player(JSONObject user, JSONArray mails, JSONArray feedback, JSONArray orders) {
            this.user = user;
            this.mails = mails;
            this.feedback = feedback;
            this.orders = orders;
        }

        public long coin() { return user.getLongValue("coinBalance"); }

        public long score() { return user.getLongValue("scoreBalance"); }

        public long currency() { return user.getLongValue("currencyBalance"); }

        public void add(String balance, long amount) {
            user.put(balance, user.getLongValue(balance) + amount);
        }

        /** The three balances as the app's BALANCE / COIN_CHANGE / CONNECT data carry them. */
        public JSONObject balances() {
            JSONObject b = new JSONObject(true);
            b.put("coinBalance", coin());
            b.put("scoreBalance", score());
            b.put("currencyBalance", currency());
            return b;
        }
    }

    /** Paths answered without a token; every other path needs a known token. */
    static final Set<String> PUBLIC = new HashSet<>(List.of(
            "x/checkUpdate", "x/login", "x/vcode", "x/sendsms/v2", "x/index", "x/opens", "x/banner/list",
            "x/room/list", "x/tips", "x/chargePlan/listCoin", "x/ranking/listByType", "x/ranking/lucky",
            "x/player/levels", "d/ad/active", "d/ad/charge",
            "m/getRoomList", "m/searchGames", "m/chargePlanListCoin"));

    /**
     * Claim paths: each award can be claimed once per user. Value = {parameter naming the award,
     * list path whose item with that id shows the claim, flag field set on that item}.
     */
    static final Map<String, String[]> CLAIMS = new HashMap<>();

    static {
        String[][] rows = {
                {"x/task/receiveTaskAward", "taskId", "x/task/taskList", "isAwarded"},
                {"x/newtask/receiveTaskAward", "taskId", "x/newtask/taskList", "isAwarded"},
                {"x/daytask/receiveTask", "id", "x/daytask/list", "isAwarded"},
                {"x/welfare/can/receive", "", "x/welfare/can/index", "isAwarded"},
                {"x/chargeTask/receive", "id", "x/chargeTask/list", ""},
                {"x/gift/receive", "id", "", ""},
                {"x/gift/receiveByType", "type", "", ""},
                {"x/ranking/receiveRankingAward", "type", "", ""},
                {"x/invite/receiveAward", "", "", ""},
                {"x/playercard/todaycard", "planId", "", ""},
                {"x/challenge/receive", "id", "", ""},
                {"x/lottery/bigbang/receive", "giftId", "", ""},
                {"x/target/receive", "gamePrice", "", ""},
                {"x/slam/receive", "slamId", "", ""},
                {"x/tower/reward", "awardId", "", ""},
                {"x/activity/charge/task/receive", "detailId", "", ""},
                {"x/halloween/team/receive", "teamId", "", ""},
                {"m/receiveNewUserAward", "", "", ""},
                {"m/receiveTaskAward", "taskBoxId", "", ""},
                {"m/contestReceiveAward", "gameType", "", ""},
                {"m/receiveReward", "", "", ""},
        };
        for (String[] r : rows) {
            CLAIMS.put(r[0], new String[]{r[1], r[2], r[3]});
        }
    }

    final Path dataDir;
    String httpHost = "127.0.0.1:0";
    String wsHost = "127.0.0.1:0";
    final Random random = new Random();
    final Map<String, String> pictureCodes = new LinkedHashMap<>();   // verifyID -> code
    final Map<String, String> smsCodes = new LinkedHashMap<>();       // phone -> code
    final Map<Long, Player> players = new LinkedHashMap<>();          // user id -> player
    final Map<String, Player> tokens = new HashMap<>();               // token -> player
    long nextId = 10001;
    long nextOrder = 1;

    public State(Path dataDir) {
        this.dataDir = dataDir;
    }

    // ------------------------------------------------------------------ data files

    /** The parsed data file data/&lt;key&gt;.json, with ${HTTP} and ${WS} replaced by this run's hosts. */
    public Object load(String key) {
        Path file = dataDir.resolve(key + ".json");
        if (!Files.isRegularFile(file)) {
            throw new Fail(404, "no data file for " + key);
        }
        try {
            String text = Files.readString(file, StandardCharsets.UTF_8)
                    .replace("${HTTP}", httpHost).replace("${WS}", wsHost);
            return JSON.parse(text, Feature.OrderedField);
        } catch (java.io.IOException e) {
            throw new Fail(500, "cannot read " + file + ": " + e);
        }
    }

    JSONObject loadObject(String key) {
        return (JSONObject) load(key);
    }

    JSONArray loadArray(String key) {
        return (JSONArray) load(key);
    }

    /** A user answer: the path's file, the user laid over it, and the caller's own token. */
    JSONObject userAnswer(String key, Player me, String token) {
        JSONObject o = over(key, me.user);
        o.put("token", token);
        return o;
    }

    /** The path's data file (its defaults) with the state's own object laid over it. */
    JSONObject over(String key, JSONObject own) {
        JSONObject o = loadObject(key);
        o.putAll(own);
        return o;
    }

    /** A room of data/x/room/list.json by id, or null. */
    public synchronized JSONObject room(long roomId) {
        for (Object o : loadArray("x/room/list")) {
            JSONObject room = (JSONObject) o;
            if (room.getLongValue("id") == roomId) {
                return room;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ users and tokens

    public synchronized Player byToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    /** The player for a phone, signed up from data/x/playerInfo.json on first use. */
    public synchronized Player playerFor(String phone) {
        if (phone == null || phone.isEmpty()) {
            throw new Fail(400, "phone is missing");
        }
        for (Player p : players.values()) {
            if (phone.equals(p.user.getString("phone"))) {
                return p;
            }
        }
        JSONObject user = loadObject("x/playerInfo");
        long id = nextId++;
        user.put("id", id);
        user.put("phone", phone);
        user.put("nickname", user.getString("nickname") + id);
        user.put("token", "");
        user.put("createTime", now());
        Player p = new Player(user, loadArray("x/member/msg_box_post/query_by_auth"),
                loadArray("x/feedback/list"), loadArray("x/charge/list"));
        players.put(id, p);
        return p;
    }

    /** Logs a phone in without codes (for tests): a fresh token on the user. */
    public synchronized JSONObject login(String phone) {
        Player p = playerFor(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, p);
        p.user.put("token", token);
        p.user.put("loginTime", now());
        return (JSONObject) p.user.clone();
    }

    /** Sets balances of a phone's user; null leaves a balance as it is. */
    public synchronized JSONObject setBalance(String phone, Long coin, Long score, Long currency) {
        Player p = playerFor(phone);
        if (coin != null) p.user.put("coinBalance", coin);
        if (score != null) p.user.put("scoreBalance", score);
        if (currency != null) p.user.put("currencyBalance", currency);
        return (JSONObject) p.user.clone();
    }

    /** Codes handed out so far: picture codes by verifyID and SMS codes by phone. */
    public synchronized JSONObject codes() {
        JSONObject o = new JSONObject(true);
        o.put("pictures", new LinkedHashMap<>(pictureCodes));
        o.put("sms", new LinkedHashMap<>(smsCodes));
        return o;
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized String pictureCode(String verifyID) {
        return pictureCodes.get(verifyID);
    }

    public synchronized void reset() {
        pictureCodes.clear();
        smsCodes.clear();
        players.clear();
        tokens.clear();
        release = null;
    }

    // ------------------------------------------------------------------ releases

    /** A newer release that checkUpdate answers instead of its data file, until reset. */
    private JSONObject release;

    /** Publishes a release: checkUpdate then answers this versionCode and download url. */
    public synchronized void publishRelease(int versionCode, String versionName, String downloadUrl) {
        release = over("x/checkUpdate", new JSONObject());
        release.put("versionCode", versionCode);
        release.put("versionName", versionName);
        release.put("description", "新版本 " + versionName);
        release.put("downloadUrl", downloadUrl);
    }

    // ------------------------------------------------------------------ charge orders

    /** Marks an unpaid order paid and credits its coins (the test's or the person's own call). */
    public synchronized JSONObject pay(String orderNo) {
        for (Player p : players.values()) {
            JSONObject order = find(p.orders, "orderNo", orderNo);
            if (order != null) {
                if (!"1".equals(order.getString("status"))) {
                    order.put("status", "1");
                    order.put("finishTime", now());
                    p.add("coinBalance", order.getLongValue("chargeCount"));
                    p.user.put("hasCharge", true);
                }
                return order;
            }
        }
        throw new Fail(404, "no order " + orderNo);
    }

    JSONObject newOrder(Player me, String key, Map<String, String> p, JSONObject plan, Long price) {
        JSONObject order = loadObject(key);
        long n = nextOrder++;
        order.put("id", n);
        order.put("orderNo", "SI" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + n);
        order.put("payWay", p.getOrDefault("payway", "2"));
        order.put("status", "0");
        order.put("createTime", now());
        order.put("finishTime", "");
        if (plan != null) {
            order.put("planId", plan.get("id"));
            order.put("goodsName", plan.getString("name"));
            order.put("amount", plan.getLongValue("price"));
            order.put("chargeCount", plan.getLongValue("amount") + plan.getLongValue("freeAmount"));
        }
        if (price != null) {
            order.put("amount", price);
        }
        me.orders.add(0, order);
        return order;
    }

    /** A charge plan by id from the files that offer plans. */
    JSONObject plan(String id) {
        String[] files = {"x/chargePlan/listCoin", "x/chargePlan/firstCoin", "x/chargePlan/firstSaleCoin",
                "x/chargeSale/queryLimitSale", "x/playercard/index", "x/treasure/bowl/lucky/bag/list",
                "x/treasure/bowl/surprise/info"};
        for (String f : files) {
            JSONObject hit = find(load(f), "id", id);
            if (hit != null && hit.containsKey("price")) {
                return hit;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the HTTP answers

    /**
     * The data payload for one request. key is the path without its leading slash and with double
     * slashes collapsed, e.g. "x/sendsms/v2"; p holds query and form parameters.
     */
    public synchronized Object answer(String key, Map<String, String> p, String token) {
        if (!Files.isRegularFile(dataDir.resolve(key + ".json"))) {
            throw new Fail(404, "no such path: /" + key);
        }
        Player me = byToken(token);
        if (me == null && !PUBLIC.contains(key)) {
            throw new Fail(401, "请先登录");
        }
        if (CLAIMS.containsKey(key)) {
            return claim(me, key, p);
        }
        switch (key) {
            case "x/checkUpdate":
                return release != null ? release : load(key);
            case "x/vcode":
                return pictureCode();
            case "x/sendsms/v2":
                return sendSms(p);
            case "x/player/sendSmsByBindPhone":
                checkPhone(p.get("phone"));
                smsCodes.put(p.get("phone"), newSmsCode(p.get("phone")));
                return load(key);
            case "x/login":
                return loginWithCode(p);
            case "x/playerInfo":
            case "m/getPlayerInfo":
                return userAnswer(key, me, token);
            case "x/player/update":
                for (String f : new String[]{"nickname", "avatar", "youngPwd"}) {
                    if (p.containsKey(f)) me.user.put(f, p.get(f));
                }
                return userAnswer(key, me, token);
            case "x/player/closeYoungMode":
                if (!String.valueOf(me.user.getString("youngPwd")).equals(p.get("pwd"))) {
                    throw new Fail(500, "密码错误");
                }
                me.user.put("youngPwd", "");
                return userAnswer(key, me, token);
            case "x/player/bindPhone":
                useSmsCode(p.get("phone"), p.get("code"));
                me.user.put("phone", p.get("phone"));
                return userAnswer(key, me, token);
            case "x/player/realNameVerified":
            case "m/realNameVerified":
                me.user.put("isBindIdCard", "Y");
                return userAnswer(key, me, token);
            case "x/player/wx/binding":
                me.user.put("isBindwx", "Y");
                return load(key);
            case "x/player/unregister":
                players.values().remove(me);
                tokens.values().removeIf(x -> x == me);
                return load(key);
            case "x/player/scoreToCoin":
                return scoreToCoin(me, p);
            case "x/room/list":
                return filter(loadArray(key), "gameType", p.get("showType"));
            case "x/bill/list":
                return page(filter(loadArray(key), "type", p.get("type")), p);
            case "x/room/checkInto":
                return checkInto(p.get("roomId"));
            case "x/chargePlan/firstCoin":
                if (me.user.getBooleanValue("hasCharge")) {
                    throw new Fail(500, "仅限首次充值用户");
                }
                return load(key);
            case "x/charge/create":
                return newOrder(me, key, p, plan(p.get("planId")), null);
            case "x/chargeSale/createBlindOrder":
                return newOrder(me, key, p, null, parseLong(p.get("price")));
            case "x/charge/query":
                JSONObject order = find(me.orders, "orderNo", p.get("orderNo"));
                if (order == null) throw new Fail(500, "订单不存在");
                return over(key, order);
            case "x/charge/list":
                return page(me.orders, p);
            case "x/charge/delete":
                me.orders.removeIf(o -> String.valueOf(((JSONObject) o).get("id")).equals(p.get("id")));
                return load(key);
            case "x/sign/index":
                return signIndex(me);
            case "x/sign/daysign":
                return daySign(me);
            case "x/member/msg_box_post/query_by_auth":
                return page(me.mails, p);
            case "x/member/msg_box_post/countUnRead":
                return me.mails.stream().filter(m -> ((JSONObject) m).getIntValue("readStatus") == 0).count();
            case "x/member/msg_box_post/detail":
                JSONObject mail = find(me.mails, "id", p.get("plyMemberMsgBoxPostId"));
                if (mail == null) throw new Fail(500, "邮件不存在");
                mail.put("readStatus", 3);
                return over(key, mail);
            case "x/member/msg_box_post/one_click_del":
                List<String> del = List.of(String.valueOf(p.get("plyMemberMsgBoxPostIdArray")).split(","));
                me.mails.removeIf(m -> del.contains(((JSONObject) m).getString("id")));
                return load(key);
            case "x/member/msg_box_post/one_click_get":
                return receiveMails(me, p.get("plyMemberMsgBoxPostIdArray"));
            case "x/feedback/add":
                JSONObject fb = new JSONObject(true);
                fb.put("id", me.feedback.size() + 1);
                fb.put("content", p.getOrDefault("content", ""));
                fb.put("picjson", p.getOrDefault("picjson", "[]"));
                fb.put("feedback", "");
                fb.put("createTime", now());
                me.feedback.add(0, fb);
                return load(key);
            case "x/feedback/list":
                return page(me.feedback, p);
            case "x/task/taskList":
            case "x/newtask/taskList":
            case "x/daytask/list":
            case "x/welfare/can/index":
            case "x/chargeTask/list":
                return markClaimed(me, key, load(key));
            default:
                return load(key);
        }
    }

    Object pictureCode() {
        JSONObject o = loadObject("x/vcode");
        String code = String.format("%04d", random.nextInt(10000));
        String verifyID = UUID.randomUUID().toString();
        pictureCodes.put(verifyID, code);
        o.put("verifyID", verifyID);
        String png = png(code);
        if (png != null) {
            o.put("base64", png);
        }
        System.out.println("[stand-in] picture code " + code + " for verifyID " + verifyID);
        return o;
    }

    /** The code drawn as a small PNG, base64; null when this JVM cannot draw (the file's image is kept). */
    static String png(String code) {
        try {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 120, 44);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
            g.drawString(code, 18, 33);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Throwable e) {
            return null;
        }
    }

    Object sendSms(Map<String, String> p) {
        String expected = pictureCodes.remove(String.valueOf(p.get("verifyID")));
        if (expected == null || !expected.equals(p.get("verifyCode"))) {
            throw new Fail(500, "图形验证码错误");
        }
        checkPhone(p.get("phone"));
        smsCodes.put(p.get("phone"), newSmsCode(p.get("phone")));
        return load("x/sendsms/v2");
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        System.out.println("[stand-in] SMS code " + code + " for phone " + phone);
        return code;
    }

    static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(500, "请输入正确的手机号");
        }
    }

    void useSmsCode(String phone, String code) {
        String expected = smsCodes.get(String.valueOf(phone));
        if (expected == null || !expected.equals(code)) {
            throw new Fail(500, "短信验证码错误");
        }
        smsCodes.remove(phone);
    }

    Object loginWithCode(Map<String, String> p) {
        if ("wechat".equals(p.get("type"))) {
            if (p.get("code") == null || p.get("code").isEmpty()) throw new Fail(500, "微信授权失败");
            JSONObject user = login("wx-" + p.get("code"));
            playerFor(user.getString("phone")).user.put("isBindwx", "Y");
            user.put("isBindwx", "Y");
            return over("x/login", user);
        }
        checkPhone(p.get("phone"));
        useSmsCode(p.get("phone"), p.get("code"));
        return over("x/login", login(p.get("phone")));
    }

    Object scoreToCoin(Player me, Map<String, String> p) {
        long coins = parseLong(p.get("coinCount"));
        long need = me.user.getBigDecimal("convertRate").multiply(java.math.BigDecimal.valueOf(coins)).longValue();
        if (coins <= 0) throw new Fail(500, "请输入兑换数量");
        if (need > me.score()) throw new Fail(500, "积分不足");
        me.add("scoreBalance", -need);
        me.add("coinBalance", coins);
        return load("x/player/scoreToCoin");
    }

    /** The items whose field equals value; all items when no value is asked for. */
    static JSONArray filter(JSONArray list, String field, String value) {
        if (value != null && !value.isEmpty()) {
            list.removeIf(o -> !value.equals(((JSONObject) o).getString(field)));
        }
        return list;
    }

    Object checkInto(String roomId) {
        JSONObject room = room(parseLong(roomId));
        if (room == null) throw new Fail(500, "房间不存在");
        JSONObject answer = loadObject("x/room/checkInto");
        answer.putAll(room);
        return answer;
    }

    Object signIndex(Player me) {
        JSONObject o = loadObject("x/sign/index");
        o.put("hassign", today().equals(me.signDate));
        o.put("signdays", me.signDays);
        return o;
    }

    Object daySign(Player me) {
        if (today().equals(me.signDate)) throw new Fail(500, "今日已签到");
        JSONArray days = loadObject("x/sign/index").getJSONArray("daysign");
        JSONObject day = days.getJSONObject((int) (me.signDays % days.size()));
        for (Object o : day.getJSONArray("proplist")) {
            JSONObject item = (JSONObject) o;
            me.add(item.getIntValue("type") == 2 ? "scoreBalance" : "coinBalance", item.getLongValue("num"));
        }
        me.signDate = today();
        me.signDays++;
        return load("x/sign/daysign");
    }

    Object receiveMails(Player me, String ids) {
        JSONArray got = new JSONArray();
        for (String id : String.valueOf(ids).split(",")) {
            JSONObject mail = find(me.mails, "id", id);
            if (mail == null || mail.getIntValue("receivedStatus") == 5) continue;
            JSONArray files = mail.getJSONArray("files");
            for (int i = 0; files != null && i < files.size(); i++) {
                JSONObject f = files.getJSONObject(i);
                String kind = "score".equals(f.getString("awardType")) ? "score" : "coin";
                me.add(kind + "Balance", f.getLongValue("awardNumber"));
                JSONObject r = new JSONObject(true);
                r.put("tableKey", kind);
                r.put("tableValue", f.getLongValue("awardNumber"));
                got.add(r);
            }
            mail.put("receivedStatus", 5);
            mail.put("readStatus", 3);
        }
        return got;
    }

    /** A claim path: once per award; tasks, day tasks and the welfare can also pay their coin/score. */
    Object claim(Player me, String key, Map<String, String> p) {
        String[] c = CLAIMS.get(key);
        String id = c[0].isEmpty() ? "" : String.valueOf(p.get(c[0]));
        if (!me.claimed.add(key + "#" + id)) {
            throw new Fail(500, "奖励已领取");
        }
        if (!c[1].isEmpty()) {
            JSONObject item = c[0].isEmpty() ? (JSONObject) load(c[1]) : find(load(c[1]), "id", id);
            if (item != null) {
                me.add("coinBalance", item.getLongValue(item.containsKey("award") ? "award" : "coin"));
                me.add("scoreBalance", item.getLongValue("score"));
            }
        }
        return load(key);
    }

    /** Sets the claim flag on list items this user has claimed. */
    Object markClaimed(Player me, String listKey, Object list) {
        for (Map.Entry<String, String[]> e : CLAIMS.entrySet()) {
            String[] c = e.getValue();
            if (!c[1].equals(listKey) || c[2].isEmpty()) continue;
            for (String done : me.claimed) {
                if (!done.startsWith(e.getKey() + "#")) continue;
                String id = done.substring(e.getKey().length() + 1);
                JSONObject item = id.isEmpty() ? (JSONObject) list : find(list, "id", id);
                if (item != null) item.put(c[2], "Y");
            }
        }
        if ("x/chargeTask/list".equals(listKey)) {   // ChargeTask.status: 2 = claimed
            for (String done : me.claimed) {
                JSONObject item = done.startsWith("x/chargeTask/receive#")
                        ? find(list, "id", done.substring("x/chargeTask/receive#".length())) : null;
                if (item != null) item.put("status", 2);
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ helpers

    /** The first JSON object in a tree whose field equals value (compared as text). */
    static JSONObject find(Object tree, String field, String value) {
        if (tree instanceof JSONObject) {
            JSONObject o = (JSONObject) tree;
            if (o.containsKey(field) && String.valueOf(o.get(field)).equals(value)) return o;
            for (Object v : o.values()) {
                JSONObject hit = find(v, field, value);
                if (hit != null) return hit;
            }
        } else if (tree instanceof JSONArray) {
            for (Object v : (JSONArray) tree) {
                JSONObject hit = find(v, field, value);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** One page of a list (pageNum from 1); the whole list when no page is asked for. */
    static JSONArray page(JSONArray list, Map<String, String> p) {
        if (!p.containsKey("pageNum")) return list;
        int num = (int) Math.max(1, parseLong(p.get("pageNum")));
        int size = (int) Math.max(1, p.containsKey("pageSize") ? parseLong(p.get("pageSize")) : 20);
        JSONArray out = new JSONArray();
        out.addAll(list.subList(Math.min(list.size(), (num - 1) * size), Math.min(list.size(), num * size)));
        return out;
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
