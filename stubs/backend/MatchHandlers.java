/*
 * Part of the stand-in for the app's backend (see BackendServer): games, game roles, matches,
 * sign-ups (each takes one of the user's tickets), quick matching, invites and room details.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Handler;
import backend.State.Role;
import backend.State.Signup;
import backend.State.Ticket;
import backend.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * These handlers work on the seeded games, match types, shop items and matches, and keep roles,
 * sign-ups, tickets and invites as in-memory lists in State. signUp is the only code here that
 * takes a ticket. It picks the user's usable ticket that expires first and sets status 2 and its
 * use time. cancelSignup puts status 1 back and clears the use time, but only before
 * signup_end_time. quick goes through type-2 matches in start order and returns at once a running
 * match the user has already joined. Otherwise it runs its checks in a fixed order: match time
 * (-22), role (-13), no candidate (-1), VIP only (-23). Then it signs the user up unless
 * assist_type is 1. matchBean builds the shared reply for lists and detail, and offline adds the
 * one-to-one fields for type-3 matches.
 */
final class MatchHandlers {

    private MatchHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        routes.put("v1.game/gameList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject g : s.list("games")) {
                out.add(State.map("id", g.get("id").getAsInt(), "name", str(g, "name"), "icon", str(g, "icon"), "image", str(g, "image")));
            }
            return out;
        });
        routes.put("v1.game/getTopBanner", r -> s.list("banners"));
        routes.put("v1.game/getMatchType", r -> matchTypes(s, r.integer("game_id")));
        routes.put("v1.game/getGameRole", r -> {
            JsonObject g = game(s, r.integer("game_id"));
            List<Object> out = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("levels")) {
                JsonObject level = e.getAsJsonObject().deepCopy();
                level.add("game_id", g.get("id"));
                level.add("game_name", g.get("name"));
                out.add(level);
            }
            return out;
        });
        routes.put("v1.role/rolelist", r -> {
            User u = r.user();
            Integer gameId = r.integer("game_id");
            String server = r.str("server_type");
            List<Object> out = new ArrayList<>();
            for (Role role : s.roles) {
                if (role.userid == u.id && (gameId == null || role.gameId == gameId) && (server == null || role.serverType.equals(server))) {
                    out.add(roleBean(s, role, u));
                }
            }
            return out;
        });
        routes.put("v1.role/add", r -> {
            User u = r.user();
            Role role = new Role();
            role.userid = u.id;
            fillRole(s, r, role);
            if (s.role(u.id, role.gameId, role.serverType) != null) throw new ApiError(0, "该区服已绑定角色");
            role.roleid = s.nextId();
            s.roles.add(role);
            r.msg = "绑定成功";
            return null;
        });
        routes.put("v1.role/update", r -> {
            User u = r.user();
            Role role = null;
            for (Role x : s.roles) if (x.userid == u.id && Integer.valueOf(x.roleid).equals(r.integer("roleid"))) role = x;
            if (role == null) throw new ApiError(0, "角色不存在");
            Role other = s.role(u.id, r.integer("game_id", role.gameId), r.str("server_type") == null ? role.serverType : r.str("server_type"));
            if (other != null && other != role) throw new ApiError(0, "该区服已绑定角色");
            fillRole(s, r, role);
            r.msg = "修改成功";
            return null;
        });
        routes.put("v1.match/mlist", r -> matchList(s, r));
        routes.put("v1.match/signuplist", r -> {
            User u = r.user();
            Integer gameId = r.integer("game_id");
            Integer status = r.integer("status");
            List<Object> out = new ArrayList<>();
            for (int i = s.signups.size() - 1; i >= 0; i--) {
                Signup x = s.signups.get(i);
                JsonObject m = s.match(x.matchId);
                if (x.userid != u.id || (gameId != null && m.get("game_id").getAsInt() != gameId)) continue;
                if (status != null && (status >= 3 ? status(s, m) < 3 : status(s, m) != status)) continue;
                out.add(matchBean(s, m, u, false));
            }
            return State.page(out, r.integer("page", 1), r.integer("list_rows", 20));
        });
        routes.put("v1.match/mylist", r -> {
            User u = r.user();
            Integer gameId = r.integer("game_id");
            List<Object> out = new ArrayList<>();
            for (JsonObject m : byStart(s)) {
                if ((gameId == null || m.get("game_id").getAsInt() == gameId) && status(s, m) < 3 && signup(s, m, u) != null) {
                    out.add(matchBean(s, m, u, false));
                }
            }
            return limit(out, r.integer("qty"));
        });
        routes.put("v1.mapping/mapMatch", r -> {
            Integer gameId = r.integer("game_id");
            List<Object> out = new ArrayList<>();
            for (JsonObject m : byStart(s)) {
                if (m.get("type").getAsInt() == 2 && (gameId == null || m.get("game_id").getAsInt() == gameId) && open(s, m) && !full(s, m)) {
                    out.add(matchBean(s, m, r.userOrNull(), false));
                }
            }
            return limit(out, r.integer("qty"));
        });
        routes.put("v1.mapping/getMapInfo", r -> {
            JsonObject mate = game(s, r.integer("game_id")).getAsJsonObject("mate");
            return State.map("assist_type", State.map("assist_type", str(mate, "assist_type")),
                    "server_list", mate.get("servers"), "ticket_tag", s.tags(mate.getAsJsonArray("ticket_tags")));
        });
        routes.put("v1.match/quick", r -> quick(s, r));
        routes.put("v1.match/detail", r -> matchBean(s, s.needMatch(r.integer("match_id")), r.userOrNull(), true));
        routes.put("v1.match/getAvalTicket", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Ticket t : s.usableTickets(u, s.needMatch(r.integer("match_id")))) out.add(s.packageBean(t, 1));
            return out;
        });
        routes.put("v1.match/signup", r -> {
            signUp(s, r.user(), s.needMatch(r.integer("match_id")));
            r.msg = "报名成功";
            return null;
        });
        routes.put("v1.match/cancelSignup", r -> {
            User u = r.user();
            JsonObject m = s.needMatch(r.integer("match_id"));
            Signup x = signup(s, m, u);
            if (x == null) throw new ApiError(0, "您未报名该比赛");
            if (State.now() >= m.get("signup_end_time").getAsLong()) throw new ApiError(0, "报名已截止，无法取消");
            for (Ticket t : s.tickets) {
                if (t.id == x.ticketId) {
                    t.status = 1;
                    t.used = 0;
                }
            }
            s.signups.remove(x);
            r.msg = "已取消报名，参赛券已退回";
            return null;
        });
        routes.put("v1.match/getMatchRoomUrl", r -> {
            User u = r.user();
            JsonObject m = s.needMatch(r.integer("match_id"));
            Signup x = signup(s, m, u);
            if (x == null) throw new ApiError(0, "请先报名该比赛");
            x.entered = true;
            return State.map("match_id", m.get("id").getAsInt(), "match_type_id", m.get("match_type_id").getAsInt(),
                    "game_id", m.get("game_id").getAsInt(), "game_name", str(game(s, m.get("game_id").getAsInt()), "name"),
                    "server_type", str(m, "server_type"), "game_match_url", str(m, "game_match_url"), "param", str(m, "param"),
                    "qrcode", str(m, "qrcode"), "signup_id", x.id);
        });
        routes.put("v1.match/getMatchSignup", r -> {
            JsonObject m = s.needMatch(r.integer("match_id"));
            return State.page(signedUsers(s, m), r.integer("page", 1), r.integer("list_rows", 20));
        });
        routes.put("v1.match/buddyinfo", r -> {
            r.user();
            User b = buddy(s, r);
            return State.map("id", b.id, "username", b.username, "mobile", b.mobile, "nickname", b.nickname, "avatar", b.avatar, "flag", 1);
        });
        routes.put("v1.match/invite", r -> {
            User u = r.user();
            JsonObject m = s.needMatch(r.integer("match_id"));
            User b = buddy(s, r);
            if (b.id == u.id) throw new ApiError(0, "不能邀请自己");
            if (!open(s, m)) throw new ApiError(0, "报名已截止");
            if (signup(s, m, b) != null) throw new ApiError(0, "对方已报名该比赛");
            for (State.MatchInvite i : s.invites) {
                if (i.matchId == m.get("id").getAsInt() && i.fromUser == u.id && i.toUser == b.id) throw new ApiError(0, "已经邀请过该用户");
            }
            State.MatchInvite i = new State.MatchInvite();
            i.id = s.nextId();
            i.matchId = m.get("id").getAsInt();
            i.fromUser = u.id;
            i.toUser = b.id;
            s.invites.add(i);
            r.msg = "邀请已发送";
            return null;
        });
    }

    // ---- helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject game(State s, Integer id) {
        JsonObject g = s.byId("games", id);
        if (g == null) throw new ApiError(0, "游戏不存在");
        return g;
    }

    private static void fillRole(State s, Req r, Role role) {
        JsonObject g = game(s, r.integer("game_id", role.gameId));
        String server = r.str("server_type") == null ? role.serverType : r.str("server_type");
        boolean known = false;
        for (JsonElement e : g.getAsJsonObject("mate").getAsJsonArray("servers")) {
            known |= e.getAsJsonObject().get("server_type").getAsString().equals(server);
        }
        if (!known) throw new ApiError(0, "请选择区服");
        int levelId = r.integer("game_level_id", role.levelId);
        if (level(g, levelId) == null) throw new ApiError(0, "请选择段位");
        String name = r.str("rolename") == null ? role.rolename : r.str("rolename").trim();
        if (name == null || name.isEmpty()) throw new ApiError(0, "请输入角色名");
        role.gameId = g.get("id").getAsInt();
        role.serverType = server;
        role.levelId = levelId;
        role.rolename = name;
    }

    private static JsonObject level(JsonObject game, int id) {
        for (JsonElement e : game.getAsJsonArray("levels")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static Object roleBean(State s, Role role, User u) {
        JsonObject g = game(s, role.gameId);
        JsonObject level = level(g, role.levelId);
        return State.map("roleid", role.roleid, "game_id", role.gameId, "game_name", str(g, "name"), "game_level_id", role.levelId,
                "level_name", str(level, "level_name"), "match_level_name", str(level, "match_level_name"),
                "rolename", role.rolename, "server_type", role.serverType, "userid", u.id, "username", u.username);
    }

    private static User buddy(State s, Req r) {
        User b = s.userByPhone(r.need("match_username", "请输入好友手机号"));
        if (b == null) throw new ApiError(0, "该用户不存在");
        return b;
    }

    /** 0 before sign-up opens, 1 from then until the match has run, 3 after; a seeded status wins. */
    static int status(State s, JsonObject m) {
        if (m.has("status")) return m.get("status").getAsInt();
        long now = State.now();
        if (now < m.get("signup_start_time").getAsLong()) return 0;
        return now < m.get("start_time").getAsLong() + s.setting("matchMinutes") * 60L ? 1 : 3;
    }

    static boolean open(State s, JsonObject m) {
        return status(s, m) == 1 && State.now() < m.get("signup_end_time").getAsLong();
    }

    /** The match time: -22 unless a mate match (type 2) of the game, and of the match type if given, is open. */
    static void checkMapTime(State s, Integer gameId, Integer typeId) {
        for (JsonObject m : s.matches) {
            if (m.get("type").getAsInt() == 2 && (gameId == null || m.get("game_id").getAsInt() == gameId)
                    && (typeId == null || m.get("match_type_id").getAsInt() == typeId) && open(s, m)) {
                return;
            }
        }
        throw new ApiError(-22, "当前不在匹配时间内，请稍后再来");
    }

    /** A match that takes only tickets the shop keeps for VIPs (ticket_restrict_type "vip"). */
    static boolean forVips(State s, JsonObject m) {
        for (JsonElement id : m.getAsJsonArray("tickets")) {
            if (!"vip".equals(str(s.byId("shop", id.getAsInt()), "ticket_restrict_type"))) return false;
        }
        return true;
    }

    static boolean full(State s, JsonObject m) {
        return signupsOf(s, m).size() >= m.get("max_people").getAsInt();
    }

    static List<Signup> signupsOf(State s, JsonObject m) {
        List<Signup> out = new ArrayList<>();
        for (Signup x : s.signups) if (x.matchId == m.get("id").getAsInt()) out.add(x);
        return out;
    }

    static Signup signup(State s, JsonObject m, User u) {
        if (u == null) return null;
        for (Signup x : signupsOf(s, m)) if (x.userid == u.id) return x;
        return null;
    }

    private static List<JsonObject> byStart(State s) {
        List<JsonObject> list = new ArrayList<>(s.matches);
        list.sort(Comparator.comparingLong(m -> m.get("start_time").getAsLong()));
        return list;
    }

    private static List<Object> limit(List<Object> list, Integer qty) {
        return qty == null || qty <= 0 || list.size() <= qty ? list : new ArrayList<>(list.subList(0, qty));
    }

    /** Tag ids of a match: its own and those of the tickets it accepts. */
    private static List<Integer> tagIds(State s, JsonObject m) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("tags")) ids.add(e.getAsInt());
        for (JsonElement t : m.getAsJsonArray("tickets")) {
            for (JsonElement e : s.byId("shop", t.getAsInt()).getAsJsonArray("ticket_tag")) ids.add(e.getAsInt());
        }
        return ids;
    }

    private static List<Object> signedUsers(State s, JsonObject m) {
        List<Object> out = new ArrayList<>();
        for (Signup x : signupsOf(s, m)) {
            User u = s.users.get(x.userid);
            out.add(State.map("id", x.id, "userid", u.id, "username", u.username, "nickname", u.nickname, "avatar", u.avatar, "rolename", x.rolename,
                    "vsmatch_master", out.isEmpty() ? 1 : 0, "is_give_up", 0));
        }
        return out;
    }

    private static Object matchTypes(State s, Integer gameId) {
        JsonObject g = game(s, gameId);
        List<Object> out = new ArrayList<>();
        for (JsonObject t : s.list("matchTypes")) {
            if (t.get("game_id").getAsInt() != gameId) continue;
            int typeId = t.get("id").getAsInt();
            List<Object> rewards = new ArrayList<>();
            int signing = 0;
            for (JsonObject m : s.matches) {
                if (m.get("match_type_id").getAsInt() != typeId) continue;
                if (open(s, m)) signing += signupsOf(s, m).size();
                for (Signup x : signupsOf(s, m)) {
                    if (x.rewardAmt == null || Double.parseDouble(x.rewardAmt) <= 0) continue;
                    User u = s.users.get(x.userid);
                    rewards.add(State.map("id", x.id, "userid", u.id, "username", u.username, "nickname", u.nickname,
                            "create_time", State.date(x.time, "yyyy-MM-dd HH:mm"), "win_reward", x.rewardAmt,
                            "reward_string", u.nickname + " 在" + str(m, "match_desc") + "中获得 ￥" + x.rewardAmt));
                }
            }
            out.add(State.map("id", typeId, "game_id", gameId, "game_name", str(g, "name"), "name", str(t, "name"),
                    "image", str(t, "image"), "color", str(t, "color"), "reward_list", rewards, "signuping_cnt", signing));
        }
        return out;
    }

    private static Object matchList(State s, Req r) {
        User u = r.userOrNull();
        Integer gameId = r.integer("game_id"), typeId = r.integer("match_type_id"), status = r.integer("match_status");
        Integer period = r.integer("period"), tag = r.integer("ticket_tag");
        String server = r.str("server_type");
        List<Object> out = new ArrayList<>();
        for (JsonObject m : byStart(s)) {
            if (gameId != null && m.get("game_id").getAsInt() != gameId) continue;
            if (typeId != null && m.get("match_type_id").getAsInt() != typeId) continue;
            if (server != null && !server.equals(str(m, "server_type"))) continue;
            if (tag != null && !tagIds(s, m).contains(tag)) continue;
            if (period != null && period >= 1 && period <= 4) {
                int hour = Instant.ofEpochSecond(m.get("start_time").getAsLong()).atZone(ZoneId.systemDefault()).getHour();
                if (hour < (period - 1) * 6 || hour >= period * 6) continue;
            }
            if (status != null) {
                boolean keep;
                switch (status) {
                    case 11: keep = open(s, m) && !full(s, m); break;   // signing up
                    case 12: keep = status(s, m) == 1 && !open(s, m); break;   // under way
                    case 13: keep = full(s, m); break;   // full
                    case 14: keep = signup(s, m, u) != null; break;   // signed up
                    default: keep = true;
                }
                if (!keep) continue;
            }
            out.add(matchBean(s, m, u, false));
        }
        return State.page(out, r.integer("page", 1), r.integer("list_rows", 20));
    }

    /** A match as GameListBean or, with detail, GameDetailBean, seen by the user (null = guest). */
    static Map<String, Object> matchBean(State s, JsonObject m, User u, boolean detail) {
        JsonObject g = game(s, m.get("game_id").getAsInt());
        int id = m.get("id").getAsInt();
        Signup mine = signup(s, m, u);
        List<Object> tickets = new ArrayList<>();
        for (JsonElement t : m.getAsJsonArray("tickets")) {
            JsonObject item = s.byId("shop", t.getAsInt());
            tickets.add(State.map("ticket_id", item.get("id").getAsInt(), "ticket_name", str(item, "ticket_name"), "ticket_type", item.get("ticket_type").getAsInt()));
        }
        List<Object> signed = signedUsers(s, m);
        Map<String, Object> b = State.map("id", id, "match_id", id, "type", m.get("type").getAsInt(),
                "game_id", g.get("id").getAsInt(), "game_name", str(g, "name"), "game_icon", str(g, "icon"),
                "server_type", str(m, "server_type"), "match_desc", str(m, "match_desc"), "play_rule", str(m, "play_rule"),
                "play_type", m.get("play_type").getAsInt(), "reward", str(m, "reward"), "reward_type1", str(m, "reward_type1"),
                "reward_type2", m.get("reward_type2"), "min_people", m.get("min_people").getAsInt(), "max_people", m.get("max_people").getAsInt(),
                "match_tag", s.tags(m.getAsJsonArray("tags")), "match_tickets", tickets,
                "signup_start_time", m.get("signup_start_time").getAsLong(), "signup_end_time", m.get("signup_end_time").getAsLong(),
                "start_time", m.get("start_time").getAsLong(), "server_time", State.now(), "status", status(s, m),
                "signup_num", signed.size(), "signup_id", mine == null ? 0 : mine.id,
                "signup_list", detail ? signed : limit(signed, 5));
        if (mine != null) {
            b.put("game_match_url", str(m, "game_match_url"));
            b.put("param", str(m, "param"));
            b.put("qrcode", str(m, "qrcode"));
        }
        if (m.get("type").getAsInt() == 3) offline(s, m, u, b, signed);
        if (detail) {
            List<Object> invited = new ArrayList<>();
            for (State.MatchInvite i : s.invites) {
                if (i.matchId != id || u == null || i.fromUser != u.id) continue;
                User f = s.users.get(i.toUser);
                Role role = s.role(f.id, g.get("id").getAsInt(), str(m, "server_type"));
                invited.add(State.map("id", i.id, "userid", f.id, "username", f.username, "nickname", f.nickname,
                        "avatar", f.avatar, "rolename", role == null ? "" : role.rolename));
            }
            b.put("invite_list", invited);
            if (mine != null && mine.matchRank != null) {
                b.put("match_result", State.map("kill_cnt", mine.killCnt, "match_rank", mine.matchRank,
                        "reward_amt", mine.rewardAmt, "reward_bonus", mine.rewardBonus, "rolename", mine.rolename));
            }
        }
        return b;
    }

    /**
     * The offline (one-to-one) match's steps: the first signed player owns the room (vsmatch_master);
     * step 1 until the owner sets the room address (and, for the other player, until they entered
     * the room), step 2 (result) after; once a result is uploaded the match is in review (status 5,
     * step 3) and vsmatch_result holds each player's entry.
     */
    private static void offline(State s, JsonObject m, User u, Map<String, Object> b, List<Object> signed) {
        List<Signup> all = signupsOf(s, m);
        boolean owner = u != null && !all.isEmpty() && all.get(0).userid == u.id;
        Signup mine = signup(s, m, u);
        b.put("vsmatch_master", owner ? 1 : 0);
        b.put("vsmatch_step", m.has("result_image") ? 3 : str(m, "game_match_url").isEmpty() || !owner && (mine == null || !mine.entered) ? 1 : 2);
        b.put("refresh_countdown", 0);
        if (!m.has("result_image")) return;
        b.put("status", 5);
        List<Object> results = new ArrayList<>();
        for (Signup x : all) {
            User p = s.users.get(x.userid);
            Signup win = null;
            for (Signup y : all) if ("1".equals(y.matchRank)) win = y;
            results.add(State.map("userid", p.id, "username", p.username, "nickname", p.nickname, "vsmatch_master", x == all.get(0) ? 1 : 0,
                    "status", 0, "win_userid", win == null ? 0 : win.userid, "win_nickname", win == null ? null : s.users.get(win.userid).nickname,
                    "image_url", str(m, "result_image")));
        }
        b.put("vsmatch_result", results);
    }

    /** Signs the user up with one of their tickets (the one that expires first). */
    static Signup signUp(State s, User u, JsonObject m) {
        long now = State.now();
        if (signup(s, m, u) != null) throw new ApiError(0, "您已报名该比赛");
        if (now < m.get("signup_start_time").getAsLong()) throw new ApiError(0, "报名尚未开始");
        if (!open(s, m)) throw new ApiError(0, "报名已截止");
        if (full(s, m)) throw new ApiError(0, "报名人数已满");
        Role role = s.role(u.id, m.get("game_id").getAsInt(), str(m, "server_type"));
        if (role == null) throw new ApiError(-13, "请先绑定该区服的游戏角色");
        List<Ticket> usable = s.usableTickets(u, m);
        if (usable.isEmpty()) {
            throw new ApiError(-15, "没有可用的参赛券，请先兑换", mateTicket(s.byId("shop", m.getAsJsonArray("tickets").get(0).getAsInt())));
        }
        usable.sort(Comparator.comparingLong(t -> t.expire));
        Ticket t = usable.get(0);
        t.status = 2;
        t.used = now;
        Signup x = new Signup();
        x.id = s.nextId();
        x.matchId = m.get("id").getAsInt();
        x.userid = u.id;
        x.ticketId = t.id;
        x.rolename = role.rolename;
        x.time = now;
        s.signups.add(x);
        return x;
    }

    /** The ticket a match needs, as the quick-match error dialog reads it (MateTicketBean). */
    private static Object mateTicket(JsonObject item) {
        JsonObject t = item.deepCopy();
        List<String> names = new ArrayList<>();
        JsonArray tags = (JsonArray) t.remove("ticket_tag");
        for (JsonElement e : tags) names.add(e.getAsString());
        t.addProperty("ticket_tag", String.join(",", names));
        t.addProperty("is_del", 0);
        return t;
    }

    /**
     * Quick match: finds an open mate match (type 2) of the game on the chosen server, with one of
     * the chosen ticket tags, and signs the user up, unless the assist option (assist_type 1) leaves
     * that to the app's match screen. -22 outside the match time; -1 while none fits ("still
     * matching"); -23 where those that fit take VIP tickets only and the user is no VIP.
     */
    private static Object quick(State s, Req r) {
        User u = r.user();
        JsonObject g = game(s, r.integer("game_id"));
        String server = r.str("server_type");
        List<Integer> wanted = new ArrayList<>();
        String ids = r.str("ticket_tag_ids");
        if (ids != null && !ids.equals("null")) {
            for (String id : ids.split(",")) if (!id.trim().isEmpty()) wanted.add(Integer.parseInt(id.trim()));
        }
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject m : byStart(s)) {
            if (m.get("type").getAsInt() != 2 || m.get("game_id").getAsInt() != g.get("id").getAsInt()) continue;
            if (server != null && !server.equals(str(m, "server_type"))) continue;
            if (!wanted.isEmpty() && tagIds(s, m).stream().noneMatch(wanted::contains)) continue;
            if (signup(s, m, u) != null && status(s, m) == 1) {
                r.msg = "匹配成功";
                return matchBean(s, m, u, true);
            }
            if (open(s, m) && !full(s, m)) candidates.add(m);
        }
        checkMapTime(s, g.get("id").getAsInt(), null);
        if (server != null && s.role(u.id, g.get("id").getAsInt(), server) == null) throw new ApiError(-13, "请先绑定该区服的游戏角色");
        if (candidates.isEmpty()) throw new ApiError(-1, "正在为您匹配比赛，请稍候");
        if (!s.isVip(u)) candidates.removeIf(c -> forVips(s, c));
        if (candidates.isEmpty()) throw new ApiError(-23, "该比赛仅限会员参加");
        JsonObject m = candidates.get(0);
        if (r.integer("assist_type", 0) != 1) signUp(s, u, m);
        r.msg = "匹配成功";
        return matchBean(s, m, u, true);
    }
}
