/*
 * Checks the settings page reached from the main screen's test navigation item, row by row. Two
 * rows start activities and two show toasts. The quit row opens a dialog whose negative button
 * closes it and whose positive button is expected to exit. Every click goes through tap, which
 * idles the main looper so that posted work has run before each check.
 */
package com.norvevik.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.ui.activity.WafaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabminFragmentTest {

    /**
     * Idling after the click runs whatever the click posted to the main looper, such as a toast or
     * a dialog, before the next assertion reads it.
     */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRowDoesWhatItSays() {
        Main0Activity main = TestSupport.mainScreen();
        TestSupport.tapNavigation(main, R.id.item_test);
        View root = TestSupport.fragments(main.getSupportFragmentManager(), TabminFragment.class).get(0).getView();

        tap(root, R.id.lay_feedback);
        assertEquals(Feedback.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(root, R.id.lay_about);
        assertEquals(WafaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(root, R.id.lay_build);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        tap(root, R.id.lay_clean_cache);
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());

        tap(root, R.id.tuichu);
        // getLatestDialog returns the most recently shown dialog, so it is read right after the
        // tap that opened it.
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        // button2 is the framework id of an AlertDialog's negative button; button1 below is its
        // positive button.
        tap(quit.getWindow().getDecorView(), android.R.id.button2);
        assertFalse(quit.isShowing());

        // A second dialog is opened because the first one was dismissed. again is final because
        // the lambda below uses it.
        tap(root, R.id.tuichu);
        final AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.callsExit(() -> tap(again.getWindow().getDecorView(), android.R.id.button1)));
    }
}
