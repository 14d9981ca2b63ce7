package com.renvotix.game.ui

import android.widget.ImageView
import com.nvidia.devtech.NvEventQueueActivity

object SnapHelper {

    /**
     * For "sprite_<name>", loads the drawable with that name. The kinds veh, skin, obj and num
     * need seven more fields: three ints, then four floats.
     */
    fun setToImageView(str: String, imageView: ImageView) {
        val activity: NvEventQueueActivity = NvEventQueueActivity.getInstance()
        val substring: List<String> = str.split("_")
        if (substring[0] == "sprite") {
            imageView.setImageResource(activity.resources.getIdentifier(str.substringAfter("_"), "drawable", activity.packageName))
        }
        var value = -1
        when (substring[0]) {
            "veh" -> value = 1
            "skin" -> value = 2
            "obj" -> value = 3
            "num" -> value = 4
        }
        // Sprite strings and unknown kinds stop here, before any snapshot request.
        if (value == -1) return

        activity.snapShotHelper.RequestSnapShot(
            value,
            substring[1].toInt(),
            substring[2].toInt(),
            substring[3].toInt(),
            substring[4].toFloat(),
            substring[5].toFloat(),
            substring[6].toFloat(),
            substring[7].toFloat(),
            0,
            0,
            "",
            0
        ) { bitmap, width, height ->
            activity.runOnUiThread {
                // The bitmap is set on the UI thread, fully opaque and with any running animation
                // cleared.
                imageView.setImageBitmap(bitmap)
                imageView.clearAnimation()
                imageView.alpha = 1f
            }
        }
    }
}
