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
import com.app.model.protocol.GamesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.model.protocol.MatchGameP;
import com.app.model.protocol.MobileVerifyCodeP;
import com.app.model.protocol.RoomsTypeP;
import com.app.model.protocol.UploadP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.VoiceCallP;
import com.app.model.protocol.bean.RegisterB;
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
