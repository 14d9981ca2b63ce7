package com.renvotix.game.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nvidia.devtech.NvEventQueueActivity
import kotlin.reflect.KClass

/**
 * A GUI the server drives through GuiManager: its binding is inflated from the binding class and
 * shown over the game's screen; its packets go to the engine with its id from GuiManager.
 */
abstract class NativeGui<T : ViewBinding>(bindingClass: KClass<T>) {

    val activity: NvEventQueueActivity = NvEventQueueActivity.getInstance()

    @Suppress("UNCHECKED_CAST")
    val binding: T = bindingClass.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, activity.layoutInflater) as T

    init {
        activity.frontUILayout.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    abstract fun receivePacket(actionId: Int, json: String)

    fun sendPacket(actionId: Int, json: String = "") {
        nativeSendPacket(GuiManager.getUiId(this), actionId, json)
    }

    fun destroy() {
        activity.frontUILayout.removeView(binding.root)
    }

    private external fun nativeSendPacket(uiId: Int, actionId: Int, json: String)
}
