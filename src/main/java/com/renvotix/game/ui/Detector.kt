/*
 * Drives a detector overlay for native code. Construction looks up the views on NvUtil.activity,
 * then on the UI thread wires the two buttons to nativeSendClick and shows the layout. Native code
 * later pushes state through update and removes the overlay with hide. Each view change goes
 * through runOnUiThread, so callers need not be on the UI thread.
 */
package com.renvotix.game.ui

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView
import com.renvotix.game.R
import com.nvidia.devtech.NvUtil

class Detector {

    /**
     * These are looked up at construction, so the activity's content must already contain these
     * ids.
     */
    val detectorMainLayout = NvUtil.activity.findViewById<ConstraintLayout>(R.id.detectorMainLayout)
    val detectorPowerButt = NvUtil.activity.findViewById<ImageView>(R.id.detectorPowerButt)
    val detectorText = NvUtil.activity.findViewById<TextView>(R.id.detectorText)
    val detectorCloseButt = NvUtil.activity.findViewById<ImageView>(R.id.detectorCloseButt)
    val detectorDistance = NvUtil.activity.findViewById<TextView>(R.id.detectorDistance)
    val detectorPercent = NvUtil.activity.findViewById<TextView>(R.id.detectorPercent)
    val detectorSearchIcon = NvUtil.activity.findViewById<ImageView>(R.id.detectorSearchIcon)
    val detectorDisplayOff =  NvUtil.activity.findViewById<ImageView>(R.id.detectorDisplayOff)

    init {
        NvUtil.activity.runOnUiThread {

            detectorPowerButt.setOnClickListener { detectorPowerButtClick() }
            detectorCloseButt.setOnClickListener { detectorCloseButtClick() }

            detectorMainLayout.visibility = View.VISIBLE

        }
    }

    /**
     * Implemented natively; 0 reports the power button and 1 the close button.
     */
    external fun nativeSendClick(clickId:Int)

    private fun  detectorPowerButtClick(){
        nativeSendClick(0)
    }

    private fun  detectorCloseButtClick(){
        nativeSendClick(1)

    }


    fun hide(){
        NvUtil.activity.runOnUiThread {
            detectorMainLayout.visibility = View.GONE
        }
    }


    /**
     * A power of 0 means off and gives a red tint plus the display-off image; any other value
     * clears both. dist is shown as a bare number, and a progress of 40 shows as 40%.
     */
    fun update(power: Int, text: String, dist: Int, progress: Int){
        NvUtil.activity.runOnUiThread {

            detectorText.text = text
            detectorDistance.text = dist.toString()
            detectorPercent.text = "${progress}%"

            if(power == 0){
                detectorPowerButt.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF4545"))
                detectorDisplayOff.visibility = View.VISIBLE
            }else {
                detectorDisplayOff.visibility = View.GONE
                detectorPowerButt.imageTintList = null
            }

            // Lowercasing makes the keyword match case-insensitive; any other text shows the more
            // icon.
            if (text.lowercase().contains("поиск")) {
                detectorSearchIcon.setImageResource(R.drawable.search_icon)
            } else {
                detectorSearchIcon.setImageResource(R.drawable.detectoor_more_icon)
            }

        }
    }

}
