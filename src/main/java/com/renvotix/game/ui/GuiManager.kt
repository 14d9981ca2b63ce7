/*
 * Routes UI packets from native code to Kotlin screens keyed by integer id. classes maps each id
 * to a class, and instances caches at most one object per id. That object is built lazily by
 * reflection through its no-argument constructor and is dropped on destroy. receiveUiPacket does
 * all its work on the activity's UI thread.
 */
package com.renvotix.game.ui

import com.renvotix.game.ui.treasure.Treasure
import com.nvidia.devtech.NvEventQueueActivity

object GuiManager {

    @JvmStatic
    private val classes = hashMapOf(
        0 to Prize::class,
        1 to Treasure::class
    )

    const val ACTION_CREATE = -1
    const val ACTION_DESTROY = -2
    const val ACTION_SHOW = -3
    const val ACTION_HIDE = -4
    const val ACTION_ONCLOSED = -5
    const val ACTION_GOTOP = -6

    @JvmStatic
    private val instances = HashMap<Int, Any>()

    /**
     * Returns the cached object first, otherwise builds a new one from classes; an id in neither
     * map gives null.
     */
    private fun <T> getInstance(id: Int): T? {

        val existing = instances[id]
        if (existing != null) {
            println(" instance ready. return")
            return existing as T
        }

        val clazz = classes[id]

        if (clazz == null) {
            println("Class not found for ID: $id")
            return null
        }else {

            val newInstance = clazz.java.newInstance()
            instances[id] = newInstance
            return newInstance as T
        }
    }

    /**
     * Calls destroy before dropping the entry; ids with nothing cached are ignored.
     */
    private fun deleteIfExists(id: Int) {
        instances[id]?.let {
            (it as NativeGui<*>).destroy()
            instances.remove(id)
        }
    }


    /**
     * Reverse lookup by equality over the cached objects; returns -999 when the object is not
     * cached.
     */
    @JvmStatic
    fun getUiId(targetClass: Any): Int{

        return instances.entries.find{
            it.value == targetClass
        }?.key ?: -999
    }


    @JvmStatic
    fun receiveUiPacket(uiId:Int, actionId: Int, json:String = ""){


        NvEventQueueActivity.getInstance().runOnUiThread {

            when (actionId) {

                ACTION_CREATE -> {
                    getInstance<NativeGui<*>>(uiId)
                }

                ACTION_DESTROY -> {
                    deleteIfExists(uiId)
                }

                else -> {
                    // Any other action creates the screen if needed, then forwards the packet;
                    // unknown ids are dropped.
                    val gui = getInstance<NativeGui<*>>(uiId) ?: return@runOnUiThread
                    gui.receivePacket(actionId, json)
                }

            }

        }

    }

}
