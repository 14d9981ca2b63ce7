package com.hzy.libp7zip;

import java.io.IOException;

/** Stand-in of AndroidP7zip's P7ZipApi: hands the 7z command line to this machine's 7z and returns its exit code. */
public class P7ZipApi {

    public static int executeCommand(String command) {
        try {
            // The command runs through sh on this machine, so the shell splits and expands it and
            // its first word must name a program found there, unlike the library, which runs its
            // bundled p7zip.
            return new ProcessBuilder("sh", "-c", command).inheritIO().start().waitFor();
        } catch (IOException | InterruptedException e) {
            return -1;
        }
    }
}
