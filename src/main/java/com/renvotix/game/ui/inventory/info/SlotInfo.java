/*
 * Carries one slot's values as public fields: item type, amount and use status, model and view
 * placement, caption, description, plate, and image name.
 */
package com.renvotix.game.ui.inventory.info;

public class SlotInfo {
    public int slotId;
    public int type;
    public int amount;
    public int statusUse;
    public int snapshotType;
    public int modelId;
    public float x;
    public float y;
    public float z;
    public float zoom;
    public int isSlotUsed;
    public int isPngOrNo;
    public String caption; //name
    /**
     * Starts empty rather than null. The constructor never sets it or price, which stays 0.
     */
    public String amountText = "";
    public String info; //description
    public String vehNumber; //car plate number
    public String pngName;
    public int price;

    public SlotInfo(
        int slotId0,
        int type0,
        int amount0,
        int statusUse0,
        int snapshotType0,
        int modelId0,
        float x0,
        float y0,
        float z0,
        float zoom0,
        int isSlotUsed0,
        String caption0,
        String info0,
        String vehNumber0,
        int isPngOrNo0,
        String pngName0) {

        slotId = slotId0;
        amount = amount0;
        type = type0;
        statusUse = statusUse0;
        snapshotType = snapshotType0;
        modelId = modelId0;
        x = x0;
        y = y0;
        z = z0;
        zoom = zoom0;
        isSlotUsed = isSlotUsed0;
        caption = caption0;
        info = info0;
        vehNumber = vehNumber0;
        // isPngOrNo and pngName come after vehNumber in the parameter list, so callers must pass
        // them in that position.
        isPngOrNo = isPngOrNo0;
        pngName = pngName0;
    }
}
