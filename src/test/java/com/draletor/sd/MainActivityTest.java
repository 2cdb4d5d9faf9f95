/*
 * Robolectric test that starts the main activity and checks both its content view and its window
 * title.
 */
package com.draletor.sd;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheMainLayoutUnderTheAppsName() {
        // setup() runs the create, start and resume steps, so the content view is already in
        // place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root view inflated from R.layout.main.
        assertEquals(R.layout.main, content.getChildAt(0).getSourceLayoutResId());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    }
}
