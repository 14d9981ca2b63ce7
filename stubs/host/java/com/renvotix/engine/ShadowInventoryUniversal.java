/*
 * Records InventoryUniversal's native calls, by name and arguments, in EngineRecord; nothing
 * reaches the engine.
 */
package com.renvotix.engine;

import com.renvotix.game.ui.inventory.InventoryUniversal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of InventoryUniversal's native methods: records each call.
 */
@Implements(InventoryUniversal.class)
public class ShadowInventoryUniversal {

    @Implementation
    protected void sendInfoButtonActions(int left, int action, int slot, int id) {
        EngineRecord.record("sendInfoButtonActions", left, action, slot, id);
    }

    @Implementation
    protected void hideInventory() {
        EngineRecord.record("hideInventory");
    }

    @Implementation
    protected void sendInfoButtonActionsMarket(int action, int slot) {
        EngineRecord.record("sendInfoButtonActionsMarket", action, slot);
    }
}
