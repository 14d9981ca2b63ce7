/*
 * Holds one item's image string, filled by Gson from update data.
 */
package com.renvotix.game.ui.treasure

class TreasureItem {
    val img: String = ""
}
