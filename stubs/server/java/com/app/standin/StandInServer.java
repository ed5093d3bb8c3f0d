/*
 * Stand-in for the app's server (not available here). It keeps users, sessions, follows,
 * verification codes, daily sign-ins, balances, rooms and their members in memory, seeded from
 * standin-seed.json, and answers the app's form posts with JSON computed from that state. The SMS
 * gateway is out of reach: each code it "sends" is printed. Web pages are plain pages named by
 * their path.
 *
 * Pushes go over a WebSocket on the next port (ws://127.0.0.1:PORT+1/ws?token=...).
 *
 * Run on its own: java com.app.standin.StandInServer [port]   (default 18090)
 */
package com.app.standin;

import com.google.gson.Gson;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StandInServer {
    public static final int DEFAULT_PORT = 18090;

    /** A user as the server keeps it. */
    static class User {
        int id;
        int uid;
        String mobile;
        String password;
        String nickname = "";
        int sex;
        int age;
        String monologue = "";
        String avatar_url = "";
        List<Integer> follows = new ArrayList<>();
        int gold;
        int diamond;
        /** Gifts received: gift id to count. */
        Map<Integer, Integer> gifts = new LinkedHashMap<>();
        String signed_on;
        String bound_mobile;
        int height;
        String birthday;
        String province_name;
        String city_name;
        String voice_file_url;
        int voice_duration;
        List<Map<String, Object>> albums = new ArrayList<>();
        boolean certification_id;
        boolean has_talent;
        String talent_description = "";
        String talent_content = "";
        /** Remarks this user gave others: user id to note. */
        Map<Integer, String> notes = new HashMap<>();
        List<Map<String, Object>> feeds = new ArrayList<>();
        List<Map<String, Object>> cars = new ArrayList<>();
        List<Integer> shared = new ArrayList<>();
        /** The games the user plays, by id. */
        List<Integer> games = new ArrayList<>();
        /** Diamonds a minute for a call with this user's talent; 0 is free. */
        int talent_price;
        /** Gold and diamonds spent: the user's experience. */
        int spent;
    }

    static class Seed {
        List<User> users;
        List<Map<String, Object>> games;
        List<Map<String, Object>> emojis;
        List<Map<String, Object>> rooms;
        List<Map<String, Object>> banners;
        List<String> hot_search_categories;
        List<Map<String, Object>> gifts;
        List<Map<String, Object>> car_shop;
        List<Map<String, Object>> share_works;
        int bind_mobile_gold;
        List<Map<String, String>> menus;
        List<String> room_tags;
        int particle_price;
        int particle_seconds;
        int particle_icons;
        /** Levels from the lowest: segment (a drawable's name), text and the experience it takes. */
        List<Map<String, Object>> levels;
        /** Medals: image_url and the experience that earns it. */
        List<Map<String, Object>> medals;
        int sign_in_gold;
        String upload_url;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextAlbumId = 1000;
    private final Seed seed;
    private HttpServer http;
    private WebSocketServer pushes;
    private final Map<Integer, WebSocket> sockets = new HashMap<>();
    /** Who is in each room, who sits where (user ids, 0 for a free seat), its theme, gifts and PKs. */
    static class RoomState {
        List<Integer> members = new ArrayList<>();
        int[] seats = new int[8];
        String theme = "";
        List<Map<String, Object>> pkRecords = new ArrayList<>();
        /** The gifts sent while sender and receiver were both in the room, newest first. */
        List<Map<String, Object>> giftNotices = new ArrayList<>();
    }

    private final Map<Integer, RoomState> roomStates = new HashMap<>();
    /** Particle launches: id to [sender, target, seconds granted]. */
    private final Map<Integer, int[]> particles = new HashMap<>();
    private int nextLaunchId = 1;
    /** Open game invites: inviter id to [invited user id, game id]. */
    private final Map<Integer, int[]> invites = new HashMap<>();
    /** Calls started so far; the last call's id. */
    private int calls;

    public StandInServer() {
        InputStream in = StandInServer.class.getResourceAsStream("/standin-seed.json");
        seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        for (User user : seed.users) {
            for (Map<String, Object> album : user.albums) {
                album.put("id", nextAlbumId++);
            }
            for (Map<String, Object> car : user.cars) {
                car.put("bought_on", LocalDate.now().toEpochDay());
            }
            users.put(user.id, user);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StandInServer().start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        pushes = new WebSocketServer(new InetSocketAddress("127.0.0.1", port + 1)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                String resource = handshake.getResourceDescriptor();
                String token = resource.contains("token=") ? resource.substring(resource.indexOf("token=") + 6) : "";
                synchronized (StandInServer.this) {
                    Integer userId = sessions.get(token);
                    if (userId == null) {
                        conn.close();
                    } else {
                        sockets.put(userId, conn);
                    }
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                synchronized (StandInServer.this) {
                    sockets.values().remove(conn);
                }
            }

            // Messages the app sends over the push socket are dropped; here the socket only
            // carries pushes from this server to the app.
            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
            }
        };
        pushes.setReuseAddr(true);
        pushes.start();
    }

    /** Tests' own way to give a user currency (the app buys it on the pay page, which is not here). */
    public synchronized void giveBalance(int userId, int gold, int diamond) {
        users.get(userId).gold += gold;
        users.get(userId).diamond += diamond;
    }

    /** True once the user's push socket is open. */
    public synchronized boolean isOnline(int userId) {
        return sockets.containsKey(userId);
    }

    private void push(int userId, Map<String, Object> message) {
        WebSocket socket = sockets.get(userId);
        if (socket != null && socket.isOpen()) {
            socket.send(gson.toJson(message));
        }
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            try {
                pushes.stop();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.startsWith("/api/")) {
            Map<String, String> form = parseForm(read(exchange.getRequestBody()));
            Object answer;
            synchronized (this) {
                try {
                    answer = answer(path, form);
                } catch (NumberFormatException | NullPointerException malformed) {
                    answer = error(-1, "请求的参数不全或有误");
                }
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (path.startsWith("/images/")) {
            body = image(path);
            type = "image/png";
        } else if (path.startsWith("/uploads/") && uploads.containsKey(path)) {
            body = uploads.get(path);
            type = "application/octet-stream";
        } else {
            body = ("<html><head><title>" + path + "</title></head><body><h1>" + path + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A small picture in a colour of its own for each name, for the seeded emojis. */
    private static byte[] image(String name) throws IOException {
        BufferedImage picture = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.6f, 0.9f));
        g.fillRect(0, 0, 24, 24);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    /** The answer to one call of the app. */
    Object answer(String path, Map<String, String> form) {
        switch (path) {
            case "/api/users/send_auth_code":
                return sendCode(form.get("mobile"), form.get("type"));
            case "/api/users/register":
                return register(form);
            case "/api/users/login":
                return login(form.get("mobile"), form.get("password"));
            case "/api/users/reset_password":
                return resetPassword(form);
            default:
                break;
        }
        User me = users.get(sessions.get(form.get("token")));
        if (me == null) {
            return error(-3, "请先登录");
        }
        switch (path) {
            case "/api/users/detail":
                User user = form.containsKey("user_id") ? users.get(Integer.parseInt(form.get("user_id"))) : me;
                return user == null ? error(-1, "用户不存在") : detail(user, me);
            case "/api/users/perfect":
                String nickname = form.get("nickname");
                if (nickname == null || nickname.trim().isEmpty()) {
                    return error(-1, "请输入昵称");
                }
                me.nickname = nickname.trim();
                me.sex = "1".equals(form.get("sex")) ? 1 : 0;
                return detail(me, me);
            case "/api/users/recommend":
                List<Map<String, Object>> recommended = new ArrayList<>();
                for (User other : users.values()) {
                    if (other != me && !me.follows.contains(other.id) && !other.nickname.isEmpty()) {
                        recommended.add(detail(other, me));
                    }
                }
                return ok("users", recommended);
            case "/api/users/update":
                return update(me, gson.fromJson(form.get("user"), User.class));
            case "/api/upload":
                String name = "/uploads/" + UUID.randomUUID() + "-" + form.get("name");
                uploads.put(name, java.util.Base64.getDecoder().decode(form.get("data")));
                // The returned URL points back at this server's /uploads/ path, which handle then
                // serves from the uploads map in memory.
                return ok("url", "http://127.0.0.1:" + http.getAddress().getPort() + name);
            case "/api/albums/add":
                Map<String, Object> photo = new LinkedHashMap<>();
                photo.put("id", nextAlbumId++);
                photo.put("image_url", form.get("image_url"));
                photo.put("image_small_url", form.get("image_url"));
                me.albums.add(photo);
                return ok("error_reason", "添加成功");
            case "/api/albums/delete":
                for (Map<String, Object> album : me.albums) {
                    if (String.valueOf(((Number) album.get("id")).intValue()).equals(form.get("album_id"))) {
                        me.albums.remove(album);
                        return ok("error_reason", "删除成功");
                    }
                }
                return error(-1, "照片不存在");
            case "/api/games":
                return page("games", seed.games, form);
            case "/api/games/match":
                List<User> others = new ArrayList<>();
                for (User other : users.values()) {
                    if (other != me && !other.nickname.isEmpty()) {
                        others.add(other);
                    }
                }
                if (others.isEmpty()) {
                    return error(-1, "暂时没有可以匹配的玩家");
                }
                User matched = others.get(random.nextInt(others.size()));
                Map<String, Object> match = ok("match_user", detail(matched, me));
                List<Map<String, Object>> shared = new ArrayList<>();
                for (Map<String, Object> game : seed.games) {
                    int gameId = ((Number) game.get("id")).intValue();
                    if (me.games.contains(gameId) && matched.games.contains(gameId)) {
                        shared.add(game);
                    }
                }
                match.put("games", shared);
                return match;
            case "/api/games/invite":
                User invited = null;
                for (User other : users.values()) {
                    if (other != me && !other.nickname.isEmpty() && (invited == null || me.follows.contains(other.id) && !me.follows.contains(invited.id))) {
                        invited = other;
                    }
                }
                if (invited == null) {
                    return error(-1, "暂时没有可以邀请的玩家");
                }
                invites.put(me.id, new int[]{invited.id, Integer.parseInt(form.get("game_id"))});
                return ok("error_reason", "邀请已发出");
            case "/api/games/cancel_invite":
                invites.remove(me.id);
                return ok("error_reason", "邀请已取消");
            case "/api/games/accept":
                return acceptInvite(me, Integer.parseInt(form.get("user_id")));
            case "/api/emojis":
                return ok("emojis", seed.emojis);
            case "/api/gifts":
                return page("gifts", seed.gifts, form);
            case "/api/gifts/send":
                return sendGift(me, form);
            case "/api/users/follow":
                User followed = users.get(Integer.parseInt(form.get("user_id")));
                if (followed == null || followed == me) {
                    return error(-1, "不能关注");
                }
                if (!me.follows.contains(followed.id)) {
                    me.follows.add(followed.id);
                }
                return ok("error_reason", "关注成功");
            case "/api/users/unfollow":
                me.follows.remove(Integer.valueOf(Integer.parseInt(form.get("user_id"))));
                return ok("error_reason", "已取消关注");
            case "/api/friends/remark":
                me.notes.put(Integer.parseInt(form.get("user_id")), form.get("friend_note"));
                return ok("error_reason", "备注成功");
            case "/api/friends/remove":
                User removed = users.get(Integer.parseInt(form.get("user_id")));
                if (removed == null) {
                    return error(-1, "用户不存在");
                }
                me.follows.remove(Integer.valueOf(removed.id));
                removed.follows.remove(Integer.valueOf(me.id));
                return ok("error_reason", "已删除好友");
            case "/api/users/current_room":
                return ok("current_room_id", currentRoom(form.get("user_id")));
            case "/api/gifts/user_gifts":
                return userGifts(namedOrMe(me, form), form);
            case "/api/calls/start":
                User callee = users.get(Integer.parseInt(form.get("user_id")));
                if (callee == null || callee == me) {
                    return error(-1, "不能呼叫这位用户");
                }
                calls++;
                Map<String, Object> call = ok("id", calls);
                call.put("call_no", "call-" + calls);
                call.put("channel_name", "channel-" + me.id + "-" + callee.id);
                call.put("sender_channel_key", "key-" + me.id);
                call.put("receiver_channel_key", "key-" + callee.id);
                call.put("need_pay", callee.talent_price > 0 ? 1 : 0);
                return call;
            case "/api/users/anchor_detail":
                User anchor = namedOrMe(me, form);
                if (anchor == null || !anchor.has_talent) {
                    return error(-1, "还没有才艺认证");
                }
                Map<String, Object> show = ok("id", anchor.id);
                show.put("description", anchor.talent_description);
                return show;
            case "/api/gifts/my":
                return userGifts(me, form);
            case "/api/cars/shop":
                User owner = namedOrMe(me, form);
                List<Map<String, Object>> shop = new ArrayList<>();
                for (Map<String, Object> car : seed.car_shop) {
                    Map<String, Object> shown = new LinkedHashMap<>(car);
                    shown.put("buy_status", owner != null && car(owner, ((Number) car.get("gift_id")).intValue()) != null);
                    shop.add(shown);
                }
                return ok("gifts", shop);
            case "/api/cars/buy":
                return buyCar(me, form);
            case "/api/cars/use":
            case "/api/cars/stop":
                Map<String, Object> chosen = car(me, Integer.parseInt(form.get("gift_id")));
                if (chosen == null) {
                    return error(-1, "没有这部座驾");
                }
                for (Map<String, Object> car : me.cars) {
                    car.put("in_use", false);
                }
                chosen.put("in_use", path.endsWith("use"));
                return ok("error_reason", path.endsWith("use") ? "已使用" : "已停用");
            case "/api/rank":
                return rank(me, form);
            case "/api/friends/requests":
                List<Map<String, Object>> requests = new ArrayList<>();
                for (User other : users.values()) {
                    if (other.follows.contains(me.id) && !me.follows.contains(other.id)) {
                        Map<String, Object> request = ok("id", other.id);
                        request.put("nickname", other.nickname);
                        request.put("avatar_small_url", other.avatar_url);
                        request.put("self_introduce", other.monologue);
                        request.put("friend_status", 3);
                        requests.add(request);
                    }
                }
                return page("users", requests, form);
            case "/api/friends/accept":
                User friend = users.get(Integer.parseInt(form.get("user_id")));
                if (friend == null || !friend.follows.contains(me.id)) {
                    return error(-1, "没有这个好友请求");
                }
                if (!me.follows.contains(friend.id)) {
                    me.follows.add(friend.id);
                }
                return ok("error_reason", "已添加好友");
            case "/api/talent":
                if (!me.has_talent) {
                    return error(-1, "还没有通过才艺认证");
                }
                if (form.get("description") != null) {
                    me.talent_description = form.get("description");
                }
                if (form.get("content") != null) {
                    me.talent_content = form.get("content");
                }
                Map<String, Object> talent = ok("description", me.talent_description);
                talent.put("content", me.talent_content);
                return talent;
            case "/api/rooms/hot":
                Map<String, Object> hot = ok("top_rooms", rooms("top", "true"));
                hot.put("hot_rooms", rooms("kind", "热门"));
                hot.put("star_rooms", rooms("kind", "新秀"));
                hot.put("recommend_rooms", rooms("kind", "感兴趣的"));
                hot.put("hot_search_categories", seed.hot_search_categories);
                hot.put("hot_banners", seed.banners);
                return hot;
            case "/api/banners/click":
                for (Map<String, Object> banner : seed.banners) {
                    if (String.valueOf(((Number) banner.get("id")).intValue()).equals(form.get("banner_id"))) {
                        return ok("error_reason", "");
                    }
                }
                return error(-1, "没有这个横幅");
            case "/api/rooms/list":
                return ok("rooms", rooms("kind", form.get("kind")));
            case "/api/rooms/search":
                return ok("rooms", rooms("category", form.get("category")));
            case "/api/rooms/tags":
                return ok("room_tags", seed.room_tags);
            case "/api/rooms/create":
                if (ownRoom(me.id) > 0) {
                    return error(-1, "你已经有房间了");
                }
                int roomId = 100;
                for (Map<String, Object> room : seed.rooms) {
                    roomId = Math.max(roomId, ((Number) room.get("id")).intValue());
                }
                String[] tags = form.getOrDefault("tags", "").split(",");
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("id", ++roomId);
                created.put("user_id", me.id);
                created.put("name", me.nickname + "的房间");
                created.put("avatar_url", me.avatar_url);
                created.put("lock", false);
                created.put("category", tags[0]);
                created.put("top", false);
                seed.rooms.add(created);
                return ok("room_id", roomId);
            case "/api/rooms/match":
                List<Map<String, Object>> open = new ArrayList<>();
                for (Map<String, Object> room : seed.rooms) {
                    if (!Boolean.TRUE.equals(room.get("lock")) && !state(room).members.isEmpty()) {
                        open.add(room);
                    }
                }
                if (open.isEmpty()) {
                    return error(-1, "暂时没有可以进入的房间");
                }
                return ok("id", open.get(random.nextInt(open.size())).get("id"));
            case "/api/rooms/enter":
                return enterRoom(me, form);
            case "/api/rooms/leave":
            case "/api/rooms/state":
            case "/api/rooms/seat/take":
            case "/api/rooms/seat/leave":
            case "/api/rooms/users":
            case "/api/rooms/kick":
            case "/api/rooms/theme":
            case "/api/rooms/gift_notices":
            case "/api/rooms/pk/start":
            case "/api/rooms/pk_records":
            case "/api/particles/show":
            case "/api/particles/send":
            case "/api/particles/launch":
            case "/api/particles/stop":
                return roomAction(me, path, form);
            case "/api/particles/heartbeat":
                return particles.containsKey(Integer.parseInt(form.get("id"))) ? ok("error_reason", "") : error(-1, "发射已结束");
            case "/api/users/search":
                for (User found : users.values()) {
                    if (String.valueOf(found.uid).equals(form.get("uid"))) {
                        return detail(found, me);
                    }
                }
                return error(-1, "用户不存在");
            case "/api/menu_config":
                return ok("menus", seed.menus);
            case "/api/oss_config":
                return ok("upload_url", seed.upload_url);
            case "/api/sign_in/info":
                return signInInfo(me);
            case "/api/users/bind_mobile":
                if (me.bound_mobile != null) {
                    return error(-1, "你已经绑定过手机号了");
                }
                if (!useCode("bind", form.get("mobile"), form.get("auth_code"))) {
                    return error(-1, "验证码错误");
                }
                me.bound_mobile = form.get("mobile");
                me.gold += seed.bind_mobile_gold;
                System.out.println("[bind] user " + me.id + " from " + form.get("click_from"));
                return ok("error_reason", "绑定成功，获得" + seed.bind_mobile_gold + "金币");
            case "/api/shares/detail":
                Map<String, Object> share = ok("title", "一起来语音房玩吧");
                share.put("description", me.nickname + "邀请你加入");
                share.put("url", "http://127.0.0.1/m/invite?uid=" + me.uid);
                int gold = 0;
                int tips = 0;
                for (int i = 0; i < seed.share_works.size(); i++) {
                    if (!me.shared.contains(i)) {
                        gold += ((Number) seed.share_works.get(i).get("work_gold")).intValue();
                        tips++;
                    }
                }
                share.put("gold", gold);
                share.put("tips", tips);
                return share;
            case "/api/shares/result":
                return shareResult(me, form);
            case "/api/sign_in/box":
                Map<String, Object> box = ok("no_sign", !today().equals(me.signed_on));
                box.put("message", "今日签到可领取" + seed.sign_in_gold + "金币");
                return box;
            case "/api/sign_in/submit":
                if (today().equals(me.signed_on)) {
                    return error(-1, "今天你已经签到过了");
                }
                me.signed_on = today();
                me.gold += seed.sign_in_gold;
                return ok("message", "签到成功，获得" + seed.sign_in_gold + "金币");
            default:
                return error(-1, "未知的请求 " + path);
        }
    }

    /** Takes the fields the app changed: text not empty, numbers above 0, sex 0 or more. */
    private Map<String, Object> update(User me, User changed) {
        if (changed.nickname != null && changed.nickname.length() > 12) {
            return error(-1, "昵称不能超过12个字");
        }
        if (changed.nickname != null && !changed.nickname.isEmpty()) {
            me.nickname = changed.nickname;
        }
        if (changed.sex >= 0) {
            me.sex = changed.sex;
        }
        if (changed.monologue != null && !changed.monologue.isEmpty()) {
            me.monologue = changed.monologue;
        }
        if (changed.avatar_url != null && !changed.avatar_url.isEmpty()) {
            me.avatar_url = changed.avatar_url;
        }
        if (changed.height > 0) {
            me.height = changed.height;
        }
        if (changed.birthday != null) {
            me.birthday = changed.birthday;
        }
        if (changed.province_name != null) {
            me.province_name = changed.province_name;
            me.city_name = changed.city_name;
        }
        if (changed.voice_file_url != null) {
            me.voice_file_url = changed.voice_file_url;
            me.voice_duration = changed.voice_duration;
        }
        return detail(me, me);
    }

    /** One page of a list: page (from 1) of per_page items, with current_page and total_page. */
    private Map<String, Object> page(String key, List<Map<String, Object>> items, Map<String, String> form) {
        int perPage = form.containsKey("per_page") ? Integer.parseInt(form.get("per_page")) : 10;
        int page = form.containsKey("page") ? Math.max(1, Integer.parseInt(form.get("page"))) : 1;
        int from = Math.min(items.size(), (page - 1) * perPage);
        Map<String, Object> answer = ok(key, items.subList(from, Math.min(items.size(), from + perPage)));
        answer.put("current_page", page);
        answer.put("total_page", Math.max(1, (items.size() + perPage - 1) / perPage));
        return answer;
    }

    private Map<String, Object> gift(int giftId) {
        for (Map<String, Object> gift : seed.gifts) {
            if (((Number) gift.get("gift_id")).intValue() == giftId) {
                return gift;
            }
        }
        return null;
    }

    /** The sender pays the gift's price in its currency; the receiver keeps the gift. */
    private Map<String, Object> sendGift(User me, Map<String, String> form) {
        Map<String, Object> gift = gift(Integer.parseInt(form.get("gift_id")));
        User receiver = users.get(Integer.parseInt(form.get("user_id")));
        int count = Integer.parseInt(form.get("gift_num"));
        if (gift == null || receiver == null || count <= 0) {
            return error(-1, "赠送失败");
        }
        if (Boolean.TRUE.equals(gift.get("is_expired"))) {
            return error(-1, "礼物已过期");
        }
        int cost = ((Number) gift.get("amount")).intValue() * count;
        boolean gold = "gold".equals(gift.get("pay_type"));
        if ((gold ? me.gold : me.diamond) < cost) {
            return payFirst();
        }
        if (gold) {
            me.gold -= cost;
        } else {
            me.diamond -= cost;
        }
        me.spent += cost;
        receiver.gifts.merge(((Number) gift.get("gift_id")).intValue(), count, Integer::sum);
        Map<String, Object> room = roomOf(me.id);
        if (room != null && state(room).members.contains(receiver.id)) {
            Map<String, Object> notice = new LinkedHashMap<>(gift);
            notice.put("num", count);
            notice.put("total_amount", cost);
            notice.put("sender_id", me.id);
            notice.put("sender_nickname", me.nickname);
            notice.put("user_id", receiver.id);
            notice.put("user_nickname", receiver.nickname);
            notice.put("timer", System.currentTimeMillis());
            state(room).giftNotices.add(0, notice);
        }
        return ok("error_reason", "赠送成功！");
    }

    private static Map<String, Object> car(User user, int giftId) {
        for (Map<String, Object> car : user.cars) {
            if (((Number) car.get("gift_id")).intValue() == giftId) {
                return car;
            }
        }
        return null;
    }

    /** The buyer pays; the car goes to the user named (0: the buyer), or its days are renewed. */
    private Map<String, Object> buyCar(User me, Map<String, String> form) {
        Map<String, Object> offer = null;
        for (Map<String, Object> car : seed.car_shop) {
            if (String.valueOf(((Number) car.get("gift_id")).intValue()).equals(form.get("gift_id"))) {
                offer = car;
            }
        }
        User owner = namedOrMe(me, form);
        if (offer == null || owner == null) {
            return error(-1, "购买失败");
        }
        int cost = ((Number) offer.get("amount")).intValue();
        if (me.diamond < cost) {
            return payFirst();
        }
        me.diamond -= cost;
        me.spent += cost;
        int days = ((Number) offer.get("expire_day")).intValue();
        Map<String, Object> owned = car(owner, ((Number) offer.get("gift_id")).intValue());
        if (owned != null) {
            owned.put("expire_day", daysLeft(owned) + days);
            owned.put("bought_on", LocalDate.now().toEpochDay());
            return ok("error_reason", "续费成功");
        }
        Map<String, Object> car = new LinkedHashMap<>(offer);
        car.put("image_small_url", offer.get("image_url"));
        car.put("in_use", false);
        car.put("bought_on", LocalDate.now().toEpochDay());
        owner.cars.add(car);
        return ok("error_reason", owner == me ? "购买成功" : "赠送成功");
    }

    /** The days a car has left, counted from when it was bought or last renewed. */
    private static long daysLeft(Map<String, Object> car) {
        long owned = LocalDate.now().toEpochDay() - ((Number) car.get("bought_on")).longValue();
        return Math.max(0, ((Number) car.get("expire_day")).intValue() - owned);
    }

    /** A user's received gifts (common_gift, paged by 8) or cars (car_gift). */
    private Map<String, Object> userGifts(User user, Map<String, String> form) {
        if (user == null) {
            return error(-1, "用户不存在");
        }
        if ("car_gift".equals(form.get("gift_type"))) {
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map<String, Object> car : user.cars) {
                Map<String, Object> shown = new LinkedHashMap<>(car);
                shown.put("expire_day", daysLeft(car));
                cars.add(shown);
            }
            return ok("user_car_gifts", cars);
        }
        List<Map<String, Object>> gifts = new ArrayList<>();
        int total = 0;
        for (Map.Entry<Integer, Integer> entry : user.gifts.entrySet()) {
            Map<String, Object> gift = new LinkedHashMap<>(gift(entry.getKey()));
            gift.put("name", gift.get("name") + " x" + entry.getValue());
            gifts.add(gift);
            total += entry.getValue();
        }
        form.put("per_page", "8");
        Map<String, Object> answer = page("user_gifts", gifts, form);
        answer.put("total_gift_num", total);
        return answer;
    }

    /** The rooms whose field has the value, with the number of users in them, without their passwords. */
    private List<Map<String, Object>> rooms(String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> room : seed.rooms) {
            if (String.valueOf(room.get(field)).equals(value)) {
                Map<String, Object> shown = new LinkedHashMap<>(room);
                shown.remove("password");
                shown.remove("members");
                shown.put("user_num", state(room).members.size());
                found.add(shown);
            }
        }
        return found;
    }

    /** A room's state, made on first use: the users the seed places inside, the owner among them on the first seat. */
    private RoomState state(Map<String, Object> room) {
        int id = ((Number) room.get("id")).intValue();
        RoomState state = roomStates.get(id);
        if (state == null) {
            state = new RoomState();
            if (room.get("members") != null) {
                for (Object member : (List<?>) room.get("members")) {
                    state.members.add(((Number) member).intValue());
                }
            }
            int owner = ((Number) room.get("user_id")).intValue();
            if (state.members.contains(owner)) {
                state.seats[0] = owner;
            }
            roomStates.put(id, state);
        }
        return state;
    }

    /** The room the user is in, or null. */
    private Map<String, Object> roomOf(int userId) {
        for (Map<String, Object> room : seed.rooms) {
            if (state(room).members.contains(userId)) {
                return room;
            }
        }
        return null;
    }

    /** The user leaves the room: its member list and its seat. */
    private static void leave(RoomState state, int userId) {
        state.members.remove(Integer.valueOf(userId));
        for (int i = 0; i < state.seats.length; i++) {
            if (state.seats[i] == userId) {
                state.seats[i] = 0;
            }
        }
    }

    private Map<String, Object> roomAction(User me, String path, Map<String, String> form) {
        Map<String, Object> room = null;
        for (Map<String, Object> candidate : seed.rooms) {
            if (String.valueOf(((Number) candidate.get("id")).intValue()).equals(form.get("room_id"))) {
                room = candidate;
            }
        }
        if (room == null) {
            return error(-1, "房间不存在");
        }
        RoomState state = state(room);
        int owner = ((Number) room.get("user_id")).intValue();
        int mySeat = -1;
        for (int i = 0; i < state.seats.length; i++) {
            if (state.seats[i] == me.id) {
                mySeat = i;
            }
        }
        switch (path) {
            case "/api/rooms/leave":
                leave(state, me.id);
                return ok("error_reason", "已离开房间");
            case "/api/rooms/seat/take":
                if (mySeat >= 0) {
                    return error(-1, "你已经在麦上了");
                }
                for (int i = 0; i < state.seats.length; i++) {
                    if (state.seats[i] == 0) {
                        state.seats[i] = me.id;
                        return ok("error_reason", "上麦成功");
                    }
                }
                return error(-1, "麦位已满");
            case "/api/rooms/seat/leave":
                if (mySeat < 0) {
                    return error(-1, "你不在麦上");
                }
                state.seats[mySeat] = 0;
                return ok("error_reason", "已下麦");
            case "/api/rooms/kick":
                if (me.id != owner) {
                    return error(-1, "只有房主可以踢人");
                }
                leave(state, Integer.parseInt(form.get("user_id")));
                return ok("error_reason", "已踢出房间");
            case "/api/rooms/theme":
                String theme = form.get("theme") == null ? "" : form.get("theme").trim();
                if (theme.isEmpty() || theme.length() > 12) {
                    return error(-1, "主题为1到12个字");
                }
                state.theme = theme;
                return ok("error_reason", "主题已保存");
            case "/api/rooms/gift_notices":
                return ok("gift_notices", state.giftNotices);
            case "/api/rooms/pk/start":
                if (form.get("pk_type") == null) {
                    return error(-1, "请选择PK方式");
                }
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("pk_type", form.get("pk_type"));
                record.put("created_at_text", "刚刚");
                record.put("started_at", System.currentTimeMillis());
                record.put("left_user_id", Integer.parseInt(form.get("left_user_id")));
                record.put("right_user_id", Integer.parseInt(form.get("right_user_id")));
                state.pkRecords.add(0, record);
                return ok("error_reason", "PK开始");
            case "/api/rooms/pk_records":
                List<Map<String, Object>> records = new ArrayList<>();
                for (Map<String, Object> pk : state.pkRecords) {
                    Map<String, Object> shown = new LinkedHashMap<>(pk);
                    shown.put("left_pk_user", pkUser(state, pk, "left_user_id"));
                    shown.put("right_pk_user", pkUser(state, pk, "right_user_id"));
                    records.add(shown);
                }
                return page("pk_records", records, form);
            case "/api/particles/show":
                if (!state.members.contains(me.id)) {
                    return error(-1, "你不在这个房间");
                }
                return me.diamond < seed.particle_price ? payFirst() : ok("error_reason", "");
            case "/api/particles/send":
                int target = Integer.parseInt(form.get("user_id"));
                if (target == me.id || !state.members.contains(target)) {
                    return error(-1, "不能选择自己");
                }
                if (me.diamond < seed.particle_price) {
                    return payFirst();
                }
                particles.put(nextLaunchId, new int[]{me.id, target, 0});
                return ok("launch_expression_id", nextLaunchId++);
            case "/api/particles/launch":
                int[] shot = particles.get(Integer.parseInt(form.get("id")));
                if (shot == null || shot[0] != me.id) {
                    return error(-1, "发射已失效");
                }
                shot[2] = Math.min(seed.particle_seconds, me.diamond / seed.particle_price);
                if (shot[2] == 0) {
                    return payFirst();
                }
                Map<String, Object> particle = new LinkedHashMap<>();
                particle.put("id", Integer.parseInt(form.get("id")));
                particle.put("user_id", me.id);
                particle.put("seconds", shot[2]);
                particle.put("shotIcons", seed.particle_icons);
                particle.put("avatar_url", users.get(shot[1]).avatar_url);
                particle.put("description", me.nickname + " 向 " + users.get(shot[1]).nickname + " 发射表情");
                return ok("particle", particle);
            case "/api/particles/stop":
                int[] stopped = particles.remove(Integer.parseInt(form.get("id")));
                if (stopped == null) {
                    return error(-1, "发射已结束");
                }
                int seconds = Math.min(stopped[2], Integer.parseInt(form.get("seconds")));
                me.diamond -= seconds * seed.particle_price;
                me.spent += seconds * seed.particle_price;
                return ok("error_reason", "发射结束，共" + seconds + "秒");
            case "/api/rooms/users":
                // The owner first, then the others as they came in.
                List<Map<String, Object>> members = new ArrayList<>();
                for (int memberId : state.members) {
                    User member = users.get(memberId);
                    Map<String, Object> row = ok("id", member.id);
                    row.put("uid", member.uid);
                    row.put("nickname", member.nickname);
                    row.put("avatar_url", member.avatar_url);
                    row.put("current_room_id", room.get("id"));
                    int role = 0;
                    for (int seated : state.seats) {
                        role = seated == member.id ? 15 : role;
                    }
                    row.put("user_role", member.id == owner ? 5 : role);
                    members.add(member.id == owner ? 0 : members.size(), row);
                }
                return page("users", members, form);
            default:
                List<Map<String, Object>> seats = new ArrayList<>();
                for (int i = 0; i < state.seats.length; i++) {
                    Map<String, Object> seat = new LinkedHashMap<>();
                    seat.put("user_id", state.seats[i]);
                    User seated = users.get(state.seats[i]);
                    seat.put("nickname", seated == null ? "" : seated.nickname);
                    seat.put("avatar_small_url", seated == null ? "" : seated.avatar_url);
                    seats.add(seat);
                }
                Map<String, Object> answer = ok("owner_id", owner);
                answer.put("theme", state.theme);
                answer.put("seats", seats);
                return answer;
        }
    }

    /** Refuses what costs more than the user has: the pay page sells gold and diamonds. */
    private static Map<String, Object> payFirst() {
        Map<String, Object> answer = error(-2, "余额不足");
        // Nothing here sells gold or diamonds: handle answers this path with the plain page that
        // names it.
        answer.put("pay_url", "/m/users/account");
        return answer;
    }

    /**
     * One side of a PK and its score from the gifts its user received in the room since the PK
     * began: the number of senders for a PK by head count (send_gift_user), else the diamonds.
     */
    private Map<String, Object> pkUser(RoomState state, Map<String, Object> pk, String sideKey) {
        int userId = ((Number) pk.get(sideKey)).intValue();
        List<Object> senders = new ArrayList<>();
        int diamonds = 0;
        for (Map<String, Object> notice : state.giftNotices) {
            if (((Number) notice.get("user_id")).intValue() == userId
                    && ((Number) notice.get("timer")).longValue() >= ((Number) pk.get("started_at")).longValue()) {
                if (!senders.contains(notice.get("sender_id"))) {
                    senders.add(notice.get("sender_id"));
                }
                diamonds += "diamond".equals(notice.get("pay_type")) ? ((Number) notice.get("total_amount")).intValue() : 0;
            }
        }
        Map<String, Object> side = new LinkedHashMap<>();
        side.put("user_id", userId);
        side.put("nickname", users.containsKey(userId) ? users.get(userId).nickname : "");
        side.put("score", "send_gift_user".equals(pk.get("pk_type")) ? senders.size() : diamonds);
        return side;
    }

    /** The room the user is in, or 0. */
    private int currentRoom(String userId) {
        Map<String, Object> room = roomOf(Integer.parseInt(userId));
        return room == null ? 0 : ((Number) room.get("id")).intValue();
    }

    /** A room id of 0 means the user's current room; a locked room asks for its password. */
    private Map<String, Object> enterRoom(User me, Map<String, String> form) {
        String roomId = "0".equals(form.get("room_id")) ? String.valueOf(currentRoom(form.get("user_id"))) : form.get("room_id");
        for (Map<String, Object> room : seed.rooms) {
            if (String.valueOf(((Number) room.get("id")).intValue()).equals(roomId)) {
                if (Boolean.TRUE.equals(room.get("lock")) && form.get("password") == null) {
                    return error(-10, "请输入房间密码");
                }
                if (Boolean.TRUE.equals(room.get("lock")) && !String.valueOf(room.get("password")).equals(form.get("password"))) {
                    return error(-1, "房间密码错误");
                }
                RoomState state = state(room);
                if (!state.members.contains(me.id)) {
                    for (RoomState other : roomStates.values()) {
                        leave(other, me.id);
                    }
                    state.members.add(me.id);
                }
                int owner = ((Number) room.get("user_id")).intValue();
                if (owner == me.id && state.seats[0] == 0) {
                    state.seats[0] = me.id;
                }
                Map<String, Object> answer = ok("id", room.get("id"));
                answer.put("name", room.get("name"));
                answer.put("avatar_small_url", room.get("avatar_small_url"));
                answer.put("user_id", owner);
                answer.put("nickname", users.get(owner).nickname);
                answer.put("launch_expression_price", seed.particle_price);
                Map<String, String> stateForm = new HashMap<>(form);
                stateForm.put("room_id", roomId);
                answer.put("room_seats", roomAction(me, "/api/rooms/state", stateForm).get("seats"));
                return answer;
            }
        }
        return error(-1, "房间不存在");
    }

    /** Everyone with a nickname, richest first; rank counts from 1. */
    private Map<String, Object> rank(User me, Map<String, String> form) {
        List<User> ranked = new ArrayList<>();
        for (User user : users.values()) {
            if (!user.nickname.isEmpty()) {
                ranked.add(user);
            }
        }
        ranked.sort((a, b) -> b.gold != a.gold ? Integer.compare(b.gold, a.gold) : Integer.compare(a.id, b.id));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            User user = ranked.get(i);
            Map<String, Object> row = ok("id", user.id);
            row.put("rank", i + 1);
            row.put("nickname", user.nickname);
            row.put("avatar_url", user.avatar_url);
            row.put("age", user.age);
            row.put("sex", user.sex);
            row.put("hi_coin", user.gold);
            rows.add(row);
        }
        return page("users", rows, form);
    }

    /** Only the invited user accepts an invite; the inviter hears of the match over its push socket. */
    private Map<String, Object> acceptInvite(User me, int inviterId) {
        int[] invite = invites.get(inviterId);
        if (invite == null || invite[0] != me.id) {
            return error(-1, "邀请已失效");
        }
        invites.remove(inviterId);
        int gameId = invite[1];
        Map<String, Object> game = seed.games.get(0);
        for (Map<String, Object> candidate : seed.games) {
            if (((Number) candidate.get("id")).intValue() == gameId) {
                game = candidate;
            }
        }
        Map<String, Object> notice = ok("action", "match_notice");
        notice.put("user_info", detail(me, users.get(inviterId)));
        List<Map<String, Object>> games = new ArrayList<>();
        games.add(game);
        notice.put("games", games);
        notice.put("url", "/m/games/" + gameId + "?with=" + me.id);
        notice.put("is_send_recommend_game", false);
        push(inviterId, notice);
        return ok("error_reason", "已接受邀请");
    }

    private Map<String, Object> signInInfo(User me) {
        Map<String, Object> answer = ok("sign_in_status", today().equals(me.signed_on) ? 1 : 0);
        answer.put("gold", me.gold);
        answer.put("bind_mobile_status", me.bound_mobile != null ? 1 : 0);
        answer.put("bind_mobile_gold", seed.bind_mobile_gold);
        answer.put("sign_in_message", "每日签到可领取" + seed.sign_in_gold + "金币");
        List<Map<String, Object>> works = new ArrayList<>();
        for (int i = 0; i < seed.share_works.size(); i++) {
            Map<String, Object> work = new LinkedHashMap<>(seed.share_works.get(i));
            work.put("id", i);
            work.put("work_status", me.shared.contains(i) ? 1 : 0);
            works.add(work);
        }
        answer.put("gold_works", works);
        return answer;
    }

    /** A share that went out (type 1) earns its task's gold once. */
    private Map<String, Object> shareResult(User me, Map<String, String> form) {
        int position = Integer.parseInt(form.get("position"));
        if (position < 0 || position >= seed.share_works.size()) {
            return error(-1, "没有这个任务");
        }
        if (!"1".equals(form.get("type"))) {
            return error(-1, "分享未完成");
        }
        if (me.shared.contains(position)) {
            return ok("error_reason", "分享成功");
        }
        me.shared.add(position);
        int gold = ((Number) seed.share_works.get(position).get("work_gold")).intValue();
        me.gold += gold;
        return ok("error_reason", "分享成功，获得" + gold + "金币");
    }

    private Map<String, Object> sendCode(String mobile, String type) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return error(-1, "请输入正确的手机号");
        }
        boolean registered = findByMobile(mobile) != null;
        if ("register".equals(type) && registered) {
            return error(-1, "该手机号已注册");
        }
        if ("reset".equals(type) && !registered) {
            return error(-1, "该手机号未注册");
        }
        if ("bind".equals(type) && findByBoundMobile(mobile) != null) {
            return error(-1, "该手机号已被绑定");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + mobile, code);
        System.out.println("[SMS] to " + mobile + " (" + type + "): " + code);
        return ok("error_reason", "验证码已发送");
    }

    /** True once for the code last sent to the phone for this purpose. */
    private boolean useCode(String type, String mobile, String code) {
        String key = type + ":" + mobile;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private Map<String, Object> register(Map<String, String> form) {
        String mobile = form.get("mobile");
        String password = form.get("password");
        if (findByMobile(mobile) != null) {
            return error(-1, "该手机号已注册");
        }
        if (!useCode("register", mobile, form.get("auth_code"))) {
            return error(-1, "验证码错误");
        }
        if (password == null || password.length() < 6) {
            return error(-1, "密码至少6位");
        }
        User user = new User();
        user.id = users.size() + 1;
        while (users.containsKey(user.id)) {
            user.id++;
        }
        user.uid = 100000 + user.id;
        user.mobile = mobile;
        user.password = password;
        users.put(user.id, user);
        return detail(user, user);
    }

    private Map<String, Object> resetPassword(Map<String, String> form) {
        User user = findByMobile(form.get("mobile"));
        if (user == null) {
            return error(-1, "该手机号未注册");
        }
        if (!useCode("reset", user.mobile, form.get("auth_code"))) {
            return error(-1, "验证码错误");
        }
        String password = form.get("password");
        if (password == null || password.length() < 6) {
            return error(-1, "密码至少6位");
        }
        user.password = password;
        return ok("error_reason", "密码已重置，请登录");
    }

    private Map<String, Object> login(String mobile, String password) {
        User user = findByMobile(mobile);
        if (user == null || !user.password.equals(password)) {
            return error(-1, "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.id);
        Map<String, Object> answer = detail(user, user);
        answer.put("token", token);
        return answer;
    }

    private User findByBoundMobile(String mobile) {
        for (User user : users.values()) {
            if (mobile.equals(user.bound_mobile)) {
                return user;
            }
        }
        return null;
    }

    private User findByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** The user that the form's user_id names, where 0 names the user asking. */
    private User namedOrMe(User me, Map<String, String> form) {
        int userId = Integer.parseInt(form.get("user_id"));
        return users.get(userId == 0 ? me.id : userId);
    }

    /** The id of the room the user owns, or 0. */
    private int ownRoom(int userId) {
        for (Map<String, Object> room : seed.rooms) {
            if (((Number) room.get("user_id")).intValue() == userId) {
                return ((Number) room.get("id")).intValue();
            }
        }
        return 0;
    }

    /** The user as the viewer sees it, with the counts computed from the follows. */
    private Map<String, Object> detail(User user, User viewer) {
        int followed = 0;
        for (User other : users.values()) {
            if (other.follows.contains(user.id)) {
                followed++;
            }
        }
        Map<String, Object> answer = ok("id", user.id);
        answer.put("uid", user.uid);
        answer.put("nickname", user.nickname);
        answer.put("sex", user.sex);
        answer.put("age", user.age);
        answer.put("monologue", user.monologue);
        answer.put("avatar_url", user.avatar_url);
        answer.put("avatar_small_url", user.avatar_url);
        answer.put("follow_num", user.follows.size());
        answer.put("followed_num", followed);
        answer.put("is_follow", viewer.follows.contains(user.id));
        answer.put("is_friend", viewer.follows.contains(user.id) && user.follows.contains(viewer.id));
        answer.put("height", user.height);
        answer.put("birthday", user.birthday);
        answer.put("province_name", user.province_name);
        answer.put("city_name", user.city_name);
        answer.put("voice_file_url", user.voice_file_url);
        answer.put("voice_duration", user.voice_duration);
        answer.put("albums", user.albums);
        answer.put("certification_id", user.certification_id);
        answer.put("friend_note", viewer.notes.get(user.id));
        answer.put("feeds", user.feeds);
        answer.put("feed_num", user.feeds.size());
        answer.put("has_talent", user.has_talent);
        answer.put("room_id", ownRoom(user.id));
        Map<String, Object> level = seed.levels.get(0);
        int next = 0;
        for (Map<String, Object> candidate : seed.levels) {
            int needed = ((Number) candidate.get("experience")).intValue();
            if (user.spent >= needed) {
                level = candidate;
            } else if (next == 0) {
                next = needed;
            }
        }
        answer.put("segment", level.get("segment"));
        answer.put("segment_text", level.get("text"));
        // The level image URL also points at this server, so it gets the generated square for the
        // segment's name.
        answer.put("segment_image_big_url", "http://127.0.0.1:" + http.getAddress().getPort() + "/images/" + level.get("segment") + ".png");
        answer.put("experience", user.spent);
        answer.put("next_level_experience", next);
        int beaten = 0;
        for (User other : users.values()) {
            beaten += other.spent < user.spent ? 1 : 0;
        }
        answer.put("level_beat_percent", 100 * beaten / users.size() + "%");
        List<Object> medals = new ArrayList<>();
        for (Map<String, Object> medal : seed.medals) {
            if (user.spent >= ((Number) medal.get("experience")).intValue()) {
                medals.add(medal.get("image_url"));
            }
        }
        answer.put("medal_image_urls", medals);
        // These are fixed strings made from the user id, not credentials issued by a messaging or
        // signalling service.
        answer.put("app_id", "standin");
        answer.put("signaling_key", "standin-" + user.id);
        answer.put("im_password", "im-" + user.id);
        return answer;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", 0);
        answer.put(key, value);
        return answer;
    }

    private static Map<String, Object> error(int code, String reason) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", code);
        answer.put("error_code", code);
        answer.put("error_reason", reason);
        return answer;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
