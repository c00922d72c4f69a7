package com.obriza.app.careernavigator.vip

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.databinding.VipCellLeaderboardAdapterBinding

/**
 * Recycler cell for one leaderboard card in the landing gallery and the leaderboard list.
 */
class LeaderboardAdapterViewHolder(val binding: VipCellLeaderboardAdapterBinding) : RecyclerView.ViewHolder(binding.root)
