/*
 * Checks that TabStrip2Fragment, hosted in a bare FragmentActivity, turns a rules request into a
 * start of Web2Activity. The started screen must show a title built from the play name, load the
 * rules page in its WebView, and finish on its title bar's left button.
 */
package com.norvevik.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.activity.Web2Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabStrip2FragmentTest {
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();

    @Test
    public void rulesReplyOpensTheWebScreenTitledWithThePlayAtTheRulesPage() throws Exception {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabStrip2Fragment rules = new TabStrip2Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rules).commitNow();
        // The intent may be started some time after this call, so the test polls for it below.
        rules.urlQingQiu("7", "快三");
        // A one-element array lets the lambda store the intent it reads, since a lambda cannot
        // assign a local variable.
        final Intent[] started = new Intent[1];
        // Each evaluation of the condition pops the next started intent, and the first non-null
        // one is kept in started[0].
        TestSupport.await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(Web2Activity.class.getName(), started[0].getComponent().getClassName());

        // Building Web2Activity with the captured intent runs it with the extras the fragment put
        // there.
        Web2Activity web = Robolectric.buildActivity(Web2Activity.class, started[0]).setup().get();
        // The title is the play name passed above followed by a fixed suffix.
        assertEquals("快三玩法规则", ((TextView) web.findViewById(R.id.common_title_tv)).getText().toString());
        assertEquals("http://api.rules.example/android/rules.html",
                shadowOf((WebView) web.findViewById(R.id.Detail)).getLastLoadedUrl());
        web.findViewById(R.id.common_title_left).performClick();
        assertTrue(web.isFinishing());
    }
}
