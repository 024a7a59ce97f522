package com.valranex.preference;

import android.preference.PreferenceActivity;

import com.vmwsc.lite.R;

import java.util.List;

/**
 * The settings start: a header list that opens the unit screen and the display screen.
 */
public class SettingsActivity extends PreferenceActivity
{
    @Override
    public void onBuildHeaders(final List<Header> target)
    {
        /* Load the headers from an XML resource */
        loadHeadersFromResource(R.xml.preference_headers, target);
    }

    @Override
    protected boolean isValidFragment(final String fragmentName)
    {
        return (UnitPreferenceFragment.class.getName().equals(fragmentName) ||
                DisplayPreferenceFragment.class.getName().equals(fragmentName));
    }
}
