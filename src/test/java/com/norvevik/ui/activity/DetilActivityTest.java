/*
 * Follows two screens in turn. DetilActivity lists new cars from the server reply, and tapping a
 * car starts DetilActivity5 with the car's name and id as extras. That screen titles itself from
 * the name, loads three news rows and opens one in Web2Activity.
 */
package com.norvevik.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvevik.R;
import com.norvevik.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetilActivityTest {
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();

    @Test
    public void aNewCarOpensItsNewsAndANewsRowItsArticle() throws Exception {
        DetilActivity cars = Robolectric.buildActivity(DetilActivity.class).setup().get();
        RecyclerView list = TestSupport.filled(cars.findViewById(R.id.mrecyclerview), 6);
        View car = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("星途 TX", TestSupport.text(car, R.id.title));
        assertEquals("9.99-13.59万", TestSupport.text(car, R.id.Price));
        assertEquals("2018-08-03上市", TestSupport.text(car, R.id.publishtime));
        // The row's layout view must be visible, which the text checks above would not catch on
        // their own.
        assertEquals(View.VISIBLE, car.findViewById(R.id.layout).getVisibility());
        car.performClick();
        Intent next = shadowOf(cars).getNextStartedActivity();
        assertEquals(DetilActivity5.class.getName(), next.getComponent().getClassName());
        assertEquals("星途 TX", next.getStringExtra(DetilActivity5.NAME));
        assertEquals("3102", next.getStringExtra(DetilActivity5.ID));

        // The news screen is built from the exact intent the car row started, so it reads the
        // extras checked just above.
        DetilActivity5 news = Robolectric.buildActivity(DetilActivity5.class, next).setup().get();
        // The title is read from the window's decor view. The expected value is the car name
        // followed by a fixed suffix.
        assertEquals("星途 TX资讯", TestSupport.text(news.getWindow().getDecorView(), R.id.common_title_tv));
        // Exactly three news rows must arrive for car id 3102.
        list = TestSupport.filled(news.findViewById(R.id.mrecyclerview), 3);
        assertEquals("星途 TX 上市，售9.99万起", TestSupport.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title));
        TestSupport.assertOpensWeb(news, list.findViewHolderForAdapterPosition(1).itemView,
                "http://news.app.yiche.com/article/203.html");
    }
}
