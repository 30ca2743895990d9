/*
 * Drives the launch screen. With no config reachable it queues message 0, then after exactly one
 * second starts Main0Activity with a scale and alpha transition and finishes. With a config URL
 * served by the local server, the flag in the reply picks Web2Activity or the main screen.
 * openedWithConfigFlag sets the url field after the controller creates the activity but before
 * setup, so start-up already uses it.
 */
package com.norvevik.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.Main0Activity;
import com.norvevik.widget.NoScrollViewPager;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void withNoConfigReachableOpensMainScreenAfterOneSecond() throws Exception {
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Looper time is counted only once message 0 is queued, so the one-second delay is
        // measured from that point.
        TestSupport.await(() -> welcome.handler.hasMessages(0));
        // At 999 ms nothing may have started yet, and one more millisecond must start the main
        // screen, so the delay is exactly one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Main0Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The shadow records the enter and exit animation ids of the pending transition.
        assertEquals(R.anim.my_scale_action, shadowOf(welcome).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.my_alpha_action, shadowOf(welcome).getPendingTransitionExitAnimationResourceId());

        // The main screen is built from the launcher's own intent. It must have six pages, start
        // on page 0, show four menu items and turn item horizontal translation off.
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class, next).setup().get();
        NoScrollViewPager pager = main.findViewById(R.id.viewMain);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(4, navigation.getMenu().size());
        assertFalse(navigation.isItemHorizontalTranslationEnabled());
    }

    /** Starts the launcher against the stand-in's config reply and returns what it opens. */
    private static Intent openedWithConfigFlag(String rflag) throws Exception {
        StandInServer server = TestSupport.startStandIn();
        // The server reads this property to decide the flag in its config reply. It is cleared in
        // finally so later tests run without it.
        System.setProperty("standin.rflag", rflag);
        try {
            ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class);
            final WelcomeActivity welcome = controller.get();
            // The url is set before setup so the start-up request goes to this plain http address,
            // which the proxy properties route to the local server.
            welcome.url = "http://config.example/v1/com.norvevik";
            controller.setup();
            TestSupport.await(() -> welcome.handler.hasMessages(0));
            // One second of looper time runs the delayed start, whichever screen the flag picks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(welcome).getNextStartedActivity();
        } finally {
            System.clearProperty("standin.rflag");
            TestSupport.stopStandIn(server);
        }
    }

    @Test
    public void configFlagOneOpensItsPageInTheWebScreenAndZeroTheMainScreen() throws Exception {
        Intent web = openedWithConfigFlag("1");
        assertEquals(Web2Activity.class.getName(), web.getComponent().getClassName());
        // With flag 1, the web screen receives this exact URL as its extra.
        assertEquals("http://api.rules.example/android/rules.html", web.getStringExtra(Web2Activity.URL));
        assertEquals(Main0Activity.class.getName(), openedWithConfigFlag("0").getComponent().getClassName());
    }

    @Test
    public void decodersTurnBase64AndTheCharacterMapIntoText() {
        // The text is turned into UTF-8 bytes before Base64, so decodeData must read the bytes
        // back as UTF-8 to restore the Chinese characters.
        String base64 = android.util.Base64.encodeToString("车讯 news".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
        assertEquals("车讯 news", WelcomeActivity.decodeData(base64));
        // A null input must give null rather than throw.
        assertNull(WelcomeActivity.decodeData(null));
        // DecodeData is an instance method, so a bare WelcomeActivity is constructed without going
        // through the activity controller.
        assertEquals("afgr-R", new WelcomeActivity().DecodeData("05Pn-6"));
    }
}
