package com.app.controller.impl;

import android.os.Handler;
import android.util.Base64;
import android.os.Looper;

import com.app.controller.AppController;
import com.app.controller.DataCallback;
import com.app.controller.IController;
import com.app.form.UserForm;
import com.app.model.UserRequestParms;
import com.app.model.UserSimpleRoomInfoP;
import com.app.model.protocol.AnchorDetailP;
import com.app.model.protocol.EmojisP;
import com.app.model.protocol.GamesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.GiftNotifyP;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.model.protocol.LiveUserP;
import com.app.model.protocol.MatchGameP;
import com.app.model.protocol.MobileVerifyCodeP;
import com.app.model.protocol.OssConfigP;
import com.app.model.protocol.ParticleResultP;
import com.app.model.protocol.PkRecordP;
import com.app.model.protocol.RankP;
import com.app.model.protocol.RecommendFriendsP;
import com.app.model.protocol.RoomCreateP;
import com.app.model.protocol.RoomListP;
import com.app.model.protocol.RoomStateP;
import com.app.model.protocol.RoomsTypeP;
import com.app.model.protocol.SignInResultP;
import com.app.model.protocol.TalentP;
import com.app.model.protocol.UploadP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.UserP;
import com.app.model.protocol.VoiceCallP;
import com.app.model.protocol.bean.HotRoomListP;
import com.app.model.protocol.bean.RegisterB;
import com.app.model.protocol.bean.ShareDetailsP;
import com.app.util.LogUtil;
import com.app.util.PreferenceUtil;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's client of the server: each call posts its form to a path under the server address
 * (AppController.getServerUrl), with the session token kept in preferences, and hands the JSON
 * answer, or null when there was none, to its callback on the main thread. It also keeps the
 * signed-in user.
 */
public class ProfileUpdater implements IController {
    private static ProfileUpdater instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Gson gson = new Gson();
    private UserDetailP currentUser;

    public static synchronized ProfileUpdater getInstance() {
        if (instance == null) {
            instance = new ProfileUpdater();
        }
        return instance;
    }

    public UserDetailP getCurrentUser() {
        return currentUser;
    }

    /** Keeps a user changed on this device as the signed-in user. */
    public void update(UserDetailP user) {
        currentUser = user;
    }

    public String getToken() {
        return PreferenceUtil.getInstance().getString("token");
    }

    /** Forgets the session on this device. */
    public void logout() {
        currentUser = null;
        PreferenceUtil.getInstance().putString("token", "");
    }

    public void getVerifyCode(String mobile, String type, DataCallback<MobileVerifyCodeP> callback) {
        post("/api/users/send_auth_code", MobileVerifyCodeP.class, callback, "mobile", mobile, "type", type);
    }

    public void checkRegister(RegisterB register, DataCallback<GeneralResultP> callback) {
        post("/api/users/check_register", GeneralResultP.class, callback, "mobile", register.getMobile(),
                "auth_code", register.getCode());
    }

    public void register(RegisterB register, DataCallback<UserDetailP> callback) {
        post("/api/users/register", UserDetailP.class, callback, "mobile", register.getMobile(),
                "password", register.getPassword(), "auth_code", register.getCode());
    }

    /** Sets a new password with the code sent to the phone for "reset". */
    public void resetPassword(String mobile, String code, String password, DataCallback<GeneralResultP> callback) {
        post("/api/users/reset_password", GeneralResultP.class, callback, "mobile", mobile, "auth_code", code,
                "password", password);
    }

    /** Binds the phone to the signed-in account; clickFrom names the screen that asked. */
    public void bindMobile(String mobile, String code, String clickFrom, DataCallback<GeneralResultP> callback) {
        post("/api/users/bind_mobile", GeneralResultP.class, callback, "mobile", mobile, "auth_code", code,
                "click_from", clickFrom);
    }

    public void login(String mobile, String password, DataCallback<UserDetailP> callback) {
        post("/api/users/login", UserDetailP.class, signedIn(callback), "mobile", mobile, "password", password);
    }

