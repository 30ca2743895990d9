/*
 * Checks the news page reached from the home navigation item. Its tab strip must show four
 * category titles in order, and the first page must list its category. Clicking the third tab must
 * move the pager to page 2, colour that tab with the theme colour, and show that page's own list.
 */
package com.norvevik.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.Main0Activity;
import com.norvevik.widget.PagerSlidingTabStrip;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab3FragmentTest {
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();

    /**
     * Reads the title text of the list's first row. rows is the count the list is expected to
     * reach: 5 for page 0 and 4 for page 2 here.
     */
    private static String firstTitle(TabStrip1Fragment page, int rows) throws Exception {
        RecyclerView list = TestSupport.filled(page.getView().findViewById(R.id.viewpager), rows);
        return TestSupport.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title);
    }

    @Test
    public void newsTabStripSelectsACategoryAndItsPageListsThatCategory() throws Exception {
        Main0Activity main = TestSupport.mainScreen();
        TestSupport.tapNavigation(main, R.id.item_home);
        Tab3Fragment news = TestSupport.fragments(main.getSupportFragmentManager(), Tab3Fragment.class).get(0);
        // The strip's first child is the LinearLayout of tab views, so child i is the tab for page
        // i.
        LinearLayout tabs = (LinearLayout) ((PagerSlidingTabStrip) news.getView().findViewById(R.id.tab)).getChildAt(0);
        String[] titles = {"头条", "新车", "导购", "用车"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        ViewPager pager = news.getView().findViewById(R.id.viewpager);
        // The page fragment is fetched through the adapter's instantiateItem for position 0 and
        // cast to TabStrip1Fragment.
        assertEquals("Diesel pickup gets new engine", firstTitle((TabStrip1Fragment) pager.getAdapter().instantiateItem(pager, 0), 5));

        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // Only tab 2, the selected one, is checked for the theme colour.
        int themeColor = main.getResources().getColor(R.color.them_color);
        assertEquals(themeColor, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
        assertEquals("Hybrid wagon long-term test", firstTitle((TabStrip1Fragment) pager.getAdapter().instantiateItem(pager, 2), 4));
    }
}
