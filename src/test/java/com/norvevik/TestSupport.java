package com.norvevik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * Test helpers: the stand-in server behind the JVM's proxy settings, waiting for replies on the
 * main looper, and a trap for System.exit.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in on a free port and routes the app's plain http requests to it. */
    public static StandInServer startStandIn() throws IOException {
        StandInServer server = StandInServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public static void stopStandIn(StandInServer server) {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** Runs the main looper until the condition holds; replies arrive on OkHttp's own threads. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Thrown in place of ending the JVM when the code under test calls System.exit. */
    public static class ExitTrapped extends SecurityException {
    }

    /** Runs the action and tells whether it called System.exit, which is refused meanwhile. */
    @SuppressWarnings("removal")
    public static boolean callsExit(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped();
            }
        });
        try {
            action.run();
            return false;
        } catch (ExitTrapped e) {
            return true;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
