/*
 * Shows the display settings screen from an XML resource and handles one click: the display reset
 * entry. Clicking it removes each stored default shared preference whose key
 * DisplayPreferenceKeys.isDisplayKey accepts, leaving all other keys untouched. It then writes the
 * resource's default values back and shows a toast. Any other click goes to the base class.
 */
package com.valranex.preference;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.vmwsc.lite.R;

import java.util.Map;

public class DisplayPreferenceFragment extends PreferenceFragment
{
    /* Display preference resource id */
    private int prefResId;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        /* Load the preferences from an XML resource */
        prefResId = R.xml.preference_display;
        // The id is kept in a field because the reset writes defaults back from this same
        // resource.
        addPreferencesFromResource(prefResId);
    }

    @Override
    public boolean onPreferenceTreeClick(final PreferenceScreen preferenceScreen, final Preference preference)
    {
        final String key = preference.getKey();

        /* This one is for resetting preferences to defaults */
        if ((key != null) && (key.equals("settings_display_reset_key")))
        {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(preference.getContext());
            final SharedPreferences.Editor editor = prefs.edit();
            final Map<String, ?> allEntries = prefs.getAll();

            /* Remove display preferences only */
            if (allEntries.size() > 0)
            {
                for (final String entryKey : allEntries.keySet())
                {
                    // Removals are only queued on the editor, so iterating the map returned by
                    // getAll stays valid.
                    if (DisplayPreferenceKeys.isDisplayKey(entryKey))
                    {
                        editor.remove(entryKey);
                    }
                }

                editor.apply();
            }

            // Passing true makes the defaults be read again. With false they are skipped if they
            // were set before, which would leave the removed keys unset.
            PreferenceManager.setDefaultValues(preference.getContext(), prefResId, true);
            Toast.makeText(preference.getContext(), R.string.settings_other_reset_msg, Toast.LENGTH_LONG).show();

            return true;
        }
        else
        {
            // Returning the base result keeps the framework's normal handling for every other
            // preference.
            return super.onPreferenceTreeClick(preferenceScreen, preference);
        }
    }
}
