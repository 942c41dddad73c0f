/*
 * Part of the stand-in for the app's backend (see BackendServer): accounts and profile — login
 * (phone or QQ), register, SMS codes, passwords, user info, invites, rank, daily check-in, and
 * the app's settings, update check and notice.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Handler;
import backend.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each handler is a lambda stored in the route map under its endpoint path, and each one runs with
 * the shared State locked by BackendServer. A handler reads fields through Req and changes users,
 * tokens and the ledger (through State.change). It then returns the reply data, sets r.msg, or
 * throws ApiError with a reply code. The phone and password helpers check input the same way for
 * register, password reset and QQ binding. Check-in walks the settings' checkInBonus ladder and
 * goes back to day 1 after its last step; with a 7-step ladder and a streak of 7 yesterday,
 * today's streak is 1 and pays ladder[0]. rank merges the seeded rows with totals taken from
 * sign-ups or positive ledger changes since the start of the period, sorts them high to low, lists
 * the first 50 with masked phone numbers, and gives the caller's own place and amount.
 */
final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        routes.put("v1.login/index.html", r -> {
            User u = s.userByPhone(r.need("username", "请输入手机号"));
            if (u == null) throw new ApiError(0, "账号不存在");
            if (!u.password.equals(r.str("password"))) throw new ApiError(0, "密码错误");
            return s.accountInfo(u);
        });
        routes.put("v1.login/loginQq.html", r -> loginQq(r, s));
        routes.put("v1.login/checkToken.html", r -> {
            if (r.str("token") == null) throw new ApiError(-11, "未登录");
            return State.map("is_login", r.userOrNull() == null ? 0 : 1);
        });
        routes.put("v1.login/logout.html", r -> {
            if (r.str("token") != null) s.tokens.remove(r.str("token"));
            r.msg = "已退出登录";
            return null;
        });
        routes.put("v1.register/index.html", r -> {
            String phone = phone(r, "username");
            String password = password(r, "password");
            if (s.userByPhone(phone) != null) throw new ApiError(0, "该手机号已注册");
            String code = r.str("invite_code");
            User inviter = code == null ? null : s.userByInviteCode(code.trim());
            if (code != null && inviter == null) throw new ApiError(0, "邀请码不存在");
            s.useSms(phone, "register", r.str("sms_code"));
            User u = s.newUser(phone, password);
            if (inviter != null) {
                u.invitedBy = inviter.id;
                int bonus = s.settings.getAsJsonObject("invite").get("send_bonus").getAsInt();
                s.change(inviter, "bonus", bonus, State.T_INVITE, "邀请好友" + u.nickname, null);
            }
            r.msg = "注册成功";
            return s.accountInfo(u);
        });
        routes.put("v1.send_sms/index.html", r -> {
            String phone = phone(r, "mobile");
            String action = r.need("action", "参数错误: action");
            boolean known = s.userByPhone(phone) != null;
            if (action.equals("register") && known) throw new ApiError(0, "该手机号已注册");
            if (action.equals("password_find") && !known) throw new ApiError(0, "该手机号未注册");
            if (action.equals("bind_mobile") && known && r.integer("confirm_send", 0) != 1) {
                throw new ApiError(-55, "该手机号已注册，绑定后QQ将登录该账号，确定绑定吗？");
            }
            if (!action.equals("register") && !action.equals("password_find") && !action.equals("bind_mobile")) {
                throw new ApiError(0, "参数错误: action");
            }
            s.sendSms(phone, action);
            r.msg = "验证码已发送";
            return null;
        });
        routes.put("v1.password_find/resetPassword", r -> {
            String phone = phone(r, "username");
            User u = s.userByPhone(phone);
            if (u == null) throw new ApiError(0, "该手机号未注册");
            String password = password(r, "password");
            if (!password.equals(r.str("re_password"))) throw new ApiError(0, "两次输入的密码不一致");
            s.useSms(phone, "password_find", r.str("sms_code"));
            u.password = password;
            s.tokens.values().removeIf(id -> id == u.id);
            r.msg = "密码已重置";
            return null;
        });
        routes.put("v1.member/userinfo", r -> s.userInfo(r.user()));
        routes.put("v1.member/modifyUserInfo", r -> {
            User u = r.user();
            String nickname = r.str("nickname");
            String head = r.str("head_img");
            if (nickname == null && head == null) throw new ApiError(0, "没有要修改的内容");
            if (nickname != null) {
                if (nickname.trim().isEmpty() || nickname.trim().length() > 20) throw new ApiError(0, "昵称需为1到20个字");
                u.nickname = nickname.trim();
            }
            if (head != null) {
                if (!head.startsWith("data:image/")) throw new ApiError(0, "头像格式错误");
                u.avatar = head;
            }
            r.msg = "修改成功";
            return null;
        });
        routes.put("v1.member/modifyPassword", r -> {
            User u = r.user();
            if (!u.password.equals(r.str("old_password"))) throw new ApiError(0, "原密码错误");
            String password = password(r, "new_password");
            if (!password.equals(r.str("re_password"))) throw new ApiError(0, "两次输入的密码不一致");
            u.password = password;
            r.msg = "密码修改成功";
            return null;
        });
        routes.put("v1.member/myInviteInfo", r -> inviteInfo(r, r.user(), s));
        routes.put("v1.member/drawShareReward", r -> {
            User u = r.user();
            int invited = invitedCount(u, s);
            for (JsonObject g : s.list("shareRewards")) {
                int grade = g.get("grade").getAsInt();
                if (invited >= g.get("grade_num").getAsInt() && !u.drawnGrades.contains(grade)) {
                    u.drawnGrades.add(grade);
                    String kind = g.get("reward_type").getAsString(), amount = State.amount(g);
                    s.change(u, kind, g.get("reward_num").getAsInt(), State.T_INVITE, "邀请奖励: " + amount, null);
                    r.msg = "领取成功: " + amount;
                    return null;
                }
            }
            throw new ApiError(0, "暂无可领取的奖励");
        });
        routes.put("v1.member/rank", r -> rank(r, s));
        routes.put("v1.check_update/checkClientUpdate.html", r -> {
            JsonObject up = s.seed.getAsJsonObject("update");
            long current = r.integer("channel_version", 0);
            boolean newer = up.get("version").getAsLong() > current;
            return State.map("status", newer, "force", newer && up.get("force").getAsBoolean(),
                    "version", up.get("version").getAsInt(), "version_name", up.get("version_name").getAsString(),
                    "url", up.get("url").getAsString(), "content", up.get("content").getAsString());
        });
        routes.put("v1.check_update/setting", r -> {
            JsonObject setting = s.app.deepCopy();
            setting.addProperty("server_time", State.now());
            return setting;
        });
        routes.put("v1.game_notify/index.html", r -> {
            JsonObject n = s.seed.getAsJsonObject("notice").deepCopy();
            n.addProperty("create_time", s.started + n.remove("time").getAsLong());
            return n;
        });
        routes.put("v1.bonus/getSignin", r -> {
            User u = r.user();
            LocalDate today = LocalDate.now();
            boolean done = today.equals(u.lastCheckIn);
            boolean running = done || today.minusDays(1).equals(u.lastCheckIn);
            return State.map("count", running ? u.streak : 0, "status", done ? 1 : 0);
        });
        routes.put("v1.bonus/signin", r -> {
            User u = r.user();
            LocalDate today = LocalDate.now();
            if (today.equals(u.lastCheckIn)) throw new ApiError(0, "今天已经签到过了");
            JsonArray ladder = s.settings.getAsJsonArray("checkInBonus");
            boolean running = today.minusDays(1).equals(u.lastCheckIn);
            u.streak = running && u.streak < ladder.size() ? u.streak + 1 : 1;
            u.lastCheckIn = today;
            int bonus = ladder.get(u.streak - 1).getAsInt();
            s.change(u, "bonus", bonus, State.T_CHECKIN, "第" + u.streak + "天签到", null);
            r.msg = "签到成功，积分+" + bonus;
            return null;
        });
    }

    private static String phone(Req r, String key) {
        String phone = r.need(key, "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new ApiError(0, "手机号格式错误");
        return phone;
    }

    private static String password(Req r, String key) {
        String password = r.str(key);
        if (password == null) throw new ApiError(0, "请输入密码");
        if (password.length() < 6 || password.length() > 20) throw new ApiError(0, "密码需为6到20位");
        return password;
    }

    /**
     * "verify": logs in the user this QQ account is bound to, or answers success with no data
     * when none is (the app then asks for a phone). "login": binds the QQ account to the phone
     * (made when new) after checking the bind_mobile SMS code, and logs in.
     */
    private static Object loginQq(Req r, State s) {
        String qq = r.need("access_token", "QQ授权失败");
        if ("verify".equals(r.str("login_type"))) {
            for (User u : s.users.values()) if (qq.equals(u.qqToken)) return s.accountInfo(u);
            r.msg = "QQ未绑定手机号";
            return null;
        }
        String phone = phone(r, "mobile");
        s.useSms(phone, "bind_mobile", r.str("sms_code"));
        User u = s.userByPhone(phone);
        if (u == null) u = s.newUser(phone, Long.toString(s.random.nextLong() & Long.MAX_VALUE, 36));
        for (User other : s.users.values()) if (qq.equals(other.qqToken)) other.qqToken = null;
        u.qqToken = qq;
        r.msg = "绑定成功";
        return s.accountInfo(u);
    }

    private static int invitedCount(User u, State s) {
        int n = 0;
        for (User other : s.users.values()) if (other.invitedBy == u.id) n++;
        return n;
    }

    private static Object inviteInfo(Req r, User u, State s) {
        int invited = invitedCount(u, s);
        List<Object> rewards = new ArrayList<>();
        for (JsonObject g : s.list("shareRewards")) {
            JsonObject row = g.deepCopy();
            boolean reached = invited >= g.get("grade_num").getAsInt();
            boolean drawn = u.drawnGrades.contains(g.get("grade").getAsInt());
            row.addProperty("draw_cnt", drawn ? 1 : 0);
            row.addProperty("aval_draw_cnt", reached && !drawn ? 1 : 0);
            row.addProperty("total_cnt", 1);
            rewards.add(row);
        }
        JsonObject text = s.settings.getAsJsonObject("invite");
        String link = s.app.get("share_link").getAsString() + "?code=" + u.inviteCode;
        Map<String, Object> info = State.map("id", u.id, "username", u.username, "nickname", u.nickname,
                "avatar", u.avatar, "channel_id", r.integer("channel_id", 100), "code", u.inviteCode, "flag", 1,
                "invite_send_bonus", text.get("send_bonus").getAsString(), "invite_text1", text.get("text1").getAsString(),
                "invite_text2", text.get("text2").getAsString(), "invite_user_cnt", invited, "short_link", link);
        return State.map("userInfo", info, "shareImageList", s.list("shareImages"), "shareRewardList", rewards);
    }

    /**
     * Ranks everyone by prize money won ("reward"), points earned ("bonus") or matches joined
     * ("match") since the start of the day, week or month; seeded players stand beside real ones.
     */
    private static Object rank(Req r, State s) {
        String type = r.str("reward_type") == null ? "reward" : r.str("reward_type");
        String period = r.str("period") == null ? "month" : r.str("period");
        LocalDate today = LocalDate.now();
        LocalDate from = period.equals("day") ? today : period.equals("week") ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
        long since = from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject p : s.list("rank")) {
            rows.add(new Object[]{p.get("userid").getAsInt(), p.get("username").getAsString(), p.get("nickname").getAsString(),
                    p.get("avatar").getAsString(), p.get(type).getAsDouble()});
        }
        for (User u : s.users.values()) {
            double total = 0;
            if (type.equals("match")) {
                for (State.Signup x : s.signups) if (x.userid == u.id && x.time >= since) total++;
            } else {
                for (State.Entry e : s.ledger) {
                    boolean counts = type.equals("reward") ? e.kind.equals("money") && e.type == State.T_MATCH : e.kind.equals("bonus");
                    double change = Double.parseDouble(e.change);
                    if (e.userid == u.id && e.time >= since && counts && change > 0) total += change;
                }
            }
            if (total > 0) rows.add(new Object[]{u.id, u.username, u.nickname, u.avatar, total});
        }
        rows.sort((a, b) -> Double.compare((double) b[4], (double) a[4]));
        User me = r.userOrNull();
        List<Object> list = new ArrayList<>();
        Map<String, Object> mine = me == null ? null : State.map("rank_amt", "0", "rank_cnt", 0, "avatar", me.avatar, "nickname", me.nickname);
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            String amount = type.equals("reward") ? State.money((double) row[4]) : String.valueOf((long) (double) row[4]);
            if (i < 50) {
                list.add(State.map("rank", i + 1, "userid", row[0], "username", mask((String) row[1]), "nickname", row[2],
                        "avatar", row[3], "total_amt", amount));
            }
            if (me != null && row[0].equals(me.id)) {
                mine.put("rank_amt", amount);
                mine.put("rank_cnt", i + 1);
            }
        }
        return State.map("myRank", mine, "rankList", list);
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
