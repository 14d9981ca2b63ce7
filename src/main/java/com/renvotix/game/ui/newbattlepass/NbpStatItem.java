/*
 * One statistics row, kept in public fields set by the constructor; lvl and score are strings,
 * premium an int.
 */
package com.renvotix.game.ui.newbattlepass;

public class  NbpStatItem {
    public int id;
    public String name;
    public int premium;
    public String lvl;
    public String score;

    public NbpStatItem(int _id, String _name, int _premium, String _lvl, String _score) {
        id = _id;
        name = _name;
        premium = _premium;
        lvl = _lvl;
        score = _score;
    }
}
