/*
 * Checks the display settings screen under Robolectric: that it lists its three rows in order, and
 * that clicking the reset row puts the display values back to their defaults while a unit-screen
 * value survives, with a toast confirming it. Both tests open the screen through PreferenceScreens
 * and read the app's default preference file.
 */
package com.valranex.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceFragment;

import com.vmwsc.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DisplayPreferenceFragmentTest
{
    @Test
    public void showsTheDisplaySettings()
    {
        final PreferenceFragment fragment = PreferenceScreens.open(DisplayPreferenceFragment.class);

        assertEquals(Arrays.asList("settings_display_filter_key", "settings_display_keep_aspect_key",
                                   "settings_display_reset_key"), PreferenceScreens.keys(fragment));
    }

    @Test
    public void resetRestoresDisplayDefaultsAndKeepsUnitSettings()
    {
        // Seeds each display key with the opposite of its expected post-reset value, plus one unit
        // key, and commits synchronously so the screen sees them when it opens.
        PreferenceScreens.prefs().edit()
            .putBoolean("settings_display_filter_key", true)
            .putBoolean("settings_display_keep_aspect_key", false)
            .putString("settings_core_personal_data_name_key", "Ann")
            .commit();

        PreferenceScreens.click(PreferenceScreens.open(DisplayPreferenceFragment.class), "settings_display_reset_key");

        // Each fallback is the opposite of the expected value, so these asserts fail if reset
        // merely removed the key instead of writing its default.
        assertFalse(PreferenceScreens.prefs().getBoolean("settings_display_filter_key", true));
        assertTrue(PreferenceScreens.prefs().getBoolean("settings_display_keep_aspect_key", false));
        assertEquals("Ann", PreferenceScreens.prefs().getString("settings_core_personal_data_name_key", null));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_other_reset_msg),
                     ShadowToast.getTextOfLatestToast());
    }
}
