package com.norvevik.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.norvevik.R;
import com.norvevik.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DetilActivity7Test {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startStandIn();
    }

    @After
    public void tearDown() {
        TestSupport.stopStandIn(server);
    }

    @Test
    public void listsTheNewEnergyNewsAndARowOpensItsArticle() throws Exception {
        DetilActivity7 screen = Robolectric.buildActivity(DetilActivity7.class).setup().get();
        RecyclerView list = TestSupport.filled(screen.findViewById(R.id.mrecyclerview), 6);
        assertEquals("New-energy subsidy rules for 2018",
                TestSupport.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title));
        TestSupport.assertOpensWeb(screen, list.findViewHolderForAdapterPosition(5).itemView,
                "http://news.app.yiche.com/article/306.html");
    }
}
