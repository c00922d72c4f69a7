/*
 * A RecyclerView holder for the generic cell. It switches the cell's background between the
 * highlight and standard colours and resets both dividers to the divider colour either way, so a
 * recycled holder never keeps another row's colours.
 */
package com.obriza.app.careernavigator.vip.widget

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.databinding.VipCellGenericBinding

class VipGenericCellVH(val binding: VipCellGenericBinding) : RecyclerView.ViewHolder(binding.root)  {
    fun setHighlighted(isHighlighted: Boolean) {
        if (isHighlighted) {
            binding.background.setBackgroundResource(R.color.vip_background_highlight)
            binding.topDivider.setBackgroundResource(R.color.vip_divider)
            binding.bottomDivider.setBackgroundResource(R.color.vip_divider)
        } else {
            binding.background.setBackgroundResource(R.color.vip_background_standard)
            binding.topDivider.setBackgroundResource(R.color.vip_divider)
            binding.bottomDivider.setBackgroundResource(R.color.vip_divider)
        }
    }
}
