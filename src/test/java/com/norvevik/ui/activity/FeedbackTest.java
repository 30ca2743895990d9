/*
 * Clicks the feedback screen's submit button twice. With the content field empty it must toast a
 * request for text and stay open; with text entered it must toast thanks and finish.
 */
package com.norvevik.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.EditText;

import com.norvevik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static void submit(Feedback feedback) {
        feedback.findViewById(R.id.feedback_submit).performClick();
        // Idling the main looper runs anything the click posted before the toast and the finishing
        // state are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submitAsksForTextWhenEmptyAndThanksAndClosesWithText() {
        Feedback feedback = Robolectric.buildActivity(Feedback.class).setup().get();
        submit(feedback);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("列表加载很快");
        // This second submit runs with text in the content field.
        submit(feedback);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
