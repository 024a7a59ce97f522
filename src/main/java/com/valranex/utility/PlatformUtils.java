package com.valranex.utility;

import android.content.Context;
import android.os.Environment;

import com.valranex.CoreConfig;
import com.valranex.EmuEngine;
import com.vmwsc.lite.R;

/**
 * Build-specific values, chosen by comparing the literal "WSC" with each platform name. Every
 * comparison is constant, so in this build only the "WSC" branch runs, or the default where no
 * such branch exists.
 */
public class PlatformUtils
{
    /**
     * Only a NES build has a product id. This build takes the final return.
     */
    public static String getRemoveAdProductId()
    {
        /* It is a NES ? */
        if ("WSC".equals("NES"))
        {
            return "app_nes_item_remove_ad";
        }

        return "";
    }

    public static void setCoreFlag(final Context context, final boolean value)
    {
        // The flag is written for every platform, but only a NES build reads it back, in
        // shouldShowAds.
        final CoreConfig coreConfig = new CoreConfig(context);

        coreConfig.setAdsRemoved(value);

    }

    public static boolean shouldShowAds(final Context context)
    {
        /* It is a NES ? */
        if ("WSC".equals("NES"))
        {
            // Only a NES build consults the stored flag. This build always returns true.
            final CoreConfig coreConfig = new CoreConfig(context);

            return (!(coreConfig.isAdsRemoved()));
        }

        /* Other builds always show them */
        return true;
    }

    public static boolean isSupportedRom(final String fileName, final boolean checkNeeded)
    {
        // Every match below is case-insensitive, so "game.WSC" and "game.ws" are both accepted.
        final String extension = FileExtensions.getExtension(fileName);
        boolean supported = false;

        /* WonderSwan / WonderSwan Color */
        if ("WSC".equals("WSC"))
        {
            // This is the branch this build takes, and checkNeeded has no effect in it.
            if ((extension.equalsIgnoreCase("ws")) || (extension.equalsIgnoreCase("wsc")))
            {
                supported = true;
            }
        }
        /* Nintendo Entertainment System */
        else if ("WSC".equals("NES"))
        {
            if ((extension.equalsIgnoreCase("nes")) || (extension.equalsIgnoreCase("fds")))
            {
                supported = true;
            }
        }
        /* Super Nintendo Entertainment System */
        else if ("WSC".equals("SNES"))
        {
            supported = ((extension.equalsIgnoreCase("smc")) || (extension.equalsIgnoreCase("sfc")));
        }
        /* GameBoy Advance */
        else if ("WSC".equals("GBA"))
        {
            supported = extension.equalsIgnoreCase("gba");
        }
        /* PC Engine */
        else if ("WSC".equals("PCE"))
        {
            supported = extension.equalsIgnoreCase("pce");
        }
        /* Mega Drive/Genesis/Master System/Game Gear */
        else if ("WSC".equals("MD"))
        {
            if ((extension.equalsIgnoreCase("smd")) || (extension.equalsIgnoreCase("gen")) ||
                (extension.equalsIgnoreCase("sms")) || (extension.equalsIgnoreCase("gg")))
            {
                supported = true;
            }
        }
        /* PlayStation */
        else if ("WSC".equals("PSX"))
        {
            // Only this branch uses checkNeeded. With false, a matching extension is accepted
            // without EmuEngine.checkRom looking at the file.
            if ((extension.equalsIgnoreCase("iso")) || (extension.equalsIgnoreCase("cue")) ||
                (extension.equalsIgnoreCase("bin")) || (extension.equalsIgnoreCase("mdf")) ||
                (extension.equalsIgnoreCase("pbp")) || (extension.equalsIgnoreCase("toc")) ||
                (extension.equalsIgnoreCase("bin")) || (extension.equalsIgnoreCase("mdf")) ||
                (extension.equalsIgnoreCase("cbn")) || (extension.equalsIgnoreCase("m3u")) ||
                (extension.equalsIgnoreCase("img")))
            {
                /* Let the engine check the ROM only if required */
                supported = ((checkNeeded) ? (EmuEngine.checkRom(fileName)) : (true));
            }
        }
        /* Nintendo 64 */
        else if ("WSC".equals("N64"))
        {
            supported = ((extension.equalsIgnoreCase("n64")) || (extension.equalsIgnoreCase("v64")));
        }
        /* Nintendo Dual Screen */
        else if ("WSC".equals("NDS"))
        {
            supported = extension.equalsIgnoreCase("nds");
        }
        /* PlayStation Portable */
        else if ("WSC".equals("PSP"))
        {
            supported = extension.equalsIgnoreCase("iso");
        }
        /* GameBoy/GameBoy Color */
        else
        {
            // The default also covers a GBC build and any platform name not listed above.
            supported = (extension.equalsIgnoreCase("gb") || extension.equalsIgnoreCase("gbc"));
        }

        return supported;
    }

