package com.nvidia.devtech;

import android.app.Activity;

/**
 * The running game activity, for the overlays that look their views up by id.
 */
public class NvUtil {
    public static Activity activity;
}
