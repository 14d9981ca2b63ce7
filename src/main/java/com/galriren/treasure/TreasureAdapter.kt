/*
 * Feeds a RecyclerView an endless strip of treasure images. getItemCount reports Int.MAX_VALUE,
 * and each bound position is folded back into list before its img goes to SnapHelper.
 */
package com.galriren.treasure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvotix.game.databinding.TreasureItemBinding
import com.renvotix.game.ui.SnapHelper
import com.renvotix.game.ui.treasure.TreasureItem

class TreasureAdapter: RecyclerView.Adapter<TreasureAdapter.ViewHolder>() {


    /**
     * Must hold at least one item before any bind, because the position is reduced modulo its
     * size.
     */
    var list = mutableListOf<TreasureItem>()

    inner class ViewHolder(val binding: TreasureItemBinding
    ):
        RecyclerView.ViewHolder(binding.root){
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            TreasureItemBinding.inflate(
                LayoutInflater.from(parent.context),parent,false))


    override fun getItemCount() = Int.MAX_VALUE

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {

        // The list repeats endlessly, so wrap the position around its size
        val index = pos % list.size
        holder.binding.apply {
            // With three items, position 7 binds list[1].
            val treasure = list[index]
            SnapHelper.setToImageView(treasure.img,image)
        }
    }

}