    public static boolean hasExtendedCheats()
    {
        // Every comparison is false in this build, so the result is false.
        return (("WSC".equals("NES")) || ("WSC".equals("SNES")) || ("WSC".equals("PCE")) ||
                ("WSC".equals("MD")) || ("WSC".equals("PSX")));
    }

    /**
     * The returned XML must define the keys UnitPreferenceFragment looks up. That means the
     * birthday key for WSC, and pref_vpad_alpha_key as a SeekBarPreference.
     */
    public static int getUnitPreferenceResId()
    {
        /* It is a GameBoy Color ? */
        if ("WSC".equals("GBC"))
        {
            return R.xml.preference_unit_gbc;
        }
        /* Or a WonderSwan Color ? */
        else if ("WSC".equals("WSC"))
        {
            return R.xml.preference_unit_wsc;
        }
        /* Or a Nintendo NES ? */
        else if ("WSC".equals("NES"))
        {
            return R.xml.preference_unit_nes;
        }
        /* Or a Mega Drive ? */
        else if ("WSC".equals("MD"))
        {
            return R.xml.preference_unit_md;
        }
        /* Or a PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            return R.xml.preference_unit_psx;
        }

        /* Default */
        return R.xml.preference_unit;
    }

    /**
     * Platforms without a branch, including GBC, fall through to the GBC message.
     */
    public static int getCheatHelpMessageResId()
    {
        /* It is a WonderSwan Color ? */
        if ("WSC".equals("WSC"))
        {
            return R.string.action_cheat_help_message_wsc;
        }
        /* Or a Nintendo NES ? */
        else if ("WSC".equals("NES"))
        {
            return R.string.action_cheat_help_message_nes;
        }
        /* Or a Nintendo Super NES ? */
        else if ("WSC".equals("SNES"))
        {
            return R.string.action_cheat_help_message_snes;
        }
        /* Or a GameBoy Advance ? */
        else if ("WSC".equals("GBA"))
        {
            return R.string.action_cheat_help_message_gba;
        }
        /* Or a PC Engine ? */
        else if ("WSC".equals("PCE"))
        {
            return R.string.action_cheat_help_message_pce;
        }
        /* Or a Mega Drive ? */
        else if ("WSC".equals("MD"))
        {
            return R.string.action_cheat_help_message_md;
        }
        /* Or a PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            return R.string.action_cheat_help_message_psx;
        }

        /* Default */
        return R.string.action_cheat_help_message_gbc;
    }

    /**
     * The branches mirror getCheatHelpMessageResId, so a sample and its help text always come from
     * the same platform.
     */
    public static int getCheatSampleResId()
    {
        /* It is a WonderSwan Color ? */
        if ("WSC".equals("WSC"))
        {
            return R.string.action_cheat_code_sample_wsc;
        }
        /* Or a Nintendo NES ? */
        else if ("WSC".equals("NES"))
        {
            return R.string.action_cheat_code_sample_nes;
        }
        /* Or a Nintendo Super NES ? */
        else if ("WSC".equals("SNES"))
        {
            return R.string.action_cheat_code_sample_snes;
        }
        /* Or a GameBoy Advance ? */
        else if ("WSC".equals("GBA"))
        {
            return R.string.action_cheat_code_sample_gba;
        }
        /* Or a PC Engine ? */
        else if ("WSC".equals("PCE"))
        {
            return R.string.action_cheat_code_sample_pce;
        }
        /* Or a Mega Drive ? */
        else if ("WSC".equals("MD"))
        {
            return R.string.action_cheat_code_sample_md;
        }
        /* Or a PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            return R.string.action_cheat_code_sample_psx;
        }

        /* Default */
        return R.string.action_cheat_code_sample_gbc;
    }

