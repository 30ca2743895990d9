/*
 * Checks the video page reached from the main screen's discovery navigation item, which shows a
 * two-column list of twelve players. It also checks that a main screen closed after its video and
 * car lists got rows can be garbage-collected. The second test builds and destroys its activity
 * inside a helper, so no local variable of the test method still holds it while the collector
 * runs.
 */
package com.norvevik.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.Main0Activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.lang.ref.WeakReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Tab2FragmentTest {
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();

    @Test
    public void showsTheVideosInTwoColumnsEachPlayerSetToItsVideo() throws Exception {
        Main0Activity main = TestSupport.mainScreen();
        TestSupport.tapNavigation(main, R.id.item_discovery);
        Tab2Fragment page = TestSupport.fragments(main.getSupportFragmentManager(), Tab2Fragment.class).get(0);
        RecyclerView list = TestSupport.filled(page.getView().findViewById(R.id.mrecyclerview), 12);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Positions 0, 1 and 11 cover both columns and the last row. The expected address grows
        // with the position, so position 11 expects video 412.
        for (int i : new int[] {0, 1, 11}) {
            View cell = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("http://img.example/v/" + (401 + i) + ".mp4",
                    cell.<JCVideoPlayerStandard>findViewById(R.id.videoplayer).url);
        }
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("0-100 km/h in 6.2 s", TestSupport.text(first, R.id.Summary));
        // Equal tops for positions 0 and 1 show that the two sit side by side in one row of the
        // two-column grid.
        assertEquals(first.getTop(), list.findViewHolderForAdapterPosition(1).itemView.getTop());
    }

    @Test
    public void aClosedMainScreenIsFreedAfterItsListsWereFilled() throws Exception {
        WeakReference<Main0Activity> closed = openVideosThenClose();
        // System.gc is only a request, so the loop retries up to 50 times with 20 ms pauses and
        // stops as soon as the reference clears.
        for (int i = 0; i < 50 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(closed.get());
    }

    /**
     * Only the WeakReference leaves this method. The controller, the fragment manager and both
     * lists are held only in this frame, so after return the activity is reachable just through
     * what the app itself still holds.
     */
    private static WeakReference<Main0Activity> openVideosThenClose() throws Exception {
        ActivityController<Main0Activity> screen = Robolectric.buildActivity(Main0Activity.class).setup();
        TestSupport.tapNavigation(screen.get(), R.id.item_discovery);
        FragmentManager pages = screen.get().getSupportFragmentManager();
        RecyclerView videos = TestSupport.fragments(pages, Tab2Fragment.class).get(0).getView().findViewById(R.id.mrecyclerview);
        RecyclerView cars = TestSupport.fragments(pages, Tab2mFragment.class).get(0).getView().findViewById(R.id.recyclerview_tab7);
        // Both lists must have at least one row before the screen is closed, so the close happens
        // after they were filled.
        TestSupport.await(() -> videos.getAdapter().getItemCount() > 0 && cars.getAdapter().getItemCount() > 0);
        // Pause, stop and destroy run in lifecycle order. Idling the main looper afterwards runs
        // messages posted during the teardown before the reference is taken.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return new WeakReference<>(screen.get());
    }
}
