/*
 * Checks the car list page shown when the main screen's pager is set to index 2. It reads the
 * first row's title, price, and date-and-city text, and checks that tapping the second row opens
 * that car's web page.
 */
package com.norvevik.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.Main0Activity;
import com.norvevik.widget.NoScrollViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab2mFragmentTest {
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();

    @Test
    public void listsPageTwoOfCity1601AndATapOpensThatCar() throws Exception {
        Main0Activity main = TestSupport.mainScreen();
        // The page is selected on the pager directly, not through a navigation tap; index 2 is
        // where the test expects Tab2mFragment.
        main.<NoScrollViewPager>findViewById(R.id.viewMain).setCurrentItem(2);
        Tab2mFragment page = TestSupport.fragments(main.getSupportFragmentManager(), Tab2mFragment.class).get(0);
        RecyclerView list = TestSupport.filled(page.getView().findViewById(R.id.recyclerview_tab7), 4);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ford Mondeo", TestSupport.text(row, R.id.title));
        assertEquals("15.50万", TestSupport.text(row, R.id.publishtime));
        assertEquals("2012年7月 | 上海", TestSupport.text(row, R.id.address));
        // Row 1, not row 0, is tapped, so the address checked belongs to the second car in the
        // list.
        TestSupport.assertOpensWeb(main, list.findViewHolderForAdapterPosition(1).itemView,
                "http://taoche.app.yiche.com/car/70032.html");
    }
}
