package com.renvotix.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the native game engine's side of the JNI boundary: the shadows of the project's
 * classes with native methods (see robolectric.properties) record each call here, by name and
 * arguments, where a run or a test reads it.
 */
public final class EngineRecord {

    private static final List<String> calls = new ArrayList<>();

    private EngineRecord() {
    }

    public static synchronized void record(String name, Object... args) {
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) call.append(", ");
            Object arg = args[i];
            call.append(arg instanceof byte[] ? new String((byte[]) arg) : arg instanceof int[]
                    ? Arrays.toString((int[]) arg) : String.valueOf(arg));
        }
        calls.add(call.append(')').toString());
    }

    /** Every call so far, oldest first, as "name(arg, arg)". */
    public static synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    public static synchronized void clear() {
        calls.clear();
    }
}
