/*
 * Holds one slot's model, position, zoom and text as public fields. isSlotUsed starts at 0, and
 * only setIsSlotUsed changes it.
 */
package com.renvotix.game.ui.inventory.info;

import android.util.Log;

public class SlotAcsInfo
{
    public int isSlotUsed;
    public int slotId;
    public int snapshotType;
    public int modelId;
    public float x;
    public float y;
    public float z;
    public float zoom;
    public String caption;
    public String info;

    public SlotAcsInfo(
        int slotId0,
        int snapshotType0,
        int modelId0,
        float x0,
        float y0,
        float z0,
        float zoom0,
        String caption0,
        String info0)
    {
        isSlotUsed = 0;
        slotId = slotId0;
        snapshotType = snapshotType0;
        modelId = modelId0;
        x = x0;
        y = y0;
        z = z0;
        zoom = zoom0;
        caption = caption0;
        info = info0;
    }

    public void setIsSlotUsed(int isSlotUsed0)
    {
        // Logs the incoming value and then the stored value under the tag AXL, each with slotId,
        // around the assignment.
        Log.d("AXL", "setIsSlotUsed 1 " + isSlotUsed0 + " accslot: " + slotId);
        isSlotUsed = isSlotUsed0;
        Log.d("AXL", "setIsSlotUsed 2 " + isSlotUsed + " accslot: " + slotId);
    }
}
