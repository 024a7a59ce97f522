/*
 * Stand-in for the native emulator core, which is not part of this project. It holds only the
 * call the settings code makes: checkRom, true when the file exists and can be read.
 */
package com.valranex;

import java.io.File;

public class EmuEngine
{
    public static boolean checkRom(final String fileName)
    {
        return new File(fileName).canRead();
    }
}
