/*
 * Drives the main screen through Robolectric with no server running. It taps each bottom
 * navigation item and checks the pager page, the fragment and the checked menu item. It sends a
 * right-to-left swipe that must leave the pager where it was, and presses back across and then
 * inside the two-second exit window. It also checks that other keys fall through, and that
 * Avilible.isAvilible answers from the shadow package manager.
 */
package com.norvevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.fragment.CommunityFragment;
import com.norvevik.ui.fragment.Tab2Fragment;
import com.norvevik.ui.fragment.Tab3Fragment;
import com.norvevik.ui.fragment.TabminFragment;
import com.norvevik.widget.NoScrollViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main0ActivityTest {

    @Test
    public void eachNavigationItemOpensItsPage() {
        Main0Activity main = TestSupport.mainScreen();
        NoScrollViewPager pager = main.findViewById(R.id.viewMain);
        // Each pair is a menu item id and the pager index it must select. The four items cover
        // indices 1, 3, 4 and 5, so no item here leads to page 0 or 2.
        int[][] itemToPage = {{R.id.item_home, 1}, {R.id.item_discovery, 3}, {R.id.item_test2, 4}, {R.id.item_test, 5}};
        // This array runs parallel to itemToPage: pages[i] is the fragment class expected at index
        // itemToPage[i][1].
        Class<?>[] pages = {Tab3Fragment.class, Tab2Fragment.class, CommunityFragment.class, TabminFragment.class};
        for (int i = 0; i < itemToPage.length; i++) {
            TestSupport.tapNavigation(main, itemToPage[i][0]);
            assertEquals(itemToPage[i][1], pager.getCurrentItem());
            // The test asks the pager's adapter for the item at the selected index and checks its
            // class, which tells which fragment sits on that page.
            assertTrue(pages[i].isInstance(pager.getAdapter().instantiateItem(pager, itemToPage[i][1])));
            // The tapped item must also be the checked one in the menu, so the highlighted item
            // and the shown page agree.
            assertTrue(main.<android.support.design.widget.BottomNavigationView>findViewById(R.id.bottom_navigation)
                    .getMenu().findItem(itemToPage[i][0]).isChecked());
        }
    }

    @Test
    public void aSwipeDoesNotMoveThePager() {
        Main0Activity main = TestSupport.mainScreen();
        NoScrollViewPager pager = main.findViewById(R.id.viewMain);
        // All four events share the down time t. Their event times step 0, 50, 100 and 120 ms, so
        // a pager that followed touches would see a fast fling.
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // The finger goes down 10 px from the right edge and lifts 10 px from the left edge, a
        // right-to-left swipe that would normally advance a pager by one page.
        MotionEvent[] swipe = {
                MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0),
                MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, pager.getWidth() / 2f, y, 0),
                MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y, 0),
                MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10, y, 0)};
        for (MotionEvent e : swipe) {
            pager.dispatchTouchEvent(e);
        }
        // One second of looper time lets any settling scroll finish before the index and offset
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The index must stay 0, and scrollX must also stay 0, which rules out a partial drag left
        // on screen.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, pager.getScrollX());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        final Main0Activity main = TestSupport.mainScreen();
        final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // callsExit returning false means the first press never reached System.exit. Instead it
        // must show the toast and keep the activity open.
        assertFalse(TestSupport.callsExit(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Because the wait is longer than two seconds, the next press counts as a first press
        // again.
        Thread.sleep(2100); // the exit window runs on the wall clock
        // Clearing the recorded toasts makes the next check see only a toast raised by this second
        // press.
        ShadowToast.reset();
        assertFalse(TestSupport.callsExit(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());

        // This press follows the previous one at once, inside the window, so System.exit is
        // reached and trapped. finish must already have run by then, because the trap ends
        // onKeyDown at the exit call.
        assertTrue(TestSupport.callsExit(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void otherKeysAreLeftToTheSystem() {
        Main0Activity main = TestSupport.mainScreen();
        // Returning false for a volume key leaves it to the system, and the screen stays open.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(main.isFinishing());
    }

    @Test
    public void isAvilibleTellsWhetherAPackageIsInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        // A PackageInfo with only its package name set is enough for the shadow package manager to
        // list the package as installed.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.maps";
        shadowOf(context.getPackageManager()).installPackage(other);
        assertTrue(Main0Activity.Avilible.isAvilible(context, "com.example.maps"));
        // A name that was never installed must give false.
        assertFalse(Main0Activity.Avilible.isAvilible(context, "com.example.missing"));
    }
}
