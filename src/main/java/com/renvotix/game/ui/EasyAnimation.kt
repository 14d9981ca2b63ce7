/*
 * Gives a view a click handler that plays the activity's click animation and runs the optional
 * action only when that animation ends.
 */
package com.renvotix.game.ui

import android.view.View
import android.view.animation.Animation
import com.nvidia.devtech.NvEventQueueActivity

object EasyAnimation {
    fun setOnClickListenerWithAnim(view: View, withEndAction: (() -> Unit)? = null) {
        view.setOnClickListener {
            val anim = NvEventQueueActivity.getClickAnim()


            // Setting a listener replaces any earlier one on this animation, so only the latest
            // click's action fires at its end.
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) { }
                override fun onAnimationRepeat(animation: Animation?) { }

                override fun onAnimationEnd(animation: Animation?) {

                    withEndAction?.invoke()

                    // Detach the listener once the animation has ended
                    animation?.setAnimationListener(null)
                }
            })
            view.startAnimation(anim)
        }
    }
}