    /** The signed-in user's own detail; type says which parts the server fills in. */
    public void getMyUserDetail(int type, DataCallback<UserDetailP> callback) {
        post("/api/users/detail", UserDetailP.class, signedIn(callback), "type", type);
    }

    public void getUserDetail(UserRequestParms parms, DataCallback<UserDetailP> callback) {
        post("/api/users/detail", UserDetailP.class, callback, "user_id", parms.user_id);
    }

    /** The nickname and sex a new user starts with. */
    public void perfectUser(String nickname, int sex, DataCallback<UserDetailP> callback) {
        post("/api/users/perfect", UserDetailP.class, signedIn(callback), "nickname", nickname, "sex", sex);
    }

    /** Looks a user up by the ID shown on profiles. */
    public void searchUser(String uid, DataCallback<UserDetailP> callback) {
        post("/api/users/search", UserDetailP.class, callback, "uid", uid);
    }

    /** An open room with users for a quick match; its id is the answer's id. */
    public void requestMatchRoom(DataCallback<RoomsTypeP> callback) {
        post("/api/rooms/match", RoomsTypeP.class, callback);
    }

    /** Saves the changed fields of the user; a new avatar file is uploaded first. */
    public void updateUserDetail(final UserDetailP user, final DataCallback<UserDetailP> callback) {
        if (user.getAvatar_file() == null) {
            post("/api/users/update", UserDetailP.class, signedIn(callback), "user", gson.toJson(user));
            return;
        }
        uploadFile(user.getAvatar_file(), new DataCallback<UploadP>() {
            @Override
            public void dataCallback(UploadP upload) {
                if (upload == null || !upload.isErrorNone()) {
                    callback.dataCallback(null);
                    return;
                }
                user.setAvatar_file(null);
                user.setAvatar_url(upload.getUrl());
                updateUserDetail(user, callback);
            }
        });
    }

    /** Uploads a file of this device; the answer carries its URL on the server. */
    public void uploadFile(String path, DataCallback<UploadP> callback) {
        try {
            upload(new File(path).getName(), new FileInputStream(path), callback);
        } catch (IOException e) {
            LogUtil.e("ProfileUpdater", "upload " + path + ": " + e);
            callback.dataCallback(null);
        }
    }

    /** Uploads what the stream holds under the name, and closes it; the answer carries its URL. */
    public void upload(String name, InputStream in, DataCallback<UploadP> callback) throws IOException {
        try {
            post("/api/upload", UploadP.class, callback, "name", name,
                    "data", Base64.encodeToString(readAll(in), Base64.NO_WRAP));
        } finally {
            in.close();
        }
    }

    /** Adds a picture at the server's URL to the user's album. */
    public void addAlbum(String imageUrl, DataCallback<GeneralResultP> callback) {
        post("/api/albums/add", GeneralResultP.class, callback, "image_url", imageUrl);
    }

    public void deleteAlbum(int albumId, DataCallback<GeneralResultP> callback) {
        post("/api/albums/delete", GeneralResultP.class, callback, "album_id", albumId);
    }

    public void followUser(int userId, DataCallback<GeneralResultP> callback) {
        post("/api/users/follow", GeneralResultP.class, callback, "user_id", userId);
    }

    public void unfollowUser(int userId, DataCallback<GeneralResultP> callback) {
        post("/api/users/unfollow", GeneralResultP.class, callback, "user_id", userId);
    }

    public void removeUser(int userId, DataCallback<GeneralResultP> callback) {
        post("/api/friends/remove", GeneralResultP.class, callback, "user_id", userId);
    }

    public void saveRemark(int userId, String note, DataCallback<GeneralResultP> callback) {
        post("/api/friends/remark", GeneralResultP.class, callback, "user_id", userId, "friend_note", note);
    }

