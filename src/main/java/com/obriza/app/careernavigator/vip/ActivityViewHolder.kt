/*
 * Wraps a row's generated view binding, using its root view as the RecyclerView item view.
 */
package com.obriza.app.careernavigator.vip

import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.databinding.VipCellActivityAdapterBinding

data class ActivityViewHolder(val binding: VipCellActivityAdapterBinding) :
    RecyclerView.ViewHolder(binding.root)
