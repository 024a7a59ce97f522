/*
 * Stand-in for the outside seek-bar preference library, which no registry here serves. It is a
 * plain preference that inflates from preference XML and holds only the call the settings code
 * makes: setCurrentValue(int), which sets the current value by persisting it under the
 * preference's key.
 */
package com.pavelsikun.seekbarpreference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class SeekBarPreference extends Preference
{
    public SeekBarPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setCurrentValue(final int value)
    {
        persistInt(value);
    }
}