    /** A page of the user's gifts of one type; after lastPage when it is given. */
    public void getUserGifts(GiftInfoP lastPage, String giftType, int userId, DataCallback<GiftInfoP> callback) {
        post("/api/gifts/user_gifts", GiftInfoP.class, callback, "gift_type", giftType, "user_id", userId,
                "page", lastPage == null ? 1 : lastPage.getCurrent_page() + 1);
    }

    /** A page of the gift catalogue (after lastPage when it is given), filtered by keyword and tag. */
    public void getGiftList(int type, int page, String keyword, String tag, GiftInfoP lastPage,
                            DataCallback<GiftInfoP> callback) {
        post("/api/gifts", GiftInfoP.class, callback, "type", type,
                "page", lastPage == null ? page : lastPage.getCurrent_page() + 1, "keyword", keyword, "tag", tag);
    }

    /** A page of the signed-in user's own gifts (after lastPage when it is given). */
    public void getMyGifts(GiftInfoP lastPage, DataCallback<GiftInfoP> callback) {
        post("/api/gifts/my", GiftInfoP.class, callback, "page", lastPage == null ? 1 : lastPage.getCurrent_page() + 1);
    }

    public void sendGift(int giftId, int count, int userId, String bizOrderId, DataCallback<GiftBackP> callback) {
        post("/api/gifts/send", GiftBackP.class, callback, "gift_id", giftId, "gift_num", count, "user_id", userId,
                "biz_order_id", bizOrderId);
    }

    public void getLiveRoomInfo(UserForm form, DataCallback<LiveRoomInfoP> callback) {
        post("/api/rooms/enter", LiveRoomInfoP.class, callback, "room_id", form.room_id, "user_id", form.user_id,
                "password", form.passWord);
    }

    public void getUserRoomInfo(int userId, DataCallback<UserSimpleRoomInfoP> callback) {
        post("/api/users/current_room", UserSimpleRoomInfoP.class, callback, "user_id", userId);
    }

    public void getAnchorDetail(String anchorId, DataCallback<AnchorDetailP> callback) {
        post("/api/users/anchor_detail", AnchorDetailP.class, callback, "user_id", anchorId);
    }

    public void startCall(int callType, int mediaType, int userId, DataCallback<VoiceCallP> callback) {
        post("/api/calls/start", VoiceCallP.class, callback, "call_type", callType, "media_type", mediaType,
                "user_id", userId);
    }

    @Override
    public void getGames(int perPage, GamesP lastPage, DataCallback<GamesP> callback) {
        post("/api/games", GamesP.class, callback, "per_page", perPage,
                "page", lastPage == null ? 1 : lastPage.getCurrent_page() + 1);
    }

    @Override
    public void matchGame(DataCallback<MatchGameP> callback) {
        post("/api/games/match", MatchGameP.class, callback);
    }

    @Override
    public void sendGameInvite(String gameId, int diamond, DataCallback<GeneralResultP> callback) {
        post("/api/games/invite", GeneralResultP.class, callback, "game_id", gameId, "is_diamond", diamond);
    }

    @Override
    public void cancelGameInvite(String gameId, int diamond, DataCallback<GeneralResultP> callback) {
        post("/api/games/cancel_invite", GeneralResultP.class, callback, "game_id", gameId, "is_diamond", diamond);
    }

