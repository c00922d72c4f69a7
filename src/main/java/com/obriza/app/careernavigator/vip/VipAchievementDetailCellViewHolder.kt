/*
 * Wraps the achievement detail cell binding and sets corner rounding on its clipping layout once,
 * when the holder is created.
 */
package com.obriza.app.careernavigator.vip

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.databinding.VipCellAchievementsDetailBinding
import com.obriza.app.careernavigator.vip.widget.roundCorners

class VipAchievementDetailCellViewHolder(
    val binding: VipCellAchievementsDetailBinding,
    roundAllCorners: Boolean
): RecyclerView.ViewHolder(binding.root ) {

    init {
        binding.clippingLayout.roundCorners(!roundAllCorners)
    }
}
