/*
 * Data holder for one entry of the main list, with paired free and premium values for count, name,
 * state, rarity, icon and render type, plus selection flags and header data. NbpMainFragment reads
 * the rarities, icons and render types and clears the selection flags.
 */
package com.renvotix.game.ui.newbattlepass;

public class NbpMainItem {
    public String count;
    public String premCount;
    public String name;

    public int state;
    public int rare; // 0 - none
                     // 1 - purple
                     // 2 - red
                     // other - gold
    public int icon;

    public String premName;
    public int premState;
    public int premRare;
    public int premIcon;

    /**
     * Set to 0 by the constructor and cleared by NbpMainFragment.UpdateSelectable when another row
     * is selected.
     */
    public int itemSelect;
    public int premItemSelect;
    public int position = 0;
    public int headerlvl;
    public boolean headerColor;
    public int renderType; // none - -1
    public int renderPremType;

    public NbpMainItem(String count, String premCount, String name, int state, int rare, int icon, String premName, int premState, int premRare, int premIcon, int renderType, int renderPremType, int headerlvl, boolean headerColor){
        this.count = count;
        this.premCount = premCount;
        this.name = name;
        this.state = state;
        this.rare = rare;
        this.icon = icon;
        this.premName = premName;
        this.premState = premState;
        this.premRare = premRare;
        this.premIcon = premIcon;
        this.renderType = renderType;
        this.renderPremType = renderPremType;
        this.headerlvl = headerlvl;
        this.headerColor = headerColor;
        itemSelect = 0;
        premItemSelect = 0;
    }
}
