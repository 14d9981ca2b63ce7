/*
 * Mutable holder for one player's id, name, level and ping, with one getter and one setter per
 * field. The fields are package-private, so code in the same package can also read and write them
 * directly.
 */
package com.renvotix.game.ui.tab;

public class PlayerData {
    int mID;
    String mName;
    int mLevel;
    int mPing;

    public PlayerData(int id, String name, int level, int ping) {
        mID = id;
        mName = name;
        mLevel = level;
        mPing = ping;
    }

    public int getId() {
        return mID;
    }

    public String getName() {
        return mName;
    }

    public int getPing() {
        return mPing;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setId(int id) {
        mID = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPing(int ping) {
        mPing = ping;
    }

    public void setLevel(int level) {
        mLevel = level;
    }
}
