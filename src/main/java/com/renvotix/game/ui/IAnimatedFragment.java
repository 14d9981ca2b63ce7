/*
 * Declares one callback, animateClose, taking an int type code.
 */
package com.renvotix.game.ui;

public interface IAnimatedFragment {

    void animateClose(int type);
}
