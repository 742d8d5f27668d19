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
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Date;
import java.util.Deque;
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
        final Map<String, Long> effects = new HashMap<>();   // prop effect ("lock", "own") -> end time (ms)
        String signDate = "";
        long signDays = 0;
        JSONObject gift;          // a card another user sent, until received (collection/gift)
        long towerLayers = 0;     // tower layers built (tower/build)
        JSONObject contest;       // the time-limit challenge opened (challenge/coin/open)
        long contestFrom;         // its start: the user's score and the time then
        long contestAt;
        final Set<Integer> jackpots = new HashSet<>();   // jackpot types won today (grand slam)
        JSONObject doubled;       // the double challenge opened (challenge/halloween/open), with doubledFrom
        long[] doubledFrom;       // the user's coins and score when it opened
        long teamAgo;             // seconds a team had run when this user joined it (teamStartedAgo)
        JSONObject battle;        // the PvP battle the user is in (battle/pk1, join, reply)
        JSONObject invite;        // a battle another user invited this user to, until replied
        final Deque<JSONObject> battleEvents = new ArrayDeque<>();   // what battle/pipeline hands out next

        Player(JSONObject user, JSONArray mails, JSONArray feedback, JSONArray orders) {
            this.user = user;
            this.mails = mails;
            this.feedback = feedback;
            this.orders = orders;
        }

        public long coin() { return user.getLongValue("coinBalance"); }

        public long score() { return user.getLongValue("scoreBalance"); }

        public long currency() { return user.getLongValue("currencyBalance"); }

        /** Seconds left of the prop effect ("lock", "own") this user put in force; 0 when none is. */
        public long effectLeft(String effect) {
            return Math.max(0, (effects.getOrDefault(effect, 0L) - System.currentTimeMillis()) / 1000);
        }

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
            "x/race/index", "x/tower/summary", "x/collection/summary", "x/score/lottery/products",
            "x/playercard/index",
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
                {"x/chargeSale/save", "chanceId", "", ""},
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
        return p.user.clone();
    }

    /** Sets balances of a phone's user; null leaves a balance as it is. */
    public synchronized JSONObject setBalance(String phone, Long coin, Long score, Long currency) {
        Player p = playerFor(phone);
        if (coin != null) p.user.put("coinBalance", coin);
        if (score != null) p.user.put("scoreBalance", score);
        if (currency != null) p.user.put("currencyBalance", currency);
        return p.user.clone();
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
        answers.clear();
        requests.clear();
        teams.clear();
        battles.clear();
    }

    // ------------------------------------------------------------------ requests seen, for tests

    /** The parameters of the last request to each path (multipart files give their file name). */
    private final Map<String, Map<String, String>> requests = new HashMap<>();

    /** The parameters of the last request to the path, or null when none came. */
    public synchronized Map<String, String> lastRequest(String key) {
        return requests.get(key);
    }

    // ------------------------------------------------------------------ answers set by a test

    /** Data (or a Fail) that a path answers instead of its usual answer, until reset. */
    private final Map<String, Object> answers = new HashMap<>();

    /** From now on the path answers data, or fails when data is a Fail; null gives back the usual answer. */
    public synchronized void setAnswer(String key, Object data) {
        if (data == null) {
            answers.remove(key);
        } else {
            answers.put(key, data);
        }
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
        requests.put(key, new LinkedHashMap<>(p));
        if (answers.containsKey(key)) {
            if (answers.get(key) instanceof Fail) throw (Fail) answers.get(key);
            return answers.get(key);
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
            case "x/common/uploadAvatar":
                me.user.put("avatar", load(key));
                return me.user.get("avatar");
            case "m/getNewUserAward":   // NewUserAwardReceiveData.data: the award was received already
                return me.claimed.contains("m/receiveNewUserAward#");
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
            case "x/property/useGameProp":
                return useProp(me, p.get("propertyId"));
            case "x/property/effect/lockSeat":
                return effect(me, key, "lock");
            case "x/property/effect/noLook":
                return effect(me, key, "own");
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
            case "x/chargeSale/check":     // the chance limitSaleSave marked used
                JSONObject chance = loadObject(key);
                if (me.claimed.contains("x/chargeSale/save#" + chance.get("id"))) chance.put("isUsed", "Y");
                return chance;
            case "x/ranking/listByType":   // the user's own award, until claimed for that type
                JSONObject ranks = loadObject(key);
                if (me == null || me.claimed.contains("x/ranking/receiveRankingAward#" + p.get("type"))) {
                    ranks.getJSONObject("ranking").put("award", 0);
                }
                return ranks;
            case "x/ranking/lucky":        // a luck ranking award for the user, until claimed for that type
                JSONObject lucky = loadObject(key);
                lucky.put("playerHasAward", me != null && !me.claimed.contains("x/gift/receiveByType#" + p.get("type")));
                return lucky;
            case "x/tower/summary":
                JSONObject tower = loadObject(key);
                long built = me == null ? 0 : me.towerLayers;
                tower.put("layer", tower.getLongValue("layer") + built);
                tower.put("buildLayer", tower.getLongValue("buildLayer") + built);
                return tower;
            case "x/tower/build":
                return buildTower(me, parseLong(p.get("height")));
            case "x/collection/send":
                return sendCard(me, p.get("propId"), p.get("userId"));
            case "x/collection/gift":
                if (me.gift == null) throw new Fail(500, "暂无赠送的卡");
                return me.gift;
            case "x/collection/receive":
                if (me.gift == null || !me.gift.getString("id").equals(p.get("activeId"))) {
                    throw new Fail(500, "赠送的卡已被领取");
                }
                me.gift = null;
                return load(key);
            case "x/playercard/index":
                return subscribeCards(me, loadArray(key));
            case "m/summary":
                JSONObject summary = loadObject(key);
                if (me.claimed.contains("m/receiveReward#")) {   // the pending award is paid out
                    summary.put("receivedAward", summary.getLongValue("receivedAward") + summary.getLongValue("pendingAward"));
                    summary.put("pendingAward", 0);
                }
                return summary;
            case "x/challenge/coin":
                return coinContests(me);
            case "x/challenge/coin/open":
                return openContest(me, p.get("challengeId"));
            case "x/challenge/coin/refresh":
                return me.contest == null ? load(key) : contest(me);
            case "x/slam/info":
                return slam(me);
            case "x/target/list":
                return smallGoals(me, p.get("gamePrice"));
            case "x/challenge/halloween":
                return doubleChallenge(me);
            case "x/challenge/halloween/open":
                return openDoubleChallenge(me, p.get("challengeId"));
            case "x/lottery/bigbang/celebrity":
            case "x/lottery/bigbang/list":
                return bigbangGifts(me, load(key));
            case "x/halloween/team/start":
                return startTeam(me, p.get("roomId"));
            case "x/halloween/team/info":
                return team(me, p.get("teamId"));
            case "x/halloween/team/unrece/list":
                JSONArray history = loadArray(key);
                for (Object o : history) {
                    JSONObject t = (JSONObject) o;
                    if (me.claimed.contains("x/halloween/team/receive#" + t.get("teamId"))) t.put("isAwarded", "Y");
                }
                return history;
            case "x/battle/list":
                return battleList();
            case "x/battle/pk1":
                return createBattle(me, (int) parseLong(p.get("count")));
            case "x/battle/join":
                return joinBattle(me, p.get("battleId"));
            case "x/battle/pk2":
                return inviteToBattle(me, p.get("uid"));
            case "x/battle/reply":
                return replyToBattle(me, p.get("battleId"), p.get("answer"));
            case "x/battle/pipeline":
                return me.battleEvents.isEmpty() ? load(key) : me.battleEvents.poll();
            case "x/battle/fighting":
                return me.battle != null && me.battle.getIntValue("status") == 1 ? battleEvent("start", me.battle) : load(key);
            case "m/getTaskBoxDetail":
                JSONObject box = loadObject(key);
                return me.claimed.contains("m/receiveTaskAward#" + box.get("id")) ? null : box;
            case "m/contestQueryAward":
                JSONObject mine = loadObject(key);
                if (me.claimed.contains("m/contestReceiveAward#" + p.get("gameType"))) mine.put("status", "2");
                return mine;
            case "m/getSurpriseLuckDraw":
                JSONObject drawn = loadObject(key);
                me.add(drawn.getIntValue("type") == 2 ? "coinBalance" : "scoreBalance", parseLong(drawn.getString("content")));
                return drawn;
            default:
                return load(key);
        }
    }

    // ------------------------------------------------------------------ time-limit challenge (coin pusher)

    /** The challenges of the room's price; the one this user opened shows its state. */
    Object coinContests(Player me) {
        JSONObject list = loadObject("x/challenge/coin");
        if (me.contest != null) {
            JSONObject c = contest(me);
            JSONObject row = find(list.getJSONArray("challenges"), "challengeId", c.getString("challengeId"));
            row.put("id", c.get("id"));
            row.put("status", c.get("status"));
            row.put("score", c.get("score"));
            row.put("duration", c.get("remainingTime"));
        }
        return list;
    }

    /** Opens a challenge: the score the user gains from now on counts toward its target, within its duration. */
    Object openContest(Player me, String challengeId) {
        if (me.contest != null && contest(me).getIntValue("status") == 0) throw new Fail(500, "挑战进行中");
        JSONObject row = find(loadObject("x/challenge/coin").getJSONArray("challenges"), "challengeId", challengeId);
        if (row == null) throw new Fail(500, "挑战不存在");
        me.contest = loadObject("x/challenge/coin/open");
        me.contest.put("id", 100 + nextOrder++);
        me.contest.put("challengeId", row.get("challengeId"));
        me.contest.put("challenge", row.get("challenge"));
        me.contestFrom = me.score();
        me.contestAt = System.currentTimeMillis();
        return contest(me);
    }

    /** The opened challenge now: status 0 running, 1 won (target reached), -1 lost (time up), 2 claimed. */
    JSONObject contest(Player me) {
        JSONObject c = me.contest;
        if (c.getIntValue("status") == 0) {
            JSONObject rule = c.getJSONObject("challenge");
            long left = Math.max(0, rule.getLongValue("duration") - (System.currentTimeMillis() - me.contestAt) / 1000);
            c.put("score", Math.max(0, me.score() - me.contestFrom));
            c.put("remainingTime", left);
            if (c.getLongValue("score") >= rule.getLongValue("target")) c.put("status", 1);
            else if (left == 0) c.put("status", -1);
        }
        return c;
    }

    // ------------------------------------------------------------------ grand slam and small goals (coin pusher)

    /** A jackpot the machine paid the user (the room's WIN_LOTTERY type 1–7); types 1–4 make the grand slam. */
    public synchronized void jackpot(String phone, int type) {
        playerFor(phone).jackpots.add(type);
    }

    /** The grand slam: the file's finished types plus the user's jackpots; finished with JP1–3 and 全盘. */
    JSONObject slam(Player me) {
        JSONObject slam = loadObject("x/slam/info");
        JSONArray done = slam.getJSONArray("finishList");
        for (int type : me.jackpots) {
            if (!done.contains(type)) done.add(type);
        }
        slam.put("playerId", me.user.get("id"));
        slam.put("isFinish", done.containsAll(List.of(1, 2, 3, 4)) ? "Y" : "N");
        slam.put("isAwarded", me.claimed.contains("x/slam/receive#" + slam.get("slamId")) ? "Y" : "N");
        return slam;
    }

    /** The day's small goals of a room price; a reached goal (status 1) shows 2 once claimed. */
    JSONArray smallGoals(Player me, String gamePrice) {
        JSONArray goals = loadArray("x/target/list");
        for (Object o : goals) {
            JSONObject goal = (JSONObject) o;
            if (goal.getIntValue("status") == 1 && me.claimed.contains("x/target/receive#" + gamePrice)) {
                goal.put("status", 2);
            }
        }
        return goals;
    }

    /** The in-room activities' awards: claimable only once reached, they pay before the claim is marked. */
    void activityClaim(Player me, String key, String id) {
        if (me.claimed.contains(key + "#" + id)) return;
        long coins = 0;
        switch (key) {
            case "x/challenge/receive":
                if (me.doubled != null && id.equals(me.doubled.getString("id"))) {
                    coins = receiveDoubleChallenge(me);
                    break;
                }
                if (me.contest == null || !id.equals(me.contest.getString("id"))) return;
                if (contest(me).getIntValue("status") == 2) throw new Fail(500, "奖励已领取");
                if (me.contest.getIntValue("status") != 1) throw new Fail(500, "挑战未完成");
                me.contest.put("status", 2);
                coins = me.contest.getJSONObject("challenge").getLongValue("award");
                break;
            case "x/slam/receive":
                JSONObject slam = slam(me);
                if (!"Y".equals(slam.getString("isFinish"))) throw new Fail(500, "大满贯未达成");
                coins = slam.getLongValue("awarderPrice");
                break;
            case "x/target/receive":
                for (Object o : smallGoals(me, id)) {
                    JSONObject goal = (JSONObject) o;
                    if (goal.getIntValue("status") == 1) coins += goal.getJSONObject("dailyTarget").getLongValue("award");
                }
                if (coins == 0) throw new Fail(500, "暂无可领取的奖励");
                break;
            case "x/lottery/bigbang/receive":
                JSONObject gift = find(load("x/lottery/bigbang/list"), "id", id);
                if (gift == null) gift = find(load("x/lottery/bigbang/celebrity"), "id", id);
                if (gift == null || "Y".equals(gift.getString("isReceive"))) throw new Fail(500, "奖励不存在或已领取");
                coins = gift.getLongValue("award");
                break;
            case "x/halloween/team/receive":
                JSONObject member = find(team(me, id).getJSONArray("memberList"), "playerId", me.user.getString("id"));
                if (member == null) throw new Fail(500, "不是该队伍成员");
                coins = member.getLongValue("awardedPrice");
                break;
            case "m/receiveTaskAward":
                JSONObject taskBox = loadObject("m/getTaskBoxDetail");
                me.add("scoreBalance", taskBox.getLongValue("score"));
                coins = taskBox.getLongValue("coin");
                break;
            case "m/contestReceiveAward":
                JSONObject award = loadObject("m/contestQueryAward");
                if (!"1".equals(award.getString("status"))) throw new Fail(500, "暂无可领取的奖励");
                coins = award.getLongValue("award");
                break;
            default:
                return;
        }
        me.add("coinBalance", coins);
    }

    // ------------------------------------------------------------------ double challenge (fishing)

    /** The double challenge: the one the user opened, else the file's rule not yet started (no status). */
    JSONObject doubleChallenge(Player me) {
        JSONObject o = loadObject("x/challenge/halloween");
        if (me.doubled == null) {
            o.getJSONObject("challengeDetail").remove("status");
            return o;
        }
        JSONObject d = me.doubled;
        if (d.getIntValue("status") == 0) {
            // Coins put in since it opened; 1 (claimable) once they reach the target and the score won is twice them.
            long inserted = Math.max(0, me.doubledFrom[0] - me.coin());
            long score = Math.max(0, me.score() - me.doubledFrom[1]);
            d.put("insertedCoin", inserted);
            d.put("score", score);
            if (inserted >= d.getJSONObject("challenge").getLongValue("target") && score >= inserted * 2) d.put("status", 1);
        }
        o.put("challengeDetail", d);
        return o;
    }

    Object openDoubleChallenge(Player me, String challengeId) {
        if (me.doubled != null && me.doubled.getIntValue("status") >= 0) throw new Fail(500, "挑战已开启");
        JSONObject d = loadObject("x/challenge/halloween").getJSONObject("challengeDetail");
        if (!String.valueOf(d.get("challengeId")).equals(challengeId)) throw new Fail(500, "挑战不存在");
        d.put("id", 200 + nextOrder++);
        d.put("playerId", me.user.get("id"));
        d.put("status", 0);
        d.put("insertedCoin", 0);
        d.put("score", 0);
        d.put("createTime", now());
        me.doubled = d;
        me.doubledFrom = new long[]{me.coin(), me.score()};
        return load("x/challenge/halloween/open");
    }

    /** Pays award, or award2 when the score reached three times the coins; the challenge shows 2 (claimed). */
    long receiveDoubleChallenge(Player me) {
        JSONObject d = doubleChallenge(me).getJSONObject("challengeDetail");
        if (d.getIntValue("status") != 1) throw new Fail(500, "挑战未完成");
        d.put("status", 2);
        JSONObject rule = d.getJSONObject("challenge");
        return d.getLongValue("score") >= d.getLongValue("insertedCoin") * 3 ? rule.getLongValue("award2") : rule.getLongValue("award");
    }

    // ------------------------------------------------------------------ super machine buster (fishing)

    /** The bigbang gifts are this user's (the file's playerId 10001 stands for the caller); claimed ones show Y. */
    Object bigbangGifts(Player me, Object data) {
        for (Object o : data instanceof JSONArray ? (JSONArray) data : List.of(((JSONObject) data).getJSONObject("gift"))) {
            JSONObject record = (JSONObject) o;
            JSONObject gift = record.containsKey("gift") ? record.getJSONObject("gift") : record;
            gift.put("playerId", me.user.get("id"));
            if (record.containsKey("user")) {
                record.put("playerId", me.user.get("id"));
                record.getJSONObject("user").put("id", me.user.get("id"));
            }
            if (me.claimed.contains("x/lottery/bigbang/receive#" + gift.get("id"))) {
                gift.put("isReceive", "Y");
                gift.put("received", true);
            }
        }
        return data;
    }

    // ------------------------------------------------------------------ braced with one heart (fishing)

    /** Teams started in the rooms, by teamId. */
    final Map<Long, JSONObject> teams = new LinkedHashMap<>();

    /**
     * The room's running team, else a new one of the seated four (the caller and the file's other
     * members), running from now or from teamStartedAgo.
     */
    Object startTeam(Player me, String roomId) {
        for (JSONObject t : teams.values()) {
            if (roomId.equals(t.getString("roomId")) && "PROCESS".equals(team(me, t.getString("teamId")).getString("status"))) {
                return t;
            }
        }
        JSONObject t = loadObject("x/halloween/team/start");
        t.put("teamId", 300 + nextOrder++);
        t.put("roomId", roomId);
        t.put("startAt", System.currentTimeMillis() - me.teamAgo * 1000);
        teams.put(t.getLongValue("teamId"), t);
        return team(me, t.getString("teamId"));
    }

    /** For tests and people: the next team this user starts has already run that many seconds. */
    public synchronized void teamStartedAgo(String phone, long seconds) {
        playerFor(phone).teamAgo = seconds;
    }

    /**
     * A team as it is now: its timer (seconds since it started) and the reached steps. The first member
     * of the files stands for the caller; the caller's chest shows opened (Y) once drawn (team/receive).
     */
    JSONObject team(Player me, String teamId) {
        JSONObject t = teams.containsKey(parseLong(teamId)) ? teams.get(parseLong(teamId)) : loadObject("x/halloween/team/info");
        if (t.containsKey("startAt")) {
            long seconds = (System.currentTimeMillis() - t.getLongValue("startAt")) / 1000;
            t.put("timer", seconds);
            for (Object o : t.getJSONArray("priceList")) {
                JSONObject step = (JSONObject) o;
                step.put("isFinish", seconds >= step.getLongValue("minutes") * 60 ? "Y" : "N");
            }
            // The team's task is done (SUCCESS) once its last step is reached.
            JSONArray steps = t.getJSONArray("priceList");
            t.put("status", "Y".equals(steps.getJSONObject(steps.size() - 1).getString("isFinish")) ? "SUCCESS" : "PROCESS");
        }
        JSONObject self = t.getJSONArray("memberList").getJSONObject(0);
        self.put("playerId", me.user.get("id"));
        self.put("playerNickname", me.user.getString("nickname"));
        self.put("playerAvatar", me.user.getString("avatar"));
        if (me.claimed.contains("x/halloween/team/receive#" + teamId)) self.put("isAwarded", "Y");
        return t;
    }

    // ------------------------------------------------------------------ feverish competition (PvP battles)

    /** Battles the users started or joined, by id, over the file's open battles. */
    final Map<Long, JSONObject> battles = new LinkedHashMap<>();

    JSONArray battleList() {
        JSONArray list = loadArray("x/battle/list");
        for (int i = 0; i < list.size(); i++) {
            JSONObject b = battles.get(list.getJSONObject(i).getLongValue("id"));
            if (b != null) list.set(i, b);
        }
        for (JSONObject b : battles.values()) {
            if (!list.contains(b)) list.add(b);
        }
        return list;
    }

    JSONObject fighter(JSONObject user) {
        JSONObject u = new JSONObject(true);
        u.put("uid", user.get(user.containsKey("uid") ? "uid" : "id"));
        u.put("avatar", user.getString("avatar"));
        u.put("nickname", user.getString("nickname"));
        u.put("winRate", user.getIntValue("winRate"));
        u.put("level", user.getIntValue("level"));
        JSONObject f = new JSONObject(true);
        f.put("playerId", u.get("uid"));
        f.put("scoreRate", 0);
        f.put("status", 0);
        f.put("user", u);
        return f;
    }

    /** A new battle from the file's first one: the inviter, its size, no other fighter yet. */
    JSONObject newBattle(JSONObject inviter, int count) {
        JSONObject b = loadArray("x/battle/list").getJSONObject(0);
        b.put("id", 400 + nextOrder++);
        b.put("invitePlayerId", fighter(inviter).get("playerId"));
        b.put("inviteCount", count);
        b.put("enrolledCount", 1);
        b.put("status", 0);
        b.put("createTime", now());
        JSONArray fighters = new JSONArray();
        fighters.add(fighter(inviter));
        b.put("fighters", fighters);
        return b;
    }

    /** A pipeline answer: the event code and the battle as a JSON string. */
    static JSONObject battleEvent(String code, JSONObject battle) {
        JSONObject e = new JSONObject(true);
        e.put("code", code);
        e.put("data", battle.toJSONString());
        e.put("time", now());
        return e;
    }

    Object createBattle(Player me, int count) {
        if (count < 2 || count > 4) throw new Fail(500, "对战人数为2至4人");
        if (me.battle != null && me.battle.getIntValue("status") < 2) throw new Fail(500, "您已在对战中");
        me.battle = newBattle(me.user, count);
        battles.put(me.battle.getLongValue("id"), me.battle);
        return load("x/battle/pk1");
    }

    /** Joins a battle; the last fighter to join starts it ("start" for the user). */
    Object joinBattle(Player me, String battleId) {
        JSONObject b = find(battleList(), "id", battleId);
        if (b == null || b.getIntValue("status") != 0) throw new Fail(500, "挑战已结束");
        if (me.battle != null && me.battle.getIntValue("status") < 2) throw new Fail(500, "您已在对战中");
        JSONArray fighters = b.getJSONArray("fighters");
        if (fighters.size() >= b.getIntValue("inviteCount")) throw new Fail(500, "挑战人数已满");
        fighters.add(fighter(me.user));
        b.put("enrolledCount", fighters.size());
        battles.put(b.getLongValue("id"), b);
        me.battle = b;
        if (fighters.size() == b.getIntValue("inviteCount")) {
            b.put("status", 1);
            b.put("startTime", now());
            me.battleEvents.add(battleEvent("start", b));
        }
        return load("x/battle/join");
    }

    /** Invites users; the stand-in's other players always decline ("reject" for the user). */
    Object inviteToBattle(Player me, String uid) {
        JSONObject invitee = find(loadArray("x/battle/challengers"), "uid", uid);
        if (invitee == null) throw new Fail(500, "用户不在线");
        JSONObject b = newBattle(me.user, 2);
        JSONObject declined = fighter(invitee);
        declined.put("status", -1);
        b.getJSONArray("fighters").add(declined);
        b.put("status", -1);
        me.battleEvents.add(battleEvent("reject", b));
        return load("x/battle/pk2");
    }

    /** The answer to an invitation: 0 joins and starts the battle, 1 and 2 decline it. */
    Object replyToBattle(Player me, String battleId, String answer) {
        if (me.invite == null || !me.invite.getString("id").equals(battleId)) throw new Fail(500, "邀请已失效");
        JSONObject b = me.invite;
        me.invite = null;
        if ("0".equals(answer)) {
            b.getJSONArray("fighters").add(fighter(me.user));
            b.put("enrolledCount", 2);
            b.put("status", 1);
            b.put("startTime", now());
            battles.put(b.getLongValue("id"), b);
            me.battle = b;
            me.battleEvents.add(battleEvent("start", b));
        }
        return load("x/battle/reply");
    }

    /** For tests and people: the file's first challenger invites this user to a battle of two ("invite"). */
    public synchronized void battleInvite(String phone) {
        Player me = playerFor(phone);
        me.invite = newBattle(loadArray("x/battle/challengers").getJSONObject(0), 2);
        me.battleEvents.add(battleEvent("invite", me.invite));
    }

    /** For tests and people: the user's running battle ends, won or lost ("end"). */
    public synchronized void battleEnd(String phone, boolean won) {
        Player me = playerFor(phone);
        JSONObject b = me.battle;
        if (b == null || b.getIntValue("status") != 1) throw new Fail(500, "没有进行中的对战");
        Object other = b.getJSONArray("fighters").getJSONObject(0).get("playerId");
        if (String.valueOf(other).equals(me.user.getString("id"))) {
            other = b.getJSONArray("fighters").getJSONObject(1).get("playerId");
        }
        b.put("status", 2);
        b.put("winPlayerId", won ? me.user.get("id") : other);
        b.put("finishTime", now());
        me.battle = null;
        me.battleEvents.add(battleEvent("end", b));
    }

    /** Builds height layers of the tower for price score each. */
    Object buildTower(Player me, long height) {
        if (height <= 0) throw new Fail(500, "请输入正确的楼层");
        long need = loadObject("x/tower/summary").getLongValue("price") * height;
        if (need > me.score()) throw new Fail(500, "积分不足");
        me.add("scoreBalance", -need);
        me.towerLayers += height;
        return load("x/tower/build");
    }

    /** A card for the user with that id, waiting in their collection/gift until received. */
    Object sendCard(Player me, String propId, String userId) {
        Player to = players.get(parseLong(userId));
        if (to == null || to == me) throw new Fail(500, "好友ID不存在");
        JSONObject card = find(loadObject("x/collection/summary").get("cards"), "propId", propId);
        if (card == null) throw new Fail(500, "卡片不存在");
        to.gift = loadObject("x/collection/gift");
        to.gift.put("id", nextOrder++);
        to.gift.put("content", me.user.getString("nickname") + "送给您一张卡");
        to.gift.put("prop", card.get("prop"));
        return load("x/collection/send");
    }

    /** A card is subscribed once an order of its plan is paid; claimed today once todaycard took it. */
    Object subscribeCards(Player me, JSONArray cards) {
        if (me == null) return cards;
        for (Object o : cards) {
            JSONObject card = (JSONObject) o;
            String plan = card.getJSONObject("chargePlan").getString("id");
            for (Object order : me.orders) {
                if (plan.equals(((JSONObject) order).getString("planId")) && "1".equals(((JSONObject) order).getString("status"))) {
                    card.getJSONObject("playerCard").put("state", 1);
                }
            }
            card.put("dayhas", me.claimed.contains("x/playercard/todaycard#" + plan));
        }
        return cards;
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
            Player wx = playerFor(user.getString("phone"));
            wx.user.put("isBindwx", "Y");
            wx.user.put("phone", null);   // a WeChat user has no phone until player/bindPhone
            user.put("isBindwx", "Y");
            user.put("phone", null);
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

    /** A game prop of data/x/property/listPlay.json used: its effect is in force for 300 s. */
    Object useProp(Player me, String propertyId) {
        JSONObject prop = find(load("x/property/listPlay"), "propertyId", propertyId);
        if (prop == null) throw new Fail(500, "道具不存在");
        me.effects.put(prop.getString("effect"), System.currentTimeMillis() + 300_000L);
        JSONObject use = loadObject("x/property/useGameProp");
        use.put("effect", prop.getString("effect"));
        use.put("prop", prop.get("prop"));
        use.put("propId", prop.getJSONObject("prop").get("id"));
        return use;
    }

    /** The lock-seat or no-look card in force for this user: its duration, 0 when none is. */
    Object effect(Player me, String key, String effect) {
        JSONObject use = loadObject(key);
        use.put("duration", me.effectLeft(effect));
        return use;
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
        activityClaim(me, key, id);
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