    public static String getRomDirectory()
    {
        // The result ends with a slash, for example <external storage>/RetroConsoles/wsc/ in this
        // build.
        final String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        String directory = sdcard + "/RetroConsoles";

        /* It is a WonderSwan ? */
        if ("WSC".equals("WSC"))
        {
            directory += "/wsc/";
        }
        /* Or a Nintendo NES ? */
        else if ("WSC".equals("NES"))
        {
            directory += "/nes/";
        }
        /* Or a Nintendo Super NES ? */
        else if ("WSC".equals("SNES"))
        {
            directory += "/snes/";
        }
        /* Or a GameBoy Advance ? */
        else if ("WSC".equals("GBA"))
        {
            directory += "/gba/";
        }
        /* Or a PC Engine ? */
        else if ("WSC".equals("PCE"))
        {
            directory += "/pce/";
        }
        /* Or a Mega Drive ? */
        else if ("WSC".equals("MD"))
        {
            directory += "/md/";
        }
        /* Or a PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            directory += "/psx/";
        }
        /* Or a Nintendo 64 ? */
        else if ("WSC".equals("N64"))
        {
            directory += "/n64/";
        }
        /* Or a Nintendo Dual Screen ? */
        else if ("WSC".equals("NDS"))
        {
            directory += "/nds/";
        }
        /* PlayStation portable ? */
        else if ("WSC".equals("PSP"))
        {
            directory += "/psp/";
        }
        /* Default is GameBoy/GameBoy Color */
        else
        {
            // The default replaces the whole path, so GBC ROMs are not placed under RetroConsoles.
            directory = sdcard + "/VMgbc/";
        }

        return directory;
    }

    /**
     * Mega Drive, N64, NDS and PSP have no branch and get the GBC store page.
     */
    public static String getStoreUrl()
    {
        /* It is a WonderSwan Color ? */
        if ("WSC".equals("WSC"))
        {
            return "https://play.google.com/store/apps/details?id=YOUR_WSC_APP_ID";
        }
        /* Or a Nintendo NES ? */
        else if ("WSC".equals("NES"))
        {
            return "https://play.google.com/store/apps/details?id=YOUR_NES_APP_ID";
        }
        /* Or a Nintendo Super NES ? */
        else if ("WSC".equals("SNES"))
        {
            return "https://play.google.com/store/apps/details?id=YOUR_SNES_APP_ID";
        }
        /* Or a GameBoy Advance ? */
        else if ("WSC".equals("GBA"))
        {
            return "https://play.google.com/store/apps/details?id=YOUR_GBA_APP_ID";
        }
        /* Or a PC Engine ? */
        else if ("WSC".equals("PCE"))
        {
            return "https://play.google.com/store/apps/details?id=YOUR_PCE_APP_ID";
        }
        /* Or a PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            return "https://play.google.com/store/apps/details?id=YOUR_PSX_APP_ID";
        }

        /* Default */
        return "https://play.google.com/store/apps/details?id=YOUR_GBC_APP_ID";
    }

    /**
     * Platforms without a branch, including N64, NDS and PSP, get the GBC message.
     */
    public static int getRomNotFoundMessageResId()
    {
        /* It is a WonderSwan Color ? */
        if ("WSC".equals("WSC"))
        {
            return R.string.string_not_found_rom_wsc;
        }
        /* Or a GameBoy Advance ? */
        else if ("WSC".equals("GBA"))
        {
            return R.string.string_not_found_rom_gba;
        }
        /* Or a Nintendo NES ? */
        else if ("WSC".equals("NES"))
        {
            return R.string.string_not_found_rom_nes;
        }
        /* Or a Nintendo Super NES ? */
        else if ("WSC".equals("SNES"))
        {
            return R.string.string_not_found_rom_snes;
        }
        /* Or a PC Engine ? */
        else if ("WSC".equals("PCE"))
        {
            return R.string.string_not_found_rom_pce;
        }
        /* Or a Mega Drive ? */
        else if ("WSC".equals("MD"))
        {
            return R.string.string_not_found_rom_md;
        }
        /* Or a PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            return R.string.string_not_found_rom_psx;
        }

        /* Default */
        return R.string.string_not_found_rom_gbc;
    }

