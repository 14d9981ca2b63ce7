/*
 * Shows a prize window whose caption, button label and image are filled from JSON, and reports
 * button presses back as action ids. The exit and collect buttons each send their own id through
 * sendPacket, while incoming data arrives through receivePacket, where ACTION_UPDATE_DATA is the
 * only id handled.
 */
package com.renvotix.game.ui

import com.google.gson.Gson
import com.renvotix.game.databinding.PrizeBinding

class Prize : NativeGui<PrizeBinding>(PrizeBinding::class) {

    companion object {
        const val ACTION_UPDATE_DATA = 0
        const val ACTION_CLICK_EXIT = 1
        const val ACTION_CLICK_COLLECT = 2

        data class ActionUpdateData(val caption: String, val buttonText: String, val img: String)
    }

    init {
        EasyAnimation.setOnClickListenerWithAnim(binding.exitButton) {
            sendPacket(ACTION_CLICK_EXIT)
        }
        EasyAnimation.setOnClickListenerWithAnim(binding.giveButton) {
            sendPacket(ACTION_CLICK_COLLECT)
        }
    }

    override fun receivePacket(actionId: Int, json: String) {
        System.out.println("Prize receive = $json")
        when(actionId) {
            ACTION_UPDATE_DATA -> {
                // Gson maps the JSON keys caption, buttonText and img onto the data class by name.
                // Any other action id falls through the when and is ignored.
                val data = Gson().fromJson(json, ActionUpdateData::class.java)
                binding.caption.text = data.caption
                binding.giveButtonText.text = data.buttonText
                // The img descriptor picks, by its prefix, either a drawable or a rendered
                // snapshot.
                SnapHelper.setToImageView(data.img, binding.itemImg)
            }
        }
    }
}
