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

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void withNoConfigReachableOpensMainScreenAfterOneSecond() throws Exception {
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.await(() -> welcome.handler.hasMessages(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Main0Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertEquals(R.anim.my_scale_action, shadowOf(welcome).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.my_alpha_action, shadowOf(welcome).getPendingTransitionExitAnimationResourceId());

        Main0Activity main = Robolectric.buildActivity(Main0Activity.class, next).setup().get();
        NoScrollViewPager pager = main.findViewById(R.id.viewMain);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(4, navigation.getMenu().size());
        assertFalse(navigation.isItemHorizontalTranslationEnabled());
    }
}
