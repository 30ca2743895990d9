/*
 * Opens the about screen and checks the exact text of its app name line and its version line.
 */
package com.norvevik.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.norvevik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WafaActivityTest {

    @Test
    public void aboutPageShowsTheAppNameAndItsPackageVersion() {
        WafaActivity about = Robolectric.buildActivity(WafaActivity.class).setup().get();
        // The name is compared against the literal text rather than a string resource.
        assertEquals("车讯", ((TextView) about.findViewById(R.id.about_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }
}
