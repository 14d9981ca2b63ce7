package com.renvotix.launcher.activities;

public class UnZip {
    /**
     * x keeps folder paths and -aoa overwrites existing files without prompting.
     */
    public static String getExtractCmd(String s, String s2) {
        return String.format("7z x '%s' '-o%s' -aoa", s, s2);
    }

    /**
     * s is the source, s2 the archive and s3 its type.
     */
    public static String getCompressCmd(String s, String s2, String s3) {
        return String.format("7z a -t%s '%s' '%s'", s3, s2, s);
    }
}
