/*
 * Records InventoryTrade's native calls, with their arguments, in EngineRecord.
 */
package com.renvotix.engine;

import com.renvotix.game.ui.inventory.InventoryTrade;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of InventoryTrade's native methods: records each call.
 */
@Implements(InventoryTrade.class)
public class ShadowInventoryTrade {

    @Implementation
    protected void hideInventoryTrade() {
        EngineRecord.record("hideInventoryTrade");
    }

    @Implementation
    protected void sendInfoButtonActions(int action, int slotNumber, int buttonNumber) {
        EngineRecord.record("sendInfoButtonActions", action, slotNumber, buttonNumber);
    }
}
