/*
 * Callback with a single method and no arguments, so implementations must re-read whatever
 * changed.
 */
package com.renvotix.launcher.network;

public interface ServerListener
{
    void onChange();
}
