/*
 * Part of the stand-in for the app's backend (see BackendServer): everything the server knows,
 * held in memory. Seed data (games, matches, shop, settings...) comes from the seed file; users,
 * tokens, SMS codes, roles, sign-ups, tickets, orders and balance histories are made at run time.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class State {

    static final class User {
        int id;
        String username, mobile, password, nickname, avatar = "", inviteCode, qqToken;
        double amount, withdrawing, withdrawed;
        int coin, bonus, vipLevel, invitedBy, streak;
        long vipBegin, vipEnd, regTime;
        boolean firstRecharge = true;
        LocalDate lastCheckIn;
        final Set<Integer> drawnGrades = new HashSet<>();
    }

    static final class Sms {
        String code;
        long expires;
    }

    static final class Role {
        int roleid, userid, gameId, levelId;
        String serverType, rolename;
    }

    static final class Signup {
        int id, matchId, userid, ticketId;
        long time;
        String rolename, killCnt, matchRank, rewardAmt, rewardBonus;
        boolean entered;
    }

    /** A ticket a user owns; ticketId is the shop item (ticket kind) it is an instance of. */
    static final class Ticket {
        int id, userid, ticketId, status = 1;
        String orderSn;
        long created, expire, used;
    }

    static final class Order {
        String orderid, kind, paytype, productName;
        int userid, coins, bonus, level, productId, num, status;
        double money;
        long time;
    }

    /** One change of a balance: kind is money (amount), coin (diamonds) or bonus (points). */
    static final class Entry {
        int id, userid, type;
        String kind, change, desc, orderid;
        long time;
    }

    static final class Account {
        int id, userid;
        String account, realName, alipayUid, authCode;
    }

    static final class MatchInvite {
        int id, matchId, fromUser, toUser;
    }

    // ledger entry types
    static final int T_CHECKIN = 1, T_EXCHANGE = 2, T_SHOP = 3, T_INVITE = 4, T_VIP_GIFT = 5,
            T_MATCH = 6, T_RECHARGE = 7, T_WITHDRAW = 8, T_VIP = 9, T_ACT = 10;

    final JsonObject seed, settings, app;
    final long started = now();
    String baseUrl;
    final Random random = new Random();
    private int nextId = 1000;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final List<Role> roles = new ArrayList<>();
    final List<Signup> signups = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Entry> ledger = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final List<MatchInvite> invites = new ArrayList<>();
    final List<JsonObject> matches;

    State(String seedPath) {
        seed = readSeed(seedPath);
        settings = seed.getAsJsonObject("settings");
        app = settings.getAsJsonObject("app");
        matches = list("matches");
        // Seed times are seconds relative to the server's start, so the seed never goes stale.
        for (JsonObject m : matches) {
            m.addProperty("signup_start_time", started + m.get("signup_start").getAsLong());
            m.addProperty("signup_end_time", started + m.get("signup_end").getAsLong());
            m.addProperty("start_time", started + m.get("start").getAsLong());
        }
        for (JsonObject u : list("users")) {
            User user = newUser(u.get("username").getAsString(), u.get("password").getAsString());
            user.nickname = u.get("nickname").getAsString();
            user.amount = u.get("amount").getAsDouble();
            user.coin = u.get("coin_amt").getAsInt();
            user.bonus = u.get("bonus_amt").getAsInt();
        }
        for (JsonObject s : list("signups")) {
            Signup r = new Signup();
            r.id = ++nextId;
            r.matchId = s.get("match_id").getAsInt();
            r.userid = userByPhone(s.get("username").getAsString()).id;
            r.rolename = s.get("rolename").getAsString();
            r.time = started + s.get("time").getAsLong();
            signups.add(r);
            if (!s.has("match_rank")) continue; // signed up, no result yet
            r.killCnt = s.get("kill_cnt").getAsString();
            r.matchRank = s.get("match_rank").getAsString();
            r.rewardAmt = s.get("reward_amt").getAsString();
            r.rewardBonus = s.get("reward_bonus").getAsString();
            // the seeded balance already holds the prize; only its history line is written
            double prize = Double.parseDouble(r.rewardAmt);
            if (prize > 0) record(users.get(r.userid), "money", prize, T_MATCH, "比赛奖励", null, r.time);
        }
    }

    static JsonObject readSeed(String path) {
        return JsonParser.parseString(BackendServer.readFile(path)).getAsJsonObject();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    int nextId() {
        return ++nextId;
    }

    /** A top-level seed array as a list of objects. */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.getAsJsonArray(name);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    int setting(String key) {
        return settings.get(key).getAsInt();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> page(List<?> all, int page, int rows) {
        if (rows <= 0) rows = 20;
        if (page <= 0) page = 1;
        int from = Math.min(all.size(), (page - 1) * rows);
        return map("current_page", page, "last_page", Math.max(1, (all.size() + rows - 1) / rows),
                "per_page", rows, "total", all.size(), "data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows))));
    }

    static String date(long seconds, String format) {
        return new SimpleDateFormat(format).format(new Date(seconds * 1000));
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    /** A claimed reward's amount from its number and kind ("100积分", "8钻石"), whatever its seed name holds. */
    static String amount(JsonObject reward) {
        return reward.get("reward_num").getAsInt() + (reward.get("reward_type").getAsString().equals("coin") ? "钻石" : "积分");
    }

    // ---- users, tokens, SMS codes

    User newUser(String phone, String password) {
        User u = new User();
        u.id = nextId();
        u.username = phone;
        u.mobile = phone;
        u.password = password;
        u.nickname = "玩家" + phone.substring(Math.max(0, phone.length() - 4));
        u.regTime = now();
        do {
            u.inviteCode = Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase();
        } while (userByInviteCode(u.inviteCode) != null);
        users.put(u.id, u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.username.equals(phone)) return u;
        return null;
    }

    User userByInviteCode(String code) {
        for (User u : users.values()) if (code.equalsIgnoreCase(u.inviteCode)) return u;
        return null;
    }

    User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Issues a new token; the user's earlier token stops working (-12). */
    String login(User u) {
        tokens.values().removeIf(id -> id == u.id);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    Map<String, Object> accountInfo(User u) {
        return map("sub_username", u.nickname, "token", login(u), "userid", u.id, "username", u.username);
    }

    boolean isVip(User u) {
        return u.vipLevel > 0 && u.vipEnd > now();
    }

    Map<String, Object> userInfo(User u) {
        boolean vip = isVip(u);
        return map("id", u.id, "username", u.username, "mobile", u.mobile, "nickname", u.nickname,
                "avatar", u.avatar, "amount", u.amount, "coin_amt", u.coin, "bonus_amt", u.bonus,
                "flag", 1, "idcard", "", "is_verified", 0, "realname", "", "reg_time", u.regTime,
                "withdrawed_amount", u.withdrawed, "withdrawing_amount", u.withdrawing,
                "is_first_recharge", u.firstRecharge ? 1 : 0, "vip_level", vip ? u.vipLevel : 0,
                "vip_begin_time", vip ? u.vipBegin : null, "vip_end_time", vip ? u.vipEnd : null);
    }

    /** Makes and "sends" a code: it goes to the log, where a reader (or a test) finds it. */
    void sendSms(String phone, String action) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.expires = now() + setting("smsTtlSeconds");
        sms.put(action + ":" + phone, s);
        BackendServer.log("SMS code for " + phone + ": " + s.code + " (" + action + ")");
    }

    /** Checks and uses up the last code sent to the phone for the action. */
    void useSms(String phone, String action, String code) {
        Sms s = sms.get(action + ":" + phone);
        if (s == null || code == null || !s.code.equals(code.trim())) throw new BackendServer.ApiError(0, "验证码错误");
        sms.remove(action + ":" + phone);
        if (s.expires < now()) throw new BackendServer.ApiError(0, "验证码已过期，请重新获取");
    }

    /** Changes one balance and writes the change to the history its *det list shows. */
    void change(User u, String kind, double delta, int type, String desc, String orderid) {
        if (kind.equals("money")) u.amount = Math.round((u.amount + delta) * 100) / 100.0;
        else if (kind.equals("coin")) u.coin += (int) delta;
        else u.bonus += (int) delta;
        record(u, kind, delta, type, desc, orderid, now());
    }

    void record(User u, String kind, double delta, int type, String desc, String orderid, long time) {
        Entry e = new Entry();
        e.id = nextId();
        e.userid = u.id;
        e.kind = kind;
        e.type = type;
        e.desc = desc;
        e.orderid = orderid;
        e.time = time;
        // the money history shows the sign as sent; the diamond and points histories add "+" themselves
        e.change = kind.equals("money") ? (delta > 0 ? "+" : "") + money(delta) : String.valueOf((int) delta);
        ledger.add(0, e);
    }

    // ---- seed look-ups

    JsonObject byId(String list, Integer id) {
        if (id == null) return null;
        for (JsonObject o : list(list)) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    JsonObject match(Integer id) {
        if (id == null) return null;
        for (JsonObject m : matches) if (m.get("id").getAsInt() == id) return m;
        return null;
    }

    JsonObject needMatch(Integer id) {
        JsonObject m = match(id);
        if (m == null) throw new BackendServer.ApiError(0, "比赛不存在");
        return m;
    }

    List<Object> tags(JsonArray ids) {
        List<Object> out = new ArrayList<>();
        if (ids != null) for (JsonElement id : ids) {
            JsonObject t = byId("tags", id.getAsInt());
            if (t != null) out.add(t);
        }
        return out;
    }

    Role role(int userid, int gameId, String serverType) {
        for (Role r : roles) {
            if (r.userid == userid && r.gameId == gameId && r.serverType.equals(serverType)) return r;
        }
        return null;
    }

    // ---- tickets

    int ticketStatus(Ticket t) {
        return t.status == 1 && t.expire < now() ? 3 : t.status;
    }

    Map<String, Object> packageBean(Ticket t, int count) {
        JsonObject item = byId("shop", t.ticketId);
        User u = users.get(t.userid);
        return map("id", t.id, "ticket_id", t.ticketId, "ticket_name", item.get("ticket_name").getAsString(),
                "ticket_image", item.get("ticket_image").getAsString(), "ticket_type", item.get("ticket_type").getAsInt(),
                "ticket_tag", tags(item.getAsJsonArray("ticket_tag")), "status", ticketStatus(t),
                "order_sn", t.orderSn, "create_time", t.created, "expire_time", t.expire,
                "expire_date", date(t.expire, "yyyy-MM-dd"), "use_time", t.used == 0 ? null : t.used,
                "ticket_cnt", count, "userid", u.id, "username", u.username);
    }

    /** The user's unused, unexpired tickets that a match accepts. */
    List<Ticket> usableTickets(User u, JsonObject match) {
        List<Ticket> out = new ArrayList<>();
        for (Ticket t : tickets) {
            if (t.userid == u.id && ticketStatus(t) == 1 && contains(match.getAsJsonArray("tickets"), t.ticketId)) out.add(t);
        }
        return out;
    }

    static boolean contains(JsonArray a, int value) {
        if (a != null) for (JsonElement e : a) if (e.getAsInt() == value) return true;
        return false;
    }

    // ---- orders

    Order newOrder(User u, String kind, String paytype, double money) {
        Order o = new Order();
        o.orderid = date(now(), "yyyyMMddHHmmss") + nextId();
        o.userid = u.id;
        o.kind = kind;
        o.paytype = paytype;
        o.money = money;
        o.time = now();
        orders.add(0, o);
        return o;
    }

    Order order(String id) {
        for (Order o : orders) if (o.orderid.equals(id)) return o;
        return null;
    }

    /**
     * Marks an order paid and gives what it buys. For balance ("account") payments the money is
     * taken here; for outside payments it was paid elsewhere. Only recharge and VIP orders wait.
     */
    boolean settle(String orderid) {
        Order o = order(orderid);
        if (o == null || o.status == 1) return false;
        User u = users.get(o.userid);
        o.status = 1;
        if (o.kind.equals("recharge")) {
            if (o.paytype.equals("account")) change(u, "money", -o.money, T_RECHARGE, "余额充值" + o.coins + "钻石", o.orderid);
            change(u, "coin", o.coins, T_RECHARGE, "充值" + o.coins + "钻石", o.orderid);
            if (o.bonus > 0) change(u, "bonus", o.bonus, T_RECHARGE, "充值赠送" + o.bonus + "积分", o.orderid);
            u.firstRecharge = false;
        } else if (o.kind.equals("vip")) {
            JsonObject plan = vipPlan(o.level);
            if (o.paytype.equals("account")) change(u, "money", -o.money, T_VIP, "购买会员", o.orderid);
            if (!isVip(u)) u.vipBegin = now();
            u.vipEnd = Math.max(now(), u.vipEnd) + plan.get("send_month").getAsLong() * 30 * 86400;
            u.vipLevel = o.level;
            int coins = plan.get("send_coin").getAsInt() + plan.get("send_zs_coin").getAsInt();
            if (coins > 0) change(u, "coin", coins, T_VIP_GIFT, "会员赠送钻石", o.orderid);
            if (plan.get("send_bonus").getAsInt() > 0) change(u, "bonus", plan.get("send_bonus").getAsInt(), T_VIP_GIFT, "会员赠送积分", o.orderid);
        }
        BackendServer.log("order " + orderid + " paid (" + o.kind + ", " + o.paytype + ")");
        return true;
    }

    JsonObject vipPlan(Integer level) {
        for (JsonObject p : list("vipPlans")) if (level != null && p.get("level").getAsInt() == level) return p;
        return null;
    }

    /** The page an h5 payment link opens: the order and its state; it takes no payment. */
    String payPage(String orderid) {
        Order o = order(orderid);
        if (o == null) return "<html><body><p>订单不存在</p></body></html>";
        return "<html><body><h3>订单 " + o.orderid + "</h3><p>金额 ￥" + money(o.money) + "</p><p>"
                + (o.status == 1 ? "已支付" : "未支付") + "</p><p>Payment service stand-in: this page takes no payment.</p></body></html>";
    }

    /** What the Alipay SDK, or an h5 page, needs to pay an order made outside the balance. */
    Map<String, Object> payBean(Order o) {
        Map<String, Object> bean = map("orderid", o.orderid, "pay_status", o.status);
        String url = baseUrl + "pay/" + o.orderid;
        if (o.paytype.equals("zfb")) {
            bean.put("alipay_param", "out_trade_no=" + o.orderid + "&total_amount=" + money(o.money)
                    + "&subject=" + URLEncoder.encode(o.productName == null ? "" : o.productName, StandardCharsets.UTF_8));
        } else if (o.paytype.contains("h5")) {
            bean.put("wxpayh5_param", map("mweb_url", url, "prepay_id", o.orderid, "referer", baseUrl, "trade_type", "MWEB"));
        }
        return bean;
    }
}
