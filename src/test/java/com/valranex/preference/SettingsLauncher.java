/*
 * Renders the settings start and each of its two screens to PNG files under target/screens, and
 * tests nothing. Each pass builds SettingsActivity, with the show-fragment extra when a screen is
 * named, makes it visible, draws its window into a bitmap and writes the bitmap to a file. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.valranex.preference;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command, not a test: Robolectric plays the Android host and launches SettingsActivity
 * on its header list and on each screen, writing a PNG of each to target/screens/.
 * Run it with: mvn -B test -Dtest=SettingsLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsLauncher
{
    @Test
    public void launch() throws Exception
    {
        // A null fragment leaves the extra off, so the activity shows its header list.
        show("headers", null);
        show("unit", UnitPreferenceFragment.class.getName());
        show("display", DisplayPreferenceFragment.class.getName());
    }

    private void show(final String name, final String fragment) throws Exception
    {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);

        if (fragment != null)
        {
            intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment);
        }

        // visible() attaches the window, which is what lets the decor view be measured and laid
        // out. Without it the width and height would be zero, and createBitmap rejects a zero
        // size.
        final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();

        final View decor = activity.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));

        final File file = new File("target/screens", name + ".png");
        // mkdirs creates target/screens on the first run and has no effect once the folder exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }
}
