/*
 * Ordering values for the game's UI panels, held as public static floats that are not final and
 * can be reassigned at runtime. A larger number ranks a panel above a smaller one, from SPEEDOMETR
 * at 1.0 up to DARK_SCREEN at 14.0. Fractional steps such as 10.1 or 11.3 place dialogs above
 * their parent screen and below the next whole-number layer.
 */
package com.renvotix.game.util;

public class GlobalViewsZ {

    public static float SPEEDOMETR = 1.0f;
    public static float HUD = 3.0f;
    public static float CHAT = 2.0f;
    public static float BUTTON_PANEL = 4.0f;
    public static float AUDIOSYSTEM_MENU = 6.0f;
    public static float AUDIOSYSTEM_SELECTOR = 7.0f;

    public static float RADIAL = 8.0f;
    public static float USERMENU = 8.1f;

    public static float TAB = 9.0f;

    public static float DIALOG = 10.0f;
    public static float DIALOG_SETTINGS = 10.1f;
    public static float DONATE = 11.0f;
    public static float DONATE_DIALOG = 11.1f;
    public static float DONATE_DIALOG_DISCOUNT = 11.2f;
    public static float DONATE_ROULETTE_DIALOG = 11.3f;
    public static float BATTLEPASS = 12.0f;
    public static float BATTLEPASS_DIALOG = 12.1f;
    public static float BATTLEPASS_DIALOG_PRIZE = 12.2f;
    public static float EVENT_OFFER = 12.3f;

    public static float AWAITING = 13.0f;

    public static float DARK_SCREEN = 14.0f;

    /**
     * These 5.x values sit between BUTTON_PANEL at 4.0 and AUDIOSYSTEM_MENU at 6.0, even though
     * they are declared after the higher layers.
     */
    public static float CASINO_APPLE = 5.1f;
    public static float CASINO_ROULETTE = 5.2f;
    public static float CASINO_BINARY = 5.3f;
    public static float DBD_STATS = 5.6f;
    public static float DBD_PROGRESS = 5.7f;

    /**
     * BANKOMAT and BOATS share 5.8, so this value does not rank either one above the other.
     */
    public static float BANKOMAT = 5.8f;
    public static float BOATS = 5.8f;

    public static float NOTY = 5.9f;

    public static float VOICE_BUTTON = 5.0f;
    public static float QUEST = 5.5f;
}
