package com.valranex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The emulator core's own settings, kept in a preference file of their own, apart from the
 * settings screens' default preferences.
 */
public class CoreConfig
{
    /* Core configuration file name */
    private static final String PREFS_NAME = "core_config";

    private final SharedPreferences prefs;

    public CoreConfig(final Context context)
    {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /* Clear the whole core configuration */
    public void reset()
    {
        prefs.edit().clear().apply();
    }

    public void setBios(final String bios)
    {
        prefs.edit().putString("bios", bios).apply();
    }

    public void setAdsRemoved(final boolean removed)
    {
        prefs.edit().putBoolean("ads_removed", removed).apply();
    }

    public boolean isAdsRemoved()
    {
        return prefs.getBoolean("ads_removed", false);
    }
}
