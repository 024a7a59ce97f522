/*
 * Checks that the settings start shows exactly two headers. Clicking the first must open the unit
 * screen, and clicking the second the display screen, each as the only fragment.
 */
package com.valranex.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
    /* Click the header at this position on a new settings start and return what it shows */
    private static Fragment openHeader(final int position)
    {
        // Each call builds a new activity, so the fragment list holds only what this one click
        // added.
        final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        final ListView list = activity.getListView();

        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        // The header click finishes its fragment transaction on the main looper, so idling it is
        // needed before the fragments are counted.
        ShadowLooper.idleMainLooper();

        final List<Fragment> fragments = activity.getFragmentManager().getFragments();
        assertEquals(1, fragments.size());

        return fragments.get(0);
    }

    @Test
    public void headersOpenTheUnitAndDisplayScreens()
    {
        assertTrue(openHeader(0) instanceof UnitPreferenceFragment);
        assertTrue(openHeader(1) instanceof DisplayPreferenceFragment);
    }
}