    /** Keeps the session and the user that an answer signs in, then hands it on. */
    private DataCallback<UserDetailP> signedIn(final DataCallback<UserDetailP> callback) {
        return new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP user) {
                if (user != null && user.isErrorNone()) {
                    if (user.getToken() != null) {
                        PreferenceUtil.getInstance().putString("token", user.getToken());
                    }
                    currentUser = user;
                }
                callback.dataCallback(user);
            }
        };
    }

    /** Rooms of a category. */
    public void searchRooms(String category, DataCallback<RoomListP> callback) {
        post("/api/rooms/search", RoomListP.class, callback, "category", category);
    }

    /** The rooms of a kind (热门, 新秀, 感兴趣的). */
    public void getRooms(String kind, DataCallback<RoomListP> callback) {
        post("/api/rooms/list", RoomListP.class, callback, "kind", kind);
    }

    /** The user's talent; a null field is left as it is. */
    public void updateTalent(String description, String content, DataCallback<TalentP> callback) {
        post("/api/talent", TalentP.class, callback, "description", description, "content", content);
    }

    /** The emojis of chats and rooms. */
    public void getEmojis(DataCallback<EmojisP> callback) {
        post("/api/emojis", EmojisP.class, callback);
    }

    /** The cars on sale, marked as owned by the user (0: oneself). */
    public void getCarShop(int userId, DataCallback<GiftInfoP> callback) {
        post("/api/cars/shop", GiftInfoP.class, callback, "user_id", userId);
    }

    /** Buys a car for the user (0: oneself) or renews it. */
    public void buyCar(int giftId, int userId, DataCallback<GiftBackP> callback) {
        post("/api/cars/buy", GiftBackP.class, callback, "gift_id", giftId, "user_id", userId);
    }

    /** Where uploaded files go. */
    public void getOssConfig(DataCallback<OssConfigP> callback) {
        post("/api/oss_config", OssConfigP.class, callback);
    }

    /** Creates the user's room with its tags, joined by commas. */
    public void createRoom(String tags, DataCallback<RoomCreateP> callback) {
        post("/api/rooms/create", RoomCreateP.class, callback, "tags", tags);
    }

    /** A page of a room's PKs. */
    public void getPkRecords(int roomId, int page, DataCallback<PkRecordP> callback) {
        post("/api/rooms/pk_records", PkRecordP.class, callback, "room_id", roomId, "page", page);
    }

    /** A page of the rank. */
    public void getRank(String userId, int page, DataCallback<RankP> callback) {
        post("/api/rank", RankP.class, callback, "user_id", userId, "page", page);
    }

    /** The tags a new room may take. */
    public void getRoomTags(DataCallback<RoomsTypeP> callback) {
        post("/api/rooms/tags", RoomsTypeP.class, callback);
    }

    /** The hot tab: its room sections, search categories and banners. */
    public void getHotRooms(DataCallback<HotRoomListP> callback) {
        post("/api/rooms/hot", HotRoomListP.class, callback);
    }

    /** Counts a tap on a banner. */
    public void clickBanner(int bannerId, DataCallback<GeneralResultP> callback) {
        post("/api/banners/click", GeneralResultP.class, callback, "banner_id", bannerId);
    }

    /** Today's sign-in, the phone binding and the share tasks. */
    public void getSignInInfo(DataCallback<SignInResultP> callback) {
        post("/api/sign_in/info", SignInResultP.class, callback);
    }

    /** A page of the friend requests. */
    public void getFriendRequests(int page, DataCallback<UserP> callback) {
        post("/api/friends/requests", UserP.class, callback, "page", page);
    }

    /** Accepts a friend request. */
    public void acceptFriend(int userId, DataCallback<GeneralResultP> callback) {
        post("/api/friends/accept", GeneralResultP.class, callback, "user_id", userId);
    }

    /** What a share to the platform says. */
    public void getShareDetails(String platform, DataCallback<ShareDetailsP> callback) {
        post("/api/shares/detail", ShareDetailsP.class, callback, "platform", platform);
    }

    /** Reports a share task done (type 1) or not. */
    public void sendShareResult(int position, int gold, int tips, int type, DataCallback<GeneralResultP> callback) {
        post("/api/shares/result", GeneralResultP.class, callback, "position", position, "gold", gold, "tips", tips, "type", type);
    }

    /** The gifts sent in a room. */
    public void getGiftNotices(int roomId, DataCallback<GiftNotifyP> callback) {
        post("/api/rooms/gift_notices", GiftNotifyP.class, callback, "room_id", roomId);
    }

    /** A room's owner, seats and theme. */
    public void getRoomState(int roomId, DataCallback<RoomStateP> callback) {
        post("/api/rooms/state", RoomStateP.class, callback, "room_id", roomId);
    }

    /** A page of a room's users. */
    public void getRoomUsers(int roomId, int page, DataCallback<LiveUserP> callback) {
        post("/api/rooms/users", LiveUserP.class, callback, "room_id", roomId, "page", page);
    }

    /** Users to befriend. */
    public void getRecommendedUsers(DataCallback<RecommendFriendsP> callback) {
        post("/api/users/recommend", RecommendFriendsP.class, callback);
    }

    public void leaveRoom(int roomId, DataCallback<GeneralResultP> callback) {
        post("/api/rooms/leave", GeneralResultP.class, callback, "room_id", roomId);
    }

    public void takeSeat(int roomId, DataCallback<GeneralResultP> callback) {
        post("/api/rooms/seat/take", GeneralResultP.class, callback, "room_id", roomId);
    }

    public void leaveSeat(int roomId, DataCallback<GeneralResultP> callback) {
        post("/api/rooms/seat/leave", GeneralResultP.class, callback, "room_id", roomId);
    }

    public void setRoomTheme(int roomId, String theme, DataCallback<GeneralResultP> callback) {
        post("/api/rooms/theme", GeneralResultP.class, callback, "room_id", roomId, "theme", theme);
    }

    /** The room's owner sends the user out of the room. */
    public void kickUser(int roomId, int userId, DataCallback<GeneralResultP> callback) {
        post("/api/rooms/kick", GeneralResultP.class, callback, "room_id", roomId, "user_id", userId);
    }

    public void startPk(int roomId, int leftUserId, int rightUserId, String pkType, DataCallback<GeneralResultP> callback) {
        post("/api/rooms/pk/start", GeneralResultP.class, callback, "room_id", roomId, "left_user_id", leftUserId,
                "right_user_id", rightUserId, "pk_type", pkType);
    }

    /** Whether the user may launch a particle in the room. */
    public void showParticles(int roomId, DataCallback<ParticleResultP> callback) {
        post("/api/particles/show", ParticleResultP.class, callback, "room_id", roomId);
    }

    /** Aims a particle launch at a user in the room; the answer carries the launch's id. */
    public void sendParticle(int roomId, int userId, DataCallback<ParticleResultP> callback) {
        post("/api/particles/send", ParticleResultP.class, callback, "room_id", roomId, "user_id", userId);
    }

    public void launchParticle(int roomId, int particleId, DataCallback<ParticleResultP> callback) {
        post("/api/particles/launch", ParticleResultP.class, callback, "room_id", roomId, "id", particleId);
    }

    /** Ends a launch held for the seconds given. */
    public void stopParticle(int roomId, int particleId, int seconds, DataCallback<ParticleResultP> callback) {
        post("/api/particles/stop", ParticleResultP.class, callback, "room_id", roomId, "id", particleId, "seconds", seconds);
    }

    public void useCar(int giftId, DataCallback<GeneralResultP> callback) {
        post("/api/cars/use", GeneralResultP.class, callback, "gift_id", giftId);
    }

    public void stopCar(int giftId, DataCallback<GeneralResultP> callback) {
        post("/api/cars/stop", GeneralResultP.class, callback, "gift_id", giftId);
    }

    /** Posts the form (name, value, name, value...) and parses the answer as type. */
    public <T> void post(final String path, final Class<T> type, final DataCallback<T> callback, final Object... form) {
        final String token = getToken();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    result = gson.fromJson(request(path, token, form), type);
                } catch (Exception e) {
                    LogUtil.e("ProfileUpdater", path + ": " + e);
                }
                final T answer = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.dataCallback(answer);
                        }
                    }
                });
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private String request(String path, String token, Object[] form) throws Exception {
        StringBuilder body = new StringBuilder("token=").append(URLEncoder.encode(token, "UTF-8"));
        for (int i = 0; i + 1 < form.length; i += 2) {
            if (form[i + 1] != null) {
                body.append('&').append(form[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(form[i + 1]), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(AppController.getServerUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        String answer = new String(readAll(in), "UTF-8");
        in.close();
        connection.disconnect();
        return answer;
    }
}
