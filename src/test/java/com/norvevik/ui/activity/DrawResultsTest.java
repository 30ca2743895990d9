/*
 * Checks two draw-result screens, DetilActivity12 and DetilActivity14, each started through its
 * static show(context, url, name). Each call passes DRAW with its cell count appended as the codes
 * value, and assertFirstDraw checks that many cells of the first row. A URL whose reply is not
 * draw results must raise the failure toast and leave the list empty.
 */
package com.norvevik.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvevik.R;
import com.norvevik.TestSupport;

import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawResultsTest {
    /**
     * The cell count is appended to this prefix, giving for example codes=12 or codes=14.
     */
    private static final String DRAW = "http://draw.example/draw.json?codes=";
    /**
     * These are the fourteen numbers expected in the first row. The 12-cell screen compares only
     * the first twelve.
     */
    private static final String FIRST = "13,14,02,09,16,07,20,05,08,06,10,04,03,12";
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();

    @Test
    public void eachDrawShowsItsIssueTimeAndCodes() throws Exception {
        assertFirstDraw(open(DetilActivity12.class, c -> DetilActivity12.show(c, DRAW + 12, "双色")), 12);
        assertFirstDraw(open(DetilActivity14.class, c -> DetilActivity14.show(c, DRAW + 14, "双色")), 14);
    }

    @Test
    public void aReplyThatIsNotTheResultsShowsTheFailureToastAndNoRows() throws Exception {
        Activity screen = open(DetilActivity12.class,
                c -> DetilActivity12.show(c, "http://api.rules.example/android/rules.html", "双色"));
        // The failure shows only as a toast, so the wait ends as soon as any toast exists.
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取数据失败，请重新获取", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.<RecyclerView>findViewById(R.id.mrecyclerview).getAdapter().getItemCount());
    }

    private static void assertFirstDraw(Activity screen, int codes) throws Exception {
        assertEquals("双色", TestSupport.text(screen.getWindow().getDecorView(), R.id.common_title_tv));
        // Both screens must list twelve draws.
        RecyclerView list = TestSupport.filled(screen.findViewById(R.id.mrecyclerview), 12);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2018095期", TestSupport.text(row, R.id.txt_expect));
        assertEquals("2018-08-26 21:30:00", TestSupport.text(row, R.id.txt_open_time));
        String[] expected = FIRST.split(",");
        for (int i = 0; i < codes; i++) {
            // Cells are looked up by resource name because no R constant can be indexed. For i = 0
            // the name is adapter_item3_text1, and the expected text is "13".
            int id = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier("adapter_item3_text" + (i + 1), "id", "com.norvevik");
            assertEquals("cell " + (i + 1), expected[i], TestSupport.text(row, id));
        }
    }

    /** The screen as a caller starts it through its show(context, url, name). */
    private static Activity open(Class<? extends Activity> type, Consumer<Activity> show) {
        // A plain Activity acts as the caller, so show runs its own start call and the intent it
        // builds can be captured.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        show.accept(caller);
        // The screen under test is built from that captured intent, so it sees whatever show put
        // into it.
        return Robolectric.buildActivity(type, shadowOf(caller).getNextStartedActivity()).setup().get();
    }
}
