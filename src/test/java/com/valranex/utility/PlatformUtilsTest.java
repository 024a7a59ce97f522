/*
 * Pins the platform values that PlatformUtils gives this build. These are which file names count
 * as ROMs, the ROM folder under external storage, the ad and store settings, the cheat and
 * not-found text resources, and the box-art query and scale figures. Every test calls static
 * methods. One also stores a flag through CoreConfig using the Robolectric application context.
 */
package com.valranex.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.valranex.CoreConfig;
import com.vmwsc.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest
{
    /**
     * The Robolectric application, whose preference files back CoreConfig in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void supportedRomsAreWonderSwanFilesInAnyCase()
    {
        // Matching ignores case, as GAME.WSC passes as well as game.ws.
        assertTrue(PlatformUtils.isSupportedRom("game.ws", false));
        assertTrue(PlatformUtils.isSupportedRom("GAME.WSC", false));
        assertTrue(PlatformUtils.isSupportedRom("/sdcard/RetroConsoles/wsc/game.wsc", false));
        /* The engine is not asked in this build, so a missing file still matches */
        assertTrue(PlatformUtils.isSupportedRom("/missing/game.wsc", true));

        assertFalse(PlatformUtils.isSupportedRom("game.gb", false));
        assertFalse(PlatformUtils.isSupportedRom("game", false));
        // Only the extension of the last path segment counts, so a folder named with .wsc does not
        // make the file inside it match. A name with no dot fails as well.
        assertFalse(PlatformUtils.isSupportedRom("/sdcard/roms.wsc/game", false));
    }

    @Test
    public void romsLiveUnderRetroConsolesWsc()
    {
        // The expected path ends in a slash, so a file name can be appended to it directly.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/RetroConsoles/wsc/",
                     PlatformUtils.getRomDirectory());
    }

    @Test
    public void adsAlwaysShowWhileTheFlagIsStored()
    {
        // The flag stored through setCoreFlag reads back as isAdsRemoved true, yet shouldShowAds
        // still returns true and the remove-ads product id is empty.
        PlatformUtils.setCoreFlag(context, true);

        assertTrue(new CoreConfig(context).isAdsRemoved());
        assertTrue(PlatformUtils.shouldShowAds(context));
        assertEquals("", PlatformUtils.getRemoveAdProductId());
    }

    @Test
    public void cheatHelpAndRomNotFoundAreTheWonderSwanTexts()
    {
        assertEquals(R.string.action_cheat_help_message_wsc, PlatformUtils.getCheatHelpMessageResId());
        assertEquals(R.string.action_cheat_code_sample_wsc, PlatformUtils.getCheatSampleResId());
        assertFalse(PlatformUtils.hasExtendedCheats());
        assertEquals(R.string.string_not_found_rom_wsc, PlatformUtils.getRomNotFoundMessageResId());
    }

    @Test
    public void storeBoxArtAndScaleAreTheWonderSwanValues()
    {
        assertEquals("https://play.google.com/store/apps/details?id=YOUR_WSC_APP_ID", PlatformUtils.getStoreUrl());
        assertEquals("WonderSwan+box+art+", PlatformUtils.getBoxArtQuery());
        assertEquals(14, PlatformUtils.getDefaultScale());
        assertEquals(9, PlatformUtils.getDefaultDivisor());
    }
}
