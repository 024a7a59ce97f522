package com.valranex.preference;

import java.util.Arrays;
import java.util.List;

/**
 * The keys of preference_display.xml. Each reset uses them to tell display settings from the rest.
 */
public class DisplayPreferenceKeys
{
    /* Every key of the display screen */
    private static final List<String> KEYS = Arrays.asList("settings_display_filter_key",
                                                           "settings_display_keep_aspect_key",
                                                           "settings_display_reset_key");

    public static boolean isDisplayKey(final String key)
    {
        return KEYS.contains(key);
    }
}
