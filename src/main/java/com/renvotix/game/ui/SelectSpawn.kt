/*
 * Drives the spawn-point chooser using views that already exist in the activity layout: five
 * items, each enabled or disabled by a constructor flag. An enabled item gets an orange icon tint,
 * and a tap on it passes that item's click id to native code through nativeSendClick. A disabled
 * item still plays the click animation but sends nothing. The init block wires the listeners and
 * shows the layout on the UI thread, and hide collapses it again.
 */
package com.renvotix.game.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvotix.game.R
import com.nvidia.devtech.NvUtil

class SelectSpawn(logout: Boolean, station: Boolean, fraction: Boolean, home: Boolean, family: Boolean) {
    /**
     * These views are looked up once, when the object is built, so they must already be in the
     * activity's current layout. findViewById returns null for a missing id, and the failure only
     * surfaces when the view is first used.
     */
    val selectSpawnMainLayout = NvUtil.activity.findViewById<ConstraintLayout>(R.id.selectSpawnMainLayout)
    val selectSpawnItemLogout = NvUtil.activity.findViewById<ConstraintLayout>(R.id.selectSpawnItemLogout)
    val selectSpawnItemStation = NvUtil.activity.findViewById<ConstraintLayout>(R.id.selectSpawnItemStation)
    val selectSpawnItemFraction = NvUtil.activity.findViewById<ConstraintLayout>(R.id.selectSpawnItemFraction)
    val selectSpawnItemHome = NvUtil.activity.findViewById<ConstraintLayout>(R.id.selectSpawnItemHome)
    val selectSpawnItemFamily = NvUtil.activity.findViewById<ConstraintLayout>(R.id.selectSpawnItemFamily)
    /**
     * These are the values passed to nativeSendClick, one per item, numbered 0 through 4.
     */
    private val CLICKID_LOG_OUT = 0
    private val CLICKID_STATION = 1
    private val CLICKID_FRACTION = 2
    private val CLICKID_HOME = 3
    private val CLICKID_FAMILY = 4

    /**
     * This method only recolours the icons. The click listeners keep the flags given to the
     * constructor, so calling it later changes which icons are tinted but not which taps reach
     * native code.
     */
    fun setActive(logout: Boolean, station: Boolean, fraction: Boolean, home: Boolean, family: Boolean) {
        NvUtil.activity.runOnUiThread {
            // The icon views are looked up again on each call, inside the UI-thread block.
            val selectSpawnItemLogoutImg = NvUtil.activity.findViewById<ImageView>(R.id.selectSpawnItemLogoutImg)
            val selectSpawnItemStationImg = NvUtil.activity.findViewById<ImageView>(R.id.selectSpawnItemStationImg)
            val selectSpawnItemFractionImg = NvUtil.activity.findViewById<ImageView>(R.id.selectSpawnItemFractionImg)
            val selectSpawnItemHomeImg = NvUtil.activity.findViewById<ImageView>(R.id.selectSpawnItemHomeImg)
            val selectSpawnItemFamilyImg = NvUtil.activity.findViewById<ImageView>(R.id.selectSpawnItemFamilyImg)
            // A true flag tints the icon with #FF8500. A false flag clears the tint, so the
            // drawable shows its own colours.
            if(logout) selectSpawnItemLogoutImg.imageTintList = ColorStateList.valueOf(
                Color.parseColor("#FF8500"))
            else selectSpawnItemLogoutImg.imageTintList = null
            if(station) selectSpawnItemStationImg.imageTintList = ColorStateList.valueOf(
                Color.parseColor("#FF8500"))
            else selectSpawnItemStationImg.imageTintList = null
            if(fraction) selectSpawnItemFractionImg.imageTintList = ColorStateList.valueOf(
                Color.parseColor("#FF8500"))
            else selectSpawnItemFractionImg.imageTintList = null
            if(home) selectSpawnItemHomeImg.imageTintList = ColorStateList.valueOf(
                Color.parseColor("#FF8500"))
            else selectSpawnItemHomeImg.imageTintList = null
            if(family) selectSpawnItemFamilyImg.imageTintList = ColorStateList.valueOf(
                Color.parseColor("#FF8500"))
            else selectSpawnItemFamilyImg.imageTintList = null

        }
    }

    /**
     * Setting GONE also removes the layout from measurement. Within this class, only init makes it
     * visible again.
     */
    fun hide() {
        NvUtil.activity.runOnUiThread {
            selectSpawnMainLayout.visibility = View.GONE
        }
    }

    /**
     * The body of this method lives in a native library. That library must be loaded before the
     * first tap, or the call throws UnsatisfiedLinkError.
     */
    external fun nativeSendClick(clickId: Int)
    /**
     * init runs after the property initializers, so the view fields are already set when the
     * posted block uses them. setActive calls runOnUiThread again, and because that call already
     * comes from the UI thread, it runs immediately.
     */
    init {
        NvUtil.activity.runOnUiThread {
            setActive(logout, station, fraction, home, family)

            selectSpawnItemLogout.setOnClickListener { v ->
                v.startAnimation(AnimationUtils.loadAnimation(NvUtil.activity, R.anim.button_click))
                // For example, if the object was constructed with logout=false, a tap on this item
                // animates but calls nothing.
                if(logout) nativeSendClick(CLICKID_LOG_OUT)
            }

            selectSpawnItemStation.setOnClickListener { v ->
                v.startAnimation(AnimationUtils.loadAnimation(NvUtil.activity, R.anim.button_click))
                if(station) nativeSendClick(CLICKID_STATION)
            }

            selectSpawnItemFraction.setOnClickListener { v ->
                v.startAnimation(AnimationUtils.loadAnimation(NvUtil.activity, R.anim.button_click))
                if(fraction) nativeSendClick(CLICKID_FRACTION)
            }

            selectSpawnItemHome.setOnClickListener { v ->
                v.startAnimation(AnimationUtils.loadAnimation(NvUtil.activity, R.anim.button_click))
                if(home) nativeSendClick(CLICKID_HOME)
            }

            selectSpawnItemFamily.setOnClickListener { v ->
                v.startAnimation(AnimationUtils.loadAnimation(NvUtil.activity, R.anim.button_click))
                if(family) nativeSendClick(CLICKID_FAMILY)
            }

            // The layout is shown only after every listener is attached.
            selectSpawnMainLayout.visibility = View.VISIBLE
        }
    }
}
