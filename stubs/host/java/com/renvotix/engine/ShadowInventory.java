package com.renvotix.engine;

import com.renvotix.game.ui.inventory.Inventory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of Inventory's native methods: records each call.
 */
@Implements(Inventory.class)
public class ShadowInventory {

    @Implementation
    protected void sendInfoButtonActions(int itemID, int from, int to) {
        EngineRecord.record("sendInfoButtonActions", itemID, from, to);
    }

    @Implementation
    protected void hideInventory() {
        EngineRecord.record("hideInventory");
    }
}
