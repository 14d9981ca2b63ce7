/*
 * Runs the fishing overlay for native code. Construction grabs the views and the bobbing animation
 * from NvUtil.activity, then on the UI thread hooks cancel and OK to nativeSendButt and shows the
 * layout. update shows text sent by native code and starts the float animation on one keyword;
 * hide removes the overlay.
 */
package com.renvotix.game.ui

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvotix.game.R
import com.nvidia.devtech.NvUtil

class Fishing {

    val fishingMainLayout: ConstraintLayout = NvUtil.activity.findViewById(R.id.fishingMainLayout)

    val fishingCancelButt: ImageView = NvUtil.activity.findViewById(R.id.fishingCancelButt)
    val fishingOkButt:     ImageView = NvUtil.activity.findViewById(R.id.fishingOkButt)
    val fishingText:       TextView = NvUtil.activity.findViewById(R.id.fishingText)
    val fishingFloat: ImageView = NvUtil.activity.findViewById(R.id.fishingFloat)

    /**
     * Loaded once and reused, so each matching update restarts the same animation on the float.
     */
    val bobbingAnimation = AnimationUtils.loadAnimation(NvUtil.activity, R.anim.fish_bobbing)

    init {
        NvUtil.activity.runOnUiThread{

            fishingCancelButt.setOnClickListener {
                it.startAnimation(AnimationUtils.loadAnimation(NvUtil.activity, R.anim.button_click))

                // Cancel reports 0 and OK reports 1.
                nativeSendButt(0)
            }

            fishingOkButt.setOnClickListener {
                it.startAnimation(AnimationUtils.loadAnimation(NvUtil.activity, R.anim.button_click))

                nativeSendButt(1)
            }

            fishingMainLayout.visibility = View.VISIBLE

        }
    }

    external fun nativeSendButt(clickId:Int)

    fun update(text: String){
        NvUtil.activity.runOnUiThread{

            fishingText.text = text

            // Text without the keyword leaves any running float animation as it is.
            if(text.lowercase().contains("колышется")){
                fishingFloat.startAnimation(bobbingAnimation)
            }

        }
    }

    fun hide(){
        NvUtil.activity.runOnUiThread{
            fishingMainLayout.visibility = View.GONE
        }
    }

}
