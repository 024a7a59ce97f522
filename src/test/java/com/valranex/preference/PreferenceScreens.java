/*
 * Drives the settings screens in Robolectric tests. open starts SettingsActivity with the
 * show-fragment extra so it goes straight to one screen. keys reads that screen's rows from its
 * list adapter in display order. click finds a row by key and clicks it. All tests share the
 * default preference file through prefs.
 */
package com.valranex.preference;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: opens a settings screen as the header list does, and clicks its rows as a user does.
 */
final class PreferenceScreens
{
    static SharedPreferences prefs()
    {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static PreferenceFragment open(final Class<? extends PreferenceFragment> fragment)
    {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
            .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment.getName());
        // setup() runs the activity to its resumed state, so the fragment is attached and its view
        // built by the time get(0) takes the only fragment.
        final Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();

        return (PreferenceFragment)activity.getFragmentManager().getFragments().get(0);
    }

    /* The keys of the rows the screen shows, in order */
    static List<String> keys(final PreferenceFragment fragment)
    {
        final ListAdapter adapter = ((ListView)fragment.getView().findViewById(android.R.id.list)).getAdapter();
        final List<String> keys = new ArrayList<>();

        for (int i = 0; i < adapter.getCount(); i++)
        {
            keys.add(((Preference)adapter.getItem(i)).getKey());
        }

        return keys;
    }

    static void click(final PreferenceFragment fragment, final String key)
    {
        final ListView list = fragment.getView().findViewById(android.R.id.list);
        // The row's position is its index in the adapter, because keys returns the rows in the
        // same list order.
        final int position = keys(fragment).indexOf(key);

        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        // Runs work the click posted to the main looper, such as a dialog or a toast, so the test
        // can assert on it straight away.
        ShadowLooper.idleMainLooper();
    }
}
