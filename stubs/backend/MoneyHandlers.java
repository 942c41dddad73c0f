/*
 * Part of the stand-in for the app's backend (see BackendServer): the shop and tickets, pay
 * types, recharge and VIP orders, points exchange, balance histories, the Alipay account bound
 * for withdrawals, and withdrawals. Orders paid outside (Alipay, WeChat, h5) are made and stay
 * unpaid; paying from the balance ("account") is done here and changes the balances.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Handler;
import backend.State.Account;
import backend.State.Entry;
import backend.State.Order;
import backend.State.Ticket;
import backend.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoneyHandlers {

    private MoneyHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        routes.put("v1.mall/ptlist", r -> {
            String kind = r.str("ticket_kind") == null ? "coin" : r.str("ticket_kind");
            List<Object> out = new ArrayList<>();
            for (JsonObject item : s.list("shop")) if (item.get("ticket_kind").getAsString().equals(kind)) out.add(shopBean(s, item));
            return State.page(out, r.integer("page", 1), r.integer("list_rows", 20));
        });
        routes.put("v1.mall/getLatestOrder", r -> {
            List<Object> out = new ArrayList<>();
            for (Order o : s.orders) {
                if (!o.kind.equals("shop")) continue;
                User u = s.users.get(o.userid);
                JsonObject item = s.byId("shop", o.productId);
                out.add(State.map("id", o.orderid, "orderid", o.orderid, "userid", String.valueOf(u.id), "username", u.username,
                        "nickname", u.nickname, "avatar", u.avatar, "num", String.valueOf(o.num), "order_amount", String.valueOf(o.coins),
                        "order_status", String.valueOf(o.status), "order_time", State.date(o.time, "MM-dd HH:mm"),
                        "ticket_name", item.get("ticket_name").getAsString(), "ticket_image", item.get("ticket_image").getAsString(),
                        "ticket_amount", item.get("ticket_amount").getAsString(),
                        "show_text", u.nickname + " 兑换了 " + item.get("ticket_name").getAsString()));
            }
            return State.page(out, r.integer("page", 1), r.integer("list_rows", 20));
        });
        routes.put("v1.mall/ptdetail", r -> shopBean(s, item(s, r)));
        routes.put("v1.mall/purchase", r -> purchase(s, r));
        routes.put("v1.member/ticket", r -> {
            User u = r.user();
            Integer status = r.integer("status"), ticketId = r.integer("ticket_id");
            Map<String, List<Ticket>> groups = new LinkedHashMap<>();
            List<Ticket> mine = new ArrayList<>();
            for (Ticket t : s.tickets) if (t.userid == u.id) mine.add(t);
            mine.sort((a, b) -> Long.compare(a.expire, b.expire));
            for (Ticket t : mine) {
                if ((status != null && s.ticketStatus(t) != status) || (ticketId != null && t.ticketId != ticketId)) continue;
                groups.computeIfAbsent(t.ticketId + "/" + State.date(t.expire, "yyyy-MM-dd") + "/" + s.ticketStatus(t), k -> new ArrayList<>()).add(t);
            }
            List<Object> out = new ArrayList<>();
            for (List<Ticket> g : groups.values()) out.add(s.packageBean(g.get(0), g.size()));
            return State.page(out, r.integer("page", 1), r.integer("list_rows", 20));
        });
        routes.put("v1.member/ticketdet", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = s.tickets.size() - 1; i >= 0; i--) if (s.tickets.get(i).userid == u.id) out.add(s.packageBean(s.tickets.get(i), 1));
            return State.page(out, r.integer("page", 1), r.integer("list_rows", 20));
        });
        routes.put("v1.member/totalscore", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject g : s.list("games")) {
                int joined = 0, kills = 0, wins = 0;
                double reward = 0;
                for (State.Signup x : s.signups) {
                    if (x.userid != u.id || s.match(x.matchId).get("game_id").getAsInt() != g.get("id").getAsInt()) continue;
                    joined++;
                    if (x.matchRank == null) continue;
                    kills += Integer.parseInt(x.killCnt);
                    if (x.matchRank.equals("1")) wins++;
                    reward += Double.parseDouble(x.rewardAmt);
                }
                out.add(State.map("game_id", g.get("id").getAsInt(), "game_name", g.get("name").getAsString(), "game_icon", g.get("icon").getAsString(),
                        "join_cnt", String.valueOf(joined), "kill_cnt", String.valueOf(kills), "win_cnt", String.valueOf(wins), "win_reward", State.money(reward)));
            }
            return out;
        });
        routes.put("v1.game_pay_type/index.html", r -> s.list("payTypes"));
        routes.put("v1.recharge/pay.html", r -> recharge(s, r));
        routes.put("v1.vip/info", r -> s.list("vipPlans"));
        routes.put("v1.vip/pay.html", r -> {
            User u = r.user();
            String paytype = payType(s, r);
            JsonObject plan = s.vipPlan(r.integer("level"));
            if (plan == null) throw new ApiError(0, "会员套餐不存在");
            if (Math.abs(r.number("amount", "请选择会员套餐") - plan.get("amount").getAsDouble()) > 0.001) throw new ApiError(0, "套餐金额有误");
            Order o = s.newOrder(u, "vip", paytype, plan.get("amount").getAsDouble());
            o.level = plan.get("level").getAsInt();
            o.productName = r.str("productname");
            return pay(s, r, u, o, "会员开通成功");
        });
        routes.put("v1.bonus/exchange", r -> {
            User u = r.user();
            int coins = r.integer("coin_amt", 0), bonus = r.integer("bonus_amt", 0);
            if (coins <= 0) throw new ApiError(0, "请选择兑换数量");
            if (bonus != coins * s.setting("pointsPerDiamond")) throw new ApiError(0, "兑换比例有误");
            if (u.bonus < bonus) throw new ApiError(-15, "积分不足");
            Order o = s.newOrder(u, "exchange", "bonus", 0);
            o.status = 1;
            s.change(u, "bonus", -bonus, State.T_EXCHANGE, "积分兑换钻石", o.orderid);
            s.change(u, "coin", coins, State.T_EXCHANGE, "积分兑换钻石", o.orderid);
            r.msg = "兑换成功";
            return State.map("amount", u.amount, "bonus_amt", bonus, "coin_amt", coins, "orderid", o.orderid);
        });
        routes.put("v1.member/accountdet", r -> history(s, r, "money"));
        routes.put("v1.member/bonusdet", r -> history(s, r, "bonus"));
        routes.put("v1.member/coindet", r -> history(s, r, "coin"));
        routes.put("v1.member_account/mlist", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Account a : s.accounts) {
                if (a.userid == u.id) {
                    out.add(State.map("id", a.id, "userid", u.id, "username", u.username, "type", "alipay",
                            "account", a.account, "real_name", a.realName, "alipay_uid", a.alipayUid));
                }
            }
            return out;
        });
        routes.put("v1.member_account/add", r -> {
            User u = r.user();
            for (Account a : s.accounts) if (a.userid == u.id) throw new ApiError(0, "已绑定提现账户");
            Account a = new Account();
            a.id = s.nextId();
            a.userid = u.id;
            fillAccount(r, a);
            s.accounts.add(a);
            r.msg = "绑定成功";
            return null;
        });
        routes.put("v1.member_account/update", r -> {
            User u = r.user();
            Account a = null;
            for (Account x : s.accounts) if (x.userid == u.id && Integer.valueOf(x.id).equals(r.integer("account_id"))) a = x;
            if (a == null) throw new ApiError(0, "账户不存在");
            fillAccount(r, a);
            r.msg = "修改成功";
            return null;
        });
        routes.put("v1.member_withdraw/withdraw", r -> withdraw(s, r));
    }

    private static JsonObject item(State s, Req r) {
        JsonObject item = s.byId("shop", r.integer("product_id"));
        if (item == null) throw new ApiError(0, "商品不存在");
        return item;
    }

    private static int sold(State s, int productId) {
        int n = 0;
        for (Order o : s.orders) if (o.kind.equals("shop") && o.productId == productId) n += o.num;
        return n;
    }

    private static Object shopBean(State s, JsonObject item) {
        JsonObject bean = item.deepCopy();
        bean.add("ticket_tag", BackendServer.GSON.toJsonTree(s.tags(item.getAsJsonArray("ticket_tag"))));
        bean.addProperty("ticket_amount", item.get("ticket_amount").getAsString());
        bean.addProperty("ticket_draw_num", item.get("ticket_draw_num").getAsInt() + sold(s, item.get("id").getAsInt()));
        return bean;
    }

    /** Buys tickets with diamonds ("coin" items) or points ("bonus" items). */
    private static Object purchase(State s, Req r) {
        User u = r.user();
        JsonObject item = item(s, r);
        int num = r.integer("num", 1);
        if (num < 1) throw new ApiError(0, "请选择数量");
        int price = item.get("ticket_amount").getAsInt() * num;
        String total = r.str("total_amount");
        if (total != null && Math.abs(Double.parseDouble(total) - price) > 0.001) throw new ApiError(0, "价格已变动，请刷新后重试");
        if ("vip".equals(item.get("ticket_restrict_type").getAsString()) && !s.isVip(u)) throw new ApiError(-23, "该商品仅限会员兑换");
        int id = item.get("id").getAsInt();
        if (item.get("ticket_total_num").getAsInt() - item.get("ticket_draw_num").getAsInt() - sold(s, id) < num) throw new ApiError(0, "商品已兑完");
        String kind = item.get("ticket_kind").getAsString();
        if ((kind.equals("coin") ? u.coin : u.bonus) < price) throw new ApiError(-15, kind.equals("coin") ? "钻石不足" : "积分不足");
        Order o = s.newOrder(u, "shop", kind, 0);
        o.status = 1;
        o.productId = id;
        o.num = num;
        o.coins = price;
        o.productName = item.get("ticket_name").getAsString();
        s.change(u, kind, -price, State.T_SHOP, "兑换" + o.productName + " x" + num, o.orderid);
        for (int i = 0; i < num; i++) {
            Ticket t = new Ticket();
            t.id = s.nextId();
            t.userid = u.id;
            t.ticketId = id;
            t.orderSn = o.orderid;
            t.created = State.now();
            t.expire = t.created + item.get("expire_day").getAsLong() * 86400;
            s.tickets.add(t);
        }
        r.msg = "兑换成功";
        return State.map("amount", u.amount, "coin_amt", u.coin, "orderid", o.orderid);
    }

    private static String payType(State s, Req r) {
        String paytype = r.need("paytype", "请选择支付方式");
        for (JsonObject p : s.list("payTypes")) if (p.get("paytype").getAsString().equals(paytype)) return paytype;
        throw new ApiError(0, "不支持的支付方式");
    }

    /**
     * Recharge: money buys diamonds at the recharge ratio; the first recharge has its own offer.
     * The amounts of the app's charge tiles also give the points the tile promises.
     */
    private static Object recharge(State s, Req r) {
        User u = r.user();
        String paytype = payType(s, r);
        double money = r.number("real_amount", "请选择充值金额");
        if (money <= 0) throw new ApiError(0, "请选择充值金额");
        JsonObject first = s.settings.getAsJsonObject("firstRecharge");
        boolean offer = u.firstRecharge && Math.abs(money - first.get("money").getAsDouble()) < 0.001;
        int coins = offer ? first.get("coin").getAsInt() : (int) Math.round(money * s.app.get("recharge_ratio").getAsInt());
        Integer asked = r.integer("amount");
        if (asked != null && Math.abs(asked - coins) > 1) throw new ApiError(0, "充值金额有误");
        Order o = s.newOrder(u, "recharge", paytype, money);
        o.coins = coins;
        for (JsonElement tile : s.settings.getAsJsonArray("rechargeBonus")) {
            if (Math.abs(money - tile.getAsJsonObject().get("money").getAsDouble()) < 0.001) o.bonus = tile.getAsJsonObject().get("bonus").getAsInt();
        }
        o.productName = r.str("productname");
        return pay(s, r, u, o, "充值成功，钻石+" + coins);
    }

    /** Pays from the balance at once, or hands back what the outside payment needs. */
    private static Object pay(State s, Req r, User u, Order o, String paidMessage) {
        if (o.paytype.equals("account")) {
            if (u.amount + 0.001 < o.money) {
                s.orders.remove(o);
                throw new ApiError(-15, "余额不足");
            }
            s.settle(o.orderid);
            r.msg = paidMessage;
        } else {
            BackendServer.log("order " + o.orderid + " made (" + o.kind + ", " + o.paytype + ", " + State.money(o.money) + "), awaiting payment");
            r.msg = "订单已创建";
        }
        return s.payBean(o);
    }

    private static Object history(State s, Req r, String kind) {
        User u = r.user();
        List<Object> out = new ArrayList<>();
        for (Entry e : s.ledger) {
            if (e.userid != u.id || !e.kind.equals(kind)) continue;
            Map<String, Object> row = State.map("id", e.id, "userid", u.id, "username", u.username, "desc", e.desc, "create_time", e.time);
            row.put(kind.equals("bonus") ? "change_bonus" : "change_amount", e.change);
            if (!kind.equals("coin")) {
                row.put("out_orderid", e.orderid);
                row.put("type", kind.equals("bonus") ? (Object) e.type : String.valueOf(e.type));
            }
            out.add(row);
        }
        return State.page(out, r.integer("page", 1), r.integer("list_rows", 20));
    }

    private static void fillAccount(Req r, Account a) {
        String name = r.str("real_name") == null ? a.realName : r.str("real_name").trim();
        if (name == null || name.isEmpty()) throw new ApiError(0, "请输入真实姓名");
        String uid = r.str("alipay_uid") == null ? a.alipayUid : r.str("alipay_uid");
        String account = r.str("account") == null ? a.account : r.str("account");
        if (uid == null && account == null) throw new ApiError(0, "请先完成支付宝授权");
        a.realName = name;
        a.alipayUid = uid;
        a.account = account;
        if (r.str("auth_code") != null) a.authCode = r.str("auth_code");
    }

    /** Takes the amount from the balance at once; the transfer itself is Alipay's, outside. */
    private static Object withdraw(State s, Req r) {
        User u = r.user();
        Account a = null;
        for (Account x : s.accounts) if (x.userid == u.id && a == null) a = x;
        if (a == null || a.alipayUid == null) throw new ApiError(0, "请先绑定支付宝账户");
        double amount = r.number("amount", "请输入提现金额");
        if (amount <= 0) throw new ApiError(0, "请输入提现金额");
        if (amount > u.amount + 0.001) throw new ApiError(0, "余额不足");
        double fee = s.isVip(u) ? 0 : s.app.get("member_withdraw_fee").getAsInt() * amount / 100;
        String real = r.str("real_amount");
        if (real != null && Math.abs(Double.parseDouble(real) - (amount - fee)) > 0.01) throw new ApiError(0, "到账金额有误");
        Order o = s.newOrder(u, "withdraw", "alipay", amount);
        s.change(u, "money", -amount, State.T_WITHDRAW, "提现到支付宝，手续费" + State.money(fee), o.orderid);
        u.withdrawing += amount;
        r.msg = "提现申请已提交";
        return State.map("orderid", o.orderid);
    }
}
