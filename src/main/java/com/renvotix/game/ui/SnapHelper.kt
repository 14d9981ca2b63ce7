/*
 * Fills an ImageView from a descriptor split on underscores. A sprite prefix loads a drawable by
 * name. A veh, skin, obj or num prefix requests a rendered snapshot, and the resulting bitmap is
 * set when the callback fires.
 */
package com.renvotix.game.ui

import android.widget.ImageView
import com.nvidia.devtech.NvEventQueueActivity

object SnapHelper {

    fun setToImageView(str: String, imageView: ImageView) {
        val activity: NvEventQueueActivity = NvEventQueueActivity.getInstance()
        val parts: List<String> = str.split("_")
        // Everything after the first underscore is the drawable name, so "sprite_icon_gold" looks
        // up "icon_gold". If no such drawable exists, getIdentifier returns 0.
        if (parts[0] == "sprite") {
            imageView.setImageResource(activity.resources.getIdentifier(str.substringAfter("_"), "drawable", activity.packageName))
        }
        var snapshotType = -1
        when (parts[0]) {
            "veh" -> snapshotType = 1
            "skin" -> snapshotType = 2
            "obj" -> snapshotType = 3
            "num" -> snapshotType = 4
        }
        // Sprite descriptors and unknown prefixes both leave the type at -1 and stop here.
        if (snapshotType == -1) return

        // Snapshot descriptors need at least eight parts: the prefix, then three ints, then four
        // floats. Fewer parts throw IndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        activity.snapShotHelper.RequestSnapShot(
            snapshotType,
            parts[1].toInt(),
            parts[2].toInt(),
            parts[3].toInt(),
            parts[4].toFloat(),
            parts[5].toFloat(),
            parts[6].toFloat(),
            parts[7].toFloat(),
            0,
            0,
            "",
            0
        ) { bitmap, page, slot ->
            activity.runOnUiThread {
                // View changes are posted to the UI thread. Clearing the animation and restoring
                // full alpha undoes any running animation or fade on the view.
                imageView.setImageBitmap(bitmap)
                imageView.clearAnimation()
                imageView.alpha = 1f
            }
        }
    }
}
