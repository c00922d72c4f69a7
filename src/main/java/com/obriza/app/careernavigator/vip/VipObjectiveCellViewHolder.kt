package com.obriza.app.careernavigator.vip

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.databinding.VipCellObjectiveBinding

/**
 * Recycler cell for one objective row of an achievement's detail.
 */
class VipObjectiveCellViewHolder(val binding: VipCellObjectiveBinding) : RecyclerView.ViewHolder(binding.root)
