package com.valranex.preference;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.DatePicker;
import android.widget.Toast;

import com.valranex.CoreConfig;
import com.valranex.utility.PlatformUtils;
import com.pavelsikun.seekbarpreference.SeekBarPreference;
import com.vmwsc.lite.R;

import java.util.Map;

/**
 * Preference screen for per-unit settings. Its reset is the opposite of
 * DisplayPreferenceFragment's: every key except the display keys is cleared.
 */
public class UnitPreferenceFragment extends PreferenceFragment
{
    /* Unit preference resource id */
    private int prefResId;

    /* Show birthday picker */
    private void showBirthdayPicker(final Preference preference)
    {
        // The 1970/1/1 fallbacks must match the values the reset writes, so an unset birthday and
        // a reset birthday open the picker on the same date. The month is zero-based, as the
        // picker reports it, so January is 0.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(preference.getContext());
        final int year = prefs.getInt("settings_core_personal_data_birthday_year_key", 1970);
        final int month = prefs.getInt("settings_core_personal_data_birthday_month_key", 0);
        final int day = prefs.getInt("settings_core_personal_data_birthday_day_key", 1);
        final DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener()
        {
            // These parameters shadow the outer year, month and day, so the date chosen in the
            // dialog is stored, in the same form the dialog reports it.
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day)
            {
                final SharedPreferences.Editor editor = prefs.edit();

                /* Save birthday */
                editor.putInt("settings_core_personal_data_birthday_year_key", year);
                editor.putInt("settings_core_personal_data_birthday_month_key", month);
                editor.putInt("settings_core_personal_data_birthday_day_key", day);
                /* Save */
                editor.apply();
            }
        };
        final DatePickerDialog dialog = new DatePickerDialog(preference.getContext(), listener, year, month, day);

        /* Show date picker */
        dialog.show();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // The XML from getUnitPreferenceResId must define
        // settings_core_personal_data_birthday_key, because the findPreference result below is
        // used without a null check. The literal comparison is constant, so in this build the
        // branch always runs.
        super.onCreate(savedInstanceState);
  
        /* Unit setting preference */
        prefResId = PlatformUtils.getUnitPreferenceResId();

        /* Load the preferences from an XML resource */
        addPreferencesFromResource(prefResId);

        /* Is this the WonderSwan Color build ? */
        if ("WSC".equals("WSC"))
        {
            /* Set on birthday preference click listener */
            findPreference("settings_core_personal_data_birthday_key").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                // Returning false leaves the click unconsumed, so normal preference handling still
                // follows the picker.
                @Override
                public boolean onPreferenceClick(final Preference preference)
                {
                    /* Show birthday picker */
                    showBirthdayPicker(preference);

                    return false;
                }
            });
        }
    }

    @Override
    public boolean onPreferenceTreeClick(final PreferenceScreen preferenceScreen, final Preference preference)
    {
        final String key = preference.getKey();

        /* This one is for resetting preferences to defaults */
        if ((key != null) && (key.equals("settings_other_reset_key")))
        {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(preference.getContext());
            final SharedPreferences.Editor editor = prefs.edit();
            final Map<String, ?> allEntries = prefs.getAll();

            /* Remove all preferences except the display ones */
            if (allEntries.size() > 0)
            {
                // Removals are queued on the editor and take effect only at apply(), so the
                // snapshot from getAll() is walked unchanged.
                for (final String entryKey : allEntries.keySet())
                {
                    if (!(DisplayPreferenceKeys.isDisplayKey(entryKey)))
                    {
                        editor.remove(entryKey);
                    }
                }

                editor.apply();
            }

            /* Reset default preferences */
            PreferenceManager.setDefaultValues(preference.getContext(), prefResId, true);

            // The setDefaultValues call above restores XML defaults only for keys absent after the
            // removal. The vpad alpha preference below must be a SeekBarPreference in the loaded
            // XML, or the cast fails.
            final CoreConfig config = new CoreConfig(preference.getContext());
    
            /* Reset core configuration */
            config.reset();

            /* Update virtual pad alpha */
            ((SeekBarPreference)findPreference("pref_vpad_alpha_key")).setCurrentValue(100);

            /* Reset save data path */
            editor.putString("settings_other_save_data_path_key", "");

            /* Is this the WonderSwan Color build ? */
            if ("WSC".equals("WSC"))
            {
                /* Reset name */
                editor.putString("settings_core_personal_data_name_key", "");
                /* Reset sex */
                editor.putString("list_settings_core_personal_data_sex_key", "");
                /* Reset blood group */
                editor.putString("list_settings_core_personal_data_blood_key", "");
                /* Reset birthday */
                editor.putInt("settings_core_personal_data_birthday_year_key", 1970);
                // The save-path and personal-data writes reuse the editor from the removal and are
                // committed only by the apply() in this branch. They are applied after
                // setDefaultValues, so they replace any XML default for the same keys.
                editor.putInt("settings_core_personal_data_birthday_month_key", 0);
                editor.putInt("settings_core_personal_data_birthday_day_key", 1);

                /* Save */
                editor.apply();
            }

            // Both comparisons are constant false in this build, so setBios is never reached here.
            if (("WSC".equals("PSX")) || ("WSC".equals("NES")))
            {
                config.setBios("none");
            }

            Toast.makeText(preference.getContext(), R.string.settings_other_reset_msg, Toast.LENGTH_LONG).show();

            return true;
        }
        else
        {
            return super.onPreferenceTreeClick(preferenceScreen, preference);
        }
    }
}
