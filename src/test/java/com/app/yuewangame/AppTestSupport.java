package com.app.yuewangame;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.MobileVerifyCodeP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.RegisterB;
import com.app.standin.StandInServer;
import com.app.util.PreferenceUtil;
import com.app.model.FRuntimeData;
import com.app.model.RuntimeData;
import com.hi.sweet.main.R;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the stand-in server on the address of server_url once for the test JVM, and waits for the
 * app's answers to arrive on the main thread.
 */
public final class AppTestSupport {
    private static StandInServer server;
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private AppTestSupport() {
    }

    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            final PrintStream console = System.out;
            System.setOut(new PrintStream(new java.io.OutputStream() {
                @Override
                public void write(int b) {
                    console.write(b);
                    synchronized (printed) {
                        printed.write(b);
                    }
                }
            }, true));
            server = new StandInServer();
            server.start(port());
        }
        // Each test starts as a new app would: no screen in front and in no room.
        RuntimeData.getInstance().setCurrentActivity(null);
        FRuntimeData.getInstance().setCurrentRoomId(0);
        return server;
    }

    /** The port of server_url, where the app looks for its server. */
    private static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /** A finger's tap on the middle of the view, dispatched to its window; it must be on screen. */
    public static void tap(View view) {
        drag(view, 0);
    }

    /** A finger that goes down on the middle of the view and moves dy pixels down (up when negative), then lifts. */
    public static void drag(View view, float dy) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("not on screen: " + view);
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; dy != 0 && step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 30 * step, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 350, MotionEvent.ACTION_UP, x, y + dy, 0));
        frames(window);
    }

    /** Half a second of the window's frames, drawn as the screen would, so that scrolls and slides run. */
    public static void frames(View window) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    /** Lets the requests under way come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The last code that the server printed for the phone, as the SMS gateway would send it. */
    public static String smsCode(String mobile) {
        String code = null;
        synchronized (printed) {
            Matcher m = Pattern.compile("\\[SMS\\] to " + mobile + " \\(\\w+\\): (\\d+)").matcher(printed.toString());
            while (m.find()) {
                code = m.group(1);
            }
        }
        return code;
    }

    /** Makes an account through the app's own client calls; with signIn, also signs it in. */
    public static void register(String mobile, String password, boolean signIn) throws Exception {
        final Object[] answer = new Object[1];
        ProfileUpdater.getInstance().getVerifyCode(mobile, "register", new DataCallback<MobileVerifyCodeP>() {
            @Override
            public void dataCallback(MobileVerifyCodeP p) {
                answer[0] = p;
            }
        });
        waitFor(() -> answer[0] != null);
        answer[0] = null;
        RegisterB register = new RegisterB();
        register.setMobile(mobile);
        register.setPassword(password);
        register.setCode(smsCode(mobile));
        ProfileUpdater.getInstance().register(register, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP p) {
                answer[0] = p;
            }
        });
        waitFor(() -> answer[0] != null);
        if (signIn) {
            login(mobile, password);
        }
    }

    /** A user with a nickname made through the server; its session token. */
    public static String newUserToken(String nickname) throws Exception {
        String phone = SignInTest.newPhone();
        call("/api/users/send_auth_code", "mobile", phone, "type", "register");
        call("/api/users/register", "mobile", phone, "password", "123456", "auth_code", smsCode(phone));
        String token = (String) call("/api/users/login", "mobile", phone, "password", "123456").get("token");
        call("/api/users/perfect", "token", token, "nickname", nickname, "sex", "0");
        return token;
    }

    /** Signs in through the app's client; the server's answer. */
    public static UserDetailP login(String mobile, String password) throws Exception {
        final UserDetailP[] answer = new UserDetailP[1];
        ProfileUpdater.getInstance().login(mobile, password, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP p) {
                answer[0] = p;
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /** A call of another user's app straight to the server: the answer's JSON fields. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> call(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.append(body.length() > 0 ? "&" : "").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
        try (InputStream in = connection.getInputStream()) {
            return new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Map.class);
        }
    }

    /** Signs in and opens the home screen, with today's sign-in box already opened. */
    public static HomeActivity openHome(String mobile) throws Exception {
        login(mobile, "123456");
        PreferenceUtil.getInstance().putLong("sign_in", System.currentTimeMillis());
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public static void signOut() {
        PreferenceUtil.getInstance().putString("token", "");
    }
}
