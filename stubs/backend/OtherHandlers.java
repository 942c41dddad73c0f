/*
 * Part of the stand-in for the app's backend (see BackendServer): endpoints of the screens from
 * the app's other code generation (welfare activities, one-to-one matches). No path for them is
 * in the tree; these paths follow the style of the others: activities (daily, newcomer/operate
 * and recharge rewards, seeded under "acts"; the gifts those draws gave), the quick-match time check, the customer-service config, and room address,
 * result image and result uploads of a match.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Handler;
import backend.State.Signup;
import backend.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OtherHandlers {

    private OtherHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // user:act:reward -> day of the last draw
        Map<String, LocalDate> draws = new HashMap<>();
        // the gifts each draw gave, newest first
        List<Map<String, Object>> gifts = new ArrayList<>();
        routes.put("v1.act/actInfo", r -> {
            User u = r.user();
            JsonObject act = act(s, r);
            List<Object> rewards = new ArrayList<>();
            int drawn = 0, open = 0;
            for (JsonElement e : act.getAsJsonArray("rewards")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                String key = u.id + ":" + act.get("id") + ":" + row.get("id");
                boolean daily = str(act, "type").equals("daily");
                boolean done = daily ? LocalDate.now().equals(draws.get(key)) : draws.containsKey(key);
                boolean reachable = daily || row.get("day").getAsInt() <= daysSince(u.regTime) + 1;
                row.addProperty(daily ? "has_draw_cnt" : "has_draw_yn", done ? 1 : 0);
                row.addProperty("aval_draw_cnt", !done && reachable ? 1 : 0);
                row.addProperty("is_draw", done ? 1 : 0);
                if (daily) row.add("daily_id", row.get("id"));
                drawn += done ? 1 : 0;
                open += !done && reachable ? 1 : 0;
                rewards.add(row);
            }
            String list = str(act, "type").equals("daily") ? "dailyRewardList" : str(act, "type").equals("newer") ? "newaddRewardList" : "operateRewardList";
            return State.map("actInfo", actInfo(s, act, rewards.size(), drawn, open), list, rewards);
        });
        routes.put("v1.act/drawDailyReward", r -> {
            User u = r.user();
            JsonObject act = act(s, r);
            JsonObject reward = reward(act, r.integer("daily_id"));
            String key = u.id + ":" + act.get("id") + ":" + reward.get("id");
            if (LocalDate.now().equals(draws.get(key))) throw new ApiError(0, "今天已经领取过了");
            return draw(s, r, u, draws, key, reward, gifts);
        });
        routes.put("v1.act/drawReward", r -> {
            User u = r.user();
            JsonObject act = act(s, r);
            for (JsonElement e : act.getAsJsonArray("rewards")) {
                JsonObject reward = e.getAsJsonObject();
                String key = u.id + ":" + act.get("id") + ":" + reward.get("id");
                if (draws.containsKey(key)) {
                    if (LocalDate.now().equals(draws.get(key))) throw new ApiError(0, "今天已经领取过了");
                    continue;
                }
                if (reward.get("day").getAsInt() > daysSince(u.regTime) + 1) break;
                return draw(s, r, u, draws, key, reward, gifts);
            }
            throw new ApiError(0, "暂无可领取的奖励");
        });
        routes.put("v1.act/rechargeInfo", r -> {
            User u = r.user();
            JsonObject act = act(s, r);
            double total = recharged(s, u, act);
            List<Object> grades = new ArrayList<>();
            double next = 0;
            int drawn = 0, open = 0;
            for (JsonElement e : act.getAsJsonArray("grades")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                boolean done = draws.containsKey(gradeKey(u, act, row));
                boolean reached = total >= row.get("amount").getAsDouble();
                if (!reached && next == 0) next = row.get("amount").getAsDouble() - total;
                row.addProperty("has_draw_yn", done ? 1 : 0);
                row.addProperty("is_draw", done ? 1 : 0);
                row.addProperty("aval_draw_cnt", reached && !done ? 1 : 0);
                drawn += done ? 1 : 0;
                open += reached && !done ? 1 : 0;
                grades.add(row);
            }
            return State.map("actInfo", actInfo(s, act, grades.size(), drawn, open), "rewardList", grades,
                    "total_recharge", total, "userData", State.map("total_recharge", total, "disparityAmount", next));
        });
        routes.put("v1.act/drawRechargeReward", r -> {
            User u = r.user();
            JsonObject act = act(s, r);
            JsonObject grade = null;
            for (JsonElement e : act.getAsJsonArray("grades")) {
                if (Integer.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(r.integer("grade_id"))) grade = e.getAsJsonObject();
            }
            if (grade == null) throw new ApiError(0, "奖励不存在");
            if (recharged(s, u, act) < grade.get("amount").getAsDouble()) throw new ApiError(0, "累计充值金额不足");
            String key = gradeKey(u, act, grade);
            if (draws.containsKey(key)) throw new ApiError(0, "已经领取过了");
            return draw(s, r, u, draws, key, grade, gifts);
        });
        routes.put("v1.act/giftList", r -> {
            User u = r.user();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> g : gifts) if (g.get("userid").equals(u.id)) mine.add(g);
            return State.page(mine, r.integer("page", 1), r.integer("list_rows", 20));
        });
        routes.put("v1.match/checkMapTime", r -> {
            MatchHandlers.checkMapTime(s, r.integer("game_id"), r.integer("match_type_id"));
            return null;
        });
        routes.put("v1.match/kefu", r -> s.settings.get("kefu"));
        routes.put("v1.match/updMatchRoomUrl", r -> {
            User u = r.user();
            JsonObject m = s.needMatch(r.integer("match_id"));
            List<Signup> all = MatchHandlers.signupsOf(s, m);
            if (all.isEmpty() || all.get(0).userid != u.id) throw new ApiError(0, "只有房主可以设置房间地址");
            m.addProperty("game_match_url", r.need("game_match_url", "请输入房间地址"));
            r.msg = "房间地址已更新";
            return null;
        });
        routes.put("v1.match/uploadMatchImage", r -> {
            User u = r.user();
            if (MatchHandlers.signup(s, s.needMatch(r.integer("match_id")), u) == null) throw new ApiError(0, "请先报名该比赛");
            String image = r.need("result_image", "请选择结果截图");
            return State.map("image_url", image.startsWith("data:") ? image : "data:image/png;base64," + image);
        });
        routes.put("v1.match/uploadMatchResult", r -> {
            User u = r.user();
            JsonObject m = s.needMatch(r.integer("match_id"));
            if (MatchHandlers.signup(s, m, u) == null) throw new ApiError(0, "请先报名该比赛");
            if (State.now() < m.get("start_time").getAsLong()) throw new ApiError(0, "比赛尚未开始");
            User winner = s.users.get(r.integer("win_userid", 0));
            if (winner == null || MatchHandlers.signup(s, m, winner) == null) throw new ApiError(0, "获胜者不在本场比赛中");
            for (Signup x : MatchHandlers.signupsOf(s, m)) if (x.matchRank != null) throw new ApiError(0, "比赛结果已提交");
            for (Signup x : MatchHandlers.signupsOf(s, m)) {
                x.matchRank = x.userid == winner.id ? "1" : "2";
                x.killCnt = "0";
                x.rewardAmt = "0";
                x.rewardBonus = "0";
            }
            m.addProperty("result_image", r.need("image_url", "请上传结果截图"));
            r.msg = "比赛结果已提交";
            return null;
        });
    }

    private static String str(JsonObject o, String key) {
        return MatchHandlers.str(o, key);
    }

    private static JsonObject act(State s, Req r) {
        JsonObject act = s.byId("acts", r.integer("act_id"));
        if (act == null) throw new ApiError(0, "活动不存在");
        long now = State.now();
        if (now < s.started + act.get("start").getAsLong() || now > s.started + act.get("end").getAsLong()) throw new ApiError(0, "活动未在进行中");
        return act;
    }

    private static JsonObject reward(JsonObject act, Integer id) {
        for (JsonElement e : act.getAsJsonArray("rewards")) if (Integer.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(id)) return e.getAsJsonObject();
        throw new ApiError(0, "奖励不存在");
    }

    private static Object actInfo(State s, JsonObject act, int total, int drawn, int open) {
        long start = s.started + act.get("start").getAsLong(), end = s.started + act.get("end").getAsLong();
        return State.map("id", act.get("id").getAsInt(), "type", str(act, "type"), "title", str(act, "title"), "desc", str(act, "desc"),
                "image", str(act, "image"), "large_image", str(act, "image"), "start_time", start, "end_time", end,
                "register_start_time", start, "register_end_time", end, "status", 1, "total_cnt", total,
                "has_draw_cnt", drawn, "aval_draw_cnt", open, "wait_draw_cnt", total - drawn - open);
    }

    private static Object draw(State s, Req r, User u, Map<String, LocalDate> draws, String key, JsonObject reward,
                               List<Map<String, Object>> gifts) {
        draws.put(key, LocalDate.now());
        long now = State.now();
        String amount = State.amount(reward);
        gifts.add(0, State.map("id", gifts.size() + 1, "gift_id", reward.get("id").getAsInt(), "gift_name", amount,
                "gift_image", "", "gift_type", 1, "status", 1, "create_time", now, "use_time", now, "order_sn", "G" + now + gifts.size(),
                "userid", u.id, "username", u.username, "reward_infos", List.of(State.map("reward_name", str(reward, "reward_name"),
                        "reward_num", String.valueOf(reward.get("reward_num").getAsInt()), "reward_type", str(reward, "reward_type")))));
        s.change(u, str(reward, "reward_type"), reward.get("reward_num").getAsInt(), State.T_ACT, "活动奖励: " + amount, null);
        r.msg = "领取成功: " + amount;
        return null;
    }

    private static long daysSince(long seconds) {
        LocalDate from = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        return LocalDate.now().toEpochDay() - from.toEpochDay();
    }

    /** Money the user recharged (paid orders) in the act's period: all of it, or this month for "month". */
    private static double recharged(State s, User u, JsonObject act) {
        long since = str(act, "type").equals("month")
                ? LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
                : s.started + act.get("start").getAsLong();
        double total = 0;
        for (State.Order o : s.orders) if (o.userid == u.id && o.kind.equals("recharge") && o.status == 1 && o.time >= since) total += o.money;
        return Math.round(total * 100) / 100.0;
    }

    private static String gradeKey(User u, JsonObject act, JsonObject grade) {
        String month = str(act, "type").equals("month") ? ":" + LocalDate.now().withDayOfMonth(1) : "";
        return u.id + ":" + act.get("id") + ":g" + grade.get("id") + month;
    }
}
