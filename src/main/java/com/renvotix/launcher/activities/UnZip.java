package com.renvotix.launcher.activities;

public class UnZip {
    /**
     * x keeps folder paths and -aoa overwrites existing files without prompting.
     */
    public static String getExtractCmd(String archive, String outDir) {
        return String.format("7z x '%s' '-o%s' -aoa", archive, outDir);
    }

    /**
     * source is what goes in, archive the file made and type its format.
     */
    public static String getCompressCmd(String source, String archive, String type) {
        return String.format("7z a -t%s '%s' '%s'", type, archive, source);
    }
}
