package com.app.yuewangame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.standin.StandInServer;
import com.app.util.PreferenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.BindException;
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
            try {
                server.start(StandInServer.DEFAULT_PORT);
            } catch (BindException alreadyRunning) {
                // Another sandbox of this JVM started it.
            }
        }
        return server;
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

    public static void signOut() {
        PreferenceUtil.getInstance().putString("token", "");
    }
}
