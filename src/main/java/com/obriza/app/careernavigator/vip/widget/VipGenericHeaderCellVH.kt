package com.obriza.app.careernavigator.vip.widget

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.databinding.VipCellGenericHeaderBinding

/**
 * Recycler cell for the title row at the top of the VIP lists.
 */
class VipGenericHeaderCellVH(val binding: VipCellGenericHeaderBinding) : RecyclerView.ViewHolder(binding.root)
