/*
 * Checks the unit settings screen. It must show six rows in order, with the alpha row as a seek
 * bar. Its birthday picker must read and write three separate int preferences for year, month and
 * day. Its reset row must put unit values back to defaults, keep display values and clear the ads
 * flag in CoreConfig. The month is stored zero-based, the way DatePicker reports it.
 */
package com.valranex.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceFragment;
import android.widget.DatePicker;

import com.pavelsikun.seekbarpreference.SeekBarPreference;
import com.valranex.CoreConfig;
import com.vmwsc.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnitPreferenceFragmentTest
{
    /* Click the birthday row and return the picker it opens */
    private static DatePicker openBirthday(final PreferenceFragment fragment)
    {
        // The click shows a DatePickerDialog, which is the latest dialog ShadowDialog has seen.
        // isShowing makes a dialog that was created but not shown fail here.
        PreferenceScreens.click(fragment, "settings_core_personal_data_birthday_key");

        final DatePickerDialog dialog = (DatePickerDialog)ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        return dialog.getDatePicker();
    }

    private static void assertBirthday(final int year, final int month, final int day)
    {
        // -1 is the fallback for each key, so a missing key fails these checks unless a caller
        // expects -1, which none does.
        final SharedPreferences prefs = PreferenceScreens.prefs();

        assertEquals(year, prefs.getInt("settings_core_personal_data_birthday_year_key", -1));
        assertEquals(month, prefs.getInt("settings_core_personal_data_birthday_month_key", -1));
        assertEquals(day, prefs.getInt("settings_core_personal_data_birthday_day_key", -1));
    }

    @Test
    public void showsTheWonderSwanUnitSettings()
    {
        final PreferenceFragment fragment = PreferenceScreens.open(UnitPreferenceFragment.class);

        assertEquals(Arrays.asList("settings_core_personal_data_name_key", "settings_core_personal_data_birthday_key",
                                   "list_settings_core_personal_data_sex_key", "list_settings_core_personal_data_blood_key",
                                   "pref_vpad_alpha_key", "settings_other_reset_key"), PreferenceScreens.keys(fragment));
        // The pref_vpad_alpha_key row must inflate as a SeekBarPreference, not as a plain
        // Preference.
        assertTrue(fragment.findPreference("pref_vpad_alpha_key") instanceof SeekBarPreference);
    }

    @Test
    public void birthdayPickerOpensOnTheStoredDateAndStoresTheChosenOne()
    {
        final PreferenceFragment fragment = PreferenceScreens.open(UnitPreferenceFragment.class);
        DatePicker picker = openBirthday(fragment);

        /* Unset: 1970/1/1, months zero-based */
        assertEquals(1970, picker.getYear());
        assertEquals(0, picker.getMonth());
        assertEquals(1, picker.getDayOfMonth());

        // updateDate takes a zero-based month, so 6 is July. Storing and expecting 6 shows the
        // month is saved as the picker gives it, with no offset added.
        picker.updateDate(1999, 6, 15);
        ((DatePickerDialog)ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the positive-button click posted, so the chosen date is stored before
        // assertBirthday reads it.
        ShadowLooper.idleMainLooper();
        assertBirthday(1999, 6, 15);

        // Opening the picker again on the same fragment must seed it from the stored keys,
        // 1999/6/15, and not from the 1970 default.
        picker = openBirthday(fragment);
        assertEquals(1999, picker.getYear());
        assertEquals(6, picker.getMonth());
        assertEquals(15, picker.getDayOfMonth());
    }

    @Test
    public void resetClearsUnitSettingsAndKeepsDisplaySettings()
    {
        // Seeds a key that no screen shows, a display key, every unit row, the birthday triple and
        // a save-path key. The ads flag is set below. Each gets a non-default value, so every
        // assert below can tell a reset value from an untouched one.
        PreferenceScreens.prefs().edit()
            .putString("some_unit_key", "x")
            .putBoolean("settings_display_filter_key", true)
            .putString("settings_core_personal_data_name_key", "Ann")
            .putString("list_settings_core_personal_data_sex_key", "Female")
            .putString("list_settings_core_personal_data_blood_key", "AB")
            .putInt("settings_core_personal_data_birthday_year_key", 2001)
            .putInt("settings_core_personal_data_birthday_month_key", 4)
            .putInt("settings_core_personal_data_birthday_day_key", 9)
            .putInt("pref_vpad_alpha_key", 40)
            .putString("settings_other_save_data_path_key", "/saves")
            .commit();
        // The ads flag lives in CoreConfig's own preference file, so this checks that reset also
        // reaches beyond the default file.
        new CoreConfig(RuntimeEnvironment.getApplication()).setAdsRemoved(true);

        PreferenceScreens.click(PreferenceScreens.open(UnitPreferenceFragment.class), "settings_other_reset_key");

        final SharedPreferences prefs = PreferenceScreens.prefs();
        // The unknown key is dropped while the display key survives, so the reset keeps display
        // keys and does not simply wipe the whole file.
        assertFalse(prefs.contains("some_unit_key"));
        assertTrue(prefs.getBoolean("settings_display_filter_key", false));
        // The text rows come back as empty strings, not as missing keys, since the null fallback
        // would make a removed key fail.
        assertEquals("", prefs.getString("settings_core_personal_data_name_key", null));
        assertEquals("", prefs.getString("list_settings_core_personal_data_sex_key", null));
        assertEquals("", prefs.getString("list_settings_core_personal_data_blood_key", null));
        // The birthday keys are rewritten as 1970, 0, 1, the same date an unset picker opens on.
        assertBirthday(1970, 0, 1);
        // The seek-bar value is written back as 100 rather than removed, since a missing key would
        // read as -1.
        assertEquals(100, prefs.getInt("pref_vpad_alpha_key", -1));
        assertEquals("", prefs.getString("settings_other_save_data_path_key", null));
        // A new CoreConfig reads the file again, so this shows the stored flag is false or gone
        // after the reset.
        assertFalse(new CoreConfig(RuntimeEnvironment.getApplication()).isAdsRemoved());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_other_reset_msg),
                     ShadowToast.getTextOfLatestToast());
    }
}
