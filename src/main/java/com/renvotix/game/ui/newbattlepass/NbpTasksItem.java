/*
 * One task cell's data, read directly by NbpTasksAdapter; a blocked value of 1 shows its icon.
 */
package com.renvotix.game.ui.newbattlepass;

public class NbpTasksItem {
    String name;
    String progress;
    int blocked;

    public NbpTasksItem(String _name, String _progress, int _blocked) {
        name = _name;
        progress = _progress;
        blocked = _blocked;
    }
}
