/*
 * Plain data holder for one battle pass reward preview: render type and model, two colour values,
 * rotation on three axes, zoom and rarity level, all public and filled by the constructor.
 */
package com.renvotix.game.ui.newbattlepass;

public class NbpItem {
    public int renderType, modelId;
    public int color1, color2;
    public float rotX, rotY, rotZ;
    public float zoom;
    public int rareLevel;

    public NbpItem(int renderType, int modelId, int color1, int color2, float rotX, float rotY, float rotZ, float zoom, int rareLevel) {
        this.renderType = renderType;
        this.modelId = modelId;
        this.color1 = color1;
        this.color2 = color2;
        this.rotX = rotX;
        this.rotY = rotY;
        this.rotZ = rotZ;
        this.zoom = zoom;
        this.rareLevel = rareLevel;
    }
}
