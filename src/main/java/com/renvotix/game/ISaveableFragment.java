/*
 * Declares two no-argument void hooks, save and getValues, for implementers.
 */
package com.renvotix.game;

public interface ISaveableFragment {
    void save();
    void getValues();
}
