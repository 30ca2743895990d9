package com.norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.Web2Activity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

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

    /** The stand-in server around each test of a class: {@code @Rule public final StandIn standIn}. */
    public static class StandIn extends ExternalResource {
        private StandInServer server;

        @Override
        protected void before() throws IOException {
            server = startStandIn();
        }

        @Override
        protected void after() {
            stopStandIn(server);
        }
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

    /** The main screen as the launcher opens it. */
    public static Main0Activity mainScreen() {
        return Robolectric.buildActivity(Main0Activity.class).setup().get();
    }

    /** Taps a bottom navigation item of the main screen. */
    public static void tapNavigation(Main0Activity main, int itemId) {
        main.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every fragment of that type in the manager and, depth first, in their child managers. */
    public static <T extends Fragment> List<T> fragments(FragmentManager manager, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
            found.addAll(fragments(f.getChildFragmentManager(), type));
        }
        return found;
    }

    /** Lays the list out so that its rows exist as views. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Waits for the reply to fill the list, checks it got that many rows, and lays them out. */
    public static RecyclerView filled(RecyclerView list, int count) throws Exception {
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(count, list.getAdapter().getItemCount());
        return laidOut(list);
    }

    /** The text of the TextView with that id under the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row and checks that the screen then started Web2Activity on that URL. */
    public static void assertOpensWeb(Activity screen, View row, String url) {
        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra(Web2Activity.URL));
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