    public static String getBoxArtQuery()
    {
        // The Game Boy Advance text doubles as the result for GBA and for any platform without a
        // branch. Every query ends with '+', so an appended term becomes another '+'-separated
        // word.
        String query = "Game+Boy+Advance+box+art+";

        /* It is a GameBoy Color ? */
        if ("WSC".equals("GBC"))
        {
            query = "GameBoy+box+art+";
        }
        /* Or a WonderSwan Color ? */
        else if ("WSC".equals("WSC"))
        {
            query = "WonderSwan+box+art+";
        }
        /* Or a NES ? */
        else if ("WSC".equals("NES"))
        {
            query = "NES+box+art+";
        }
        /* Or a SNES ? */
        else if ("WSC".equals("SNES"))
        {
            query = "SNES+box+art+";
        }
        /* Or a PC Engine ? */
        else if ("WSC".equals("PCE"))
        {
            query = "PCE+box+art+";
        }
        /* Or a Mega Drive ? */
        else if ("WSC".equals("MD"))
        {
            query = "MEGA+DRIVE+box+art+";
        }
        /* Or a PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            query = "PS1+box+art+";
        }

        return query;
    }

    /**
     * This value is paired with getDefaultDivisor, and the two should change together. This build
     * returns 14 here and 9 there, and unlisted platforms get 4 and 3.
     */
    public static int getDefaultScale()
    {
        /* It is a WonderSwan ? */
        if ("WSC".equals("WSC"))
        {
            return 14;
        }
        /* GameBoy Color ? */
        else if ("WSC".equals("GBC"))
        {
            return 10;
        }
        /* GameBoy Advance ? */
        else if ("WSC".equals("GBA"))
        {
            return 3;
        }
        /* Nintendo Entertainment System ? */
        else if ("WSC".equals("NES"))
        {
            return 16;
        }
        /* Nintendo Dual Screen ? */
        else if ("WSC".equals("NDS"))
        {
            return 4;
        }
        /* PlayStation Portable ? */
        else if ("WSC".equals("PSP"))
        {
            return 16;
        }
        /* PC Engine ? */
        else if ("WSC".equals("PCE"))
        {
            return 4;
        }
        /* Mega Drive ? */
        else if ("WSC".equals("MD"))
        {
            return 4;
        }
        /* PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            return 4;
        }
        /* Nintendo 64 ? */
        else if ("WSC".equals("N64"))
        {
            return 4;
        }
        /* Super Nintendo Entertainment System ? */
        else if ("WSC".equals("SNES"))
        {
            return 8;
        }

        return 4;
    }

    /**
     * Every branch returns a positive value. The pairing with getDefaultScale must be kept per
     * platform.
     */
    public static int getDefaultDivisor()
    {
        /* It is a WonderSwan ? */
        if ("WSC".equals("WSC"))
        {
            return 9;
        }
        /* GameBoy Color ? */
        else if ("WSC".equals("GBC"))
        {
            return 9;
        }
        /* GameBoy Advance ? */
        else if ("WSC".equals("GBA"))
        {
            return 2;
        }
        /* Nintendo Entertainment System ? */
        else if ("WSC".equals("NES"))
        {
            return 15;
        }
        /* Nintendo Dual Screen ? */
        else if ("WSC".equals("NDS"))
        {
            return 3;
        }
        /* PlayStation Portable ? */
        else if ("WSC".equals("PSP"))
        {
            return 9;
        }
        /* PC Engine ? */
        else if ("WSC".equals("PCE"))
        {
            return 3;
        }
        /* Mega Drive ? */
        else if ("WSC".equals("MD"))
        {
            return 3;
        }
        /* PlayStation ? */
        else if ("WSC".equals("PSX"))
        {
            return 3;
        }
        /* Nintendo 64 ? */
        else if ("WSC".equals("N64"))
        {
            return 3;
        }
        /* Super Nintendo Entertainment System ? */
        else if ("WSC".equals("SNES"))
        {
            return 7;
        }

        return 3;
    }
}
