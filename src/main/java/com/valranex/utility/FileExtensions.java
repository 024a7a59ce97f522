package com.valranex.utility;

import java.io.File;

public class FileExtensions
{
    /**
     * The text after the last '.' of the file's own name, which is the last segment of a path, or
     * "" when that name has no '.'.
     */
    public static String getExtension(final String fileName)
    {
        final String name = new File(fileName).getName();
        final int dot = name.lastIndexOf('.');

        return ((dot < 0) ? ("") : (name.substring(dot + 1)));
    }
}
