package com.app.yuewangame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.standin.StandInServer;
import com.app.util.PreferenceUtil;

import java.net.BindException;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server on the address of server_url once for the test JVM, and waits for the
 * app's answers to arrive on the main thread.
 */
public final class AppTestSupport {
    private static StandInServer server;

    private AppTestSupport() {
    }

    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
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

    public static void signOut() {
        PreferenceUtil.getInstance().putString("token", "");
    }
}
