/*
 * Shows a horizontal strip of treasure items and scrolls it to a winner picked elsewhere,
 * exchanging numbered actions through receivePacket and sendPacket. An update action refills the
 * adapter, the caption and the open-button text. A start-spin action smoothly scrolls to an index
 * derived from the winner and the current list size. When that scroll goes idle, the spin-ended
 * action is sent back. The open and exit buttons only send their action ids, so an update should
 * come before any spin.
 */
package com.renvotix.game.ui.treasure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import android.util.DisplayMetrics
import com.google.gson.Gson
import com.galriren.treasure.TreasureAdapter
import com.renvotix.game.databinding.TreasureBinding
import com.renvotix.game.ui.EasyAnimation
import com.renvotix.game.ui.NativeGui

@Suppress("UNUSED")
class Treasure : NativeGui<TreasureBinding>(TreasureBinding::class) {

    private var adapter = TreasureAdapter()
    /**
     * Adapter position aimed at by the latest spin, rewritten on each call to openTreasure.
     */
    private var targetPosition: Int = 0

    companion object {
        data class ActionUpdateData(
            val caption: String,
            val items: List<TreasureItem>,
            val buttonText: String,
        )

        data class ActionStartSpin(
            val winnerId: Int,
        )

        /**
         * Ids 0 and 1 are only received in receivePacket, while 2, 3 and 4 are only sent out.
         */
        const val ACTION_UPDATE_DATA = 0
        const val ACTION_START_SPIN = 1
        const val ACTION_SPIN_ENDED = 2

        const val ACTION_CLICK_OPEN = 3
        const val ACTION_CLICK_EXIT = 4
    }

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        binding.recyclerView.adapter = adapter

        EasyAnimation.setOnClickListenerWithAnim(binding.exitButton) { sendPacket(ACTION_CLICK_EXIT) }

        EasyAnimation.setOnClickListenerWithAnim(binding.openButton) { sendPacket(ACTION_CLICK_OPEN) }
    }

    override fun receivePacket(actionId: Int, json: String) {
        when (actionId) {
            ACTION_UPDATE_DATA -> {
                // Any actionId other than 0 or 1 is ignored by this when.
                val data = Gson().fromJson(json, ActionUpdateData::class.java)
                // The mutable copy replaces the whole list, so notifyDataSetChanged redraws every
                // row.
                adapter.list = data.items.toMutableList()
                adapter.notifyDataSetChanged()
                binding.caption.text = data.caption
                binding.openButtonText.text = data.buttonText
            }
            ACTION_START_SPIN -> {
                val startData = Gson().fromJson(json, ActionStartSpin::class.java)
                openTreasure(startData.winnerId)
            }
        }
    }

    private fun openTreasure(winnerId: Int) {
        // Adds three list lengths to the winner index, so winnerId 2 with 5 items gives position
        // 17.
        targetPosition = winnerId + (adapter.list.size * 3)

        val smoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
            override fun getHorizontalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_ANY

            // Centres the target item in the box, shifted by 15 px.
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // Ignores snapPreference, so with a box of 0..1000 and a view of 300..500 it
                // returns 500 - 400 - 15 = 85 px.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2) - 15
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Ten times the time per pixel makes the scroll ten times slower than the default.
                return (super.calculateSpeedPerPixel(displayMetrics) * 10)
            }
        }

        smoothScroller.targetPosition = targetPosition

        val layoutManager = binding.recyclerView.layoutManager

        if (layoutManager != null) layoutManager.startSmoothScroll(smoothScroller)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removing itself on the first idle state means this listener sends exactly
                    // one end message per spin.
                    recyclerView.removeOnScrollListener(this)
                    sendPacket(ACTION_SPIN_ENDED)
                }
            }
        })
    }
}
