/*
 * Opens DetilActivity7 with the StandIn rule's local server answering its request. It waits for
 * the list to fill with six news rows, then checks the first row's title and that tapping the last
 * row starts Web2Activity on that article's URL.
 */
package com.norvevik.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.norvevik.R;
import com.norvevik.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetilActivity7Test {
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();

    @Test
    public void listsTheNewEnergyNewsAndARowOpensItsArticle() throws Exception {
        DetilActivity7 screen = Robolectric.buildActivity(DetilActivity7.class).setup().get();
        // filled runs the main looper until the adapter has items, then fails unless exactly six
        // arrived.
        RecyclerView list = TestSupport.filled(screen.findViewById(R.id.mrecyclerview), 6);
        assertEquals("New-energy subsidy rules for 2018",
                TestSupport.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title));
        TestSupport.assertOpensWeb(screen, list.findViewHolderForAdapterPosition(5).itemView,
                "http://news.app.yiche.com/article/306.html");
    }
}
