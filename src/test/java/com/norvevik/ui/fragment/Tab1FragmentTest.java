/*
 * Exercises the home fragment of the main screen under Robolectric: its button row, its
 * self-scrolling banner and its news list. Before each test, setUp fetches the first Tab1Fragment
 * from the fragment manager of a main screen that TestSupport provides. Every check of a started
 * screen reads the host activity's started intents through nextStarted, in the order the clicks
 * happened.
 */
package com.norvevik.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab1FragmentTest {
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();
    private Tab1Fragment home;

    @Before
    public void setUp() throws Exception {
        home = TestSupport.fragments(TestSupport.mainScreen().getSupportFragmentManager(), Tab1Fragment.class).get(0);
    }

    /**
     * Robolectric's shadow hands back started intents oldest first and drops each one it returns,
     * so each call needs one new start before it, or it gives null.
     */
    private Intent nextStarted() {
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    @Test
    public void btATogglesBtBAndBtDWhichOpenTheirScreens() {
        View root = home.getView();
        View btA = root.findViewById(R.id.btA);
        View btB = root.findViewById(R.id.btB);
        View btC = root.findViewById(R.id.btC);
        View btD = root.findViewById(R.id.btD);
        // Each row holds the expected visibility of btB and btD: before any click, after one click
        // of btA, and after a second. Two clicks of btA therefore bring both back to INVISIBLE,
        // while btC must stay GONE in every state.
        int[][] states = {{View.INVISIBLE, View.INVISIBLE}, {View.VISIBLE, View.VISIBLE}, {View.INVISIBLE, View.INVISIBLE}};
        for (int i = 0; i < states.length; i++) {
            // Row 0 checks the state before any click, so btA is clicked only from the second row
            // on.
            if (i > 0) {
                btA.performClick();
            }
            assertEquals(states[i][0], btB.getVisibility());
            assertEquals(states[i][1], btD.getVisibility());
            assertEquals(View.GONE, btC.getVisibility());
        }
        // Each click is read back by its own nextStarted call right after it, so btB's intent
        // cannot be mistaken for btD's.
        btB.performClick();
        assertEquals(DetilActivity.class.getName(), nextStarted().getComponent().getClassName());
        btD.performClick();
        assertEquals(DetilActivity7.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannerLoopsOverItsThreeImagesAndOpensTheCarPage() {
        CircleViewPager banner = home.getView().findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        int start = pages.getCurrentItem();
        assertEquals(0, start % 3);
        for (int shown : new int[] {1, 2, 0}) {
            // Each 3000 ms of main-looper time must move the banner by exactly one page. With
            // start at 0 modulo 3, the pages read 1, 2, then 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(shown, pages.getCurrentItem() % 3);
        }
        // After three steps the raw index must be start + 3, so the banner keeps moving forward
        // onto new indices rather than jumping back to its first one.
        assertEquals(start + 3, pages.getCurrentItem());

        pages.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertEquals(Web2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://ershouche.h5.yiche.com/car/car25321416.html?ref=4L_yc_app_bjdq",
                web.getStringExtra(Web2Activity.URL));
    }

    @Test
    public void newsListShowsCategoryThreeAndARowOpensItsArticle() throws Exception {
        RecyclerView list = TestSupport.filled(home.getView().findViewById(R.id.viewpager), 5);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Diesel pickup gets new engine", TestSupport.text(row, R.id.title));
        assertEquals("2018-08-20", TestSupport.text(row, R.id.publishtime));
        TestSupport.assertOpensWeb(home.getActivity(), row, "http://news.app.yiche.com/article/109.html");
    }
}
