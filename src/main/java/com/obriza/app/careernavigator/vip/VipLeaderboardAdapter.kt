/*
 * Shows leaderboard summaries as RecyclerView cells and opens a detail screen for the tapped cell.
 * setLeaderboards replaces the whole list. Binding puts each item into the cell's data binding,
 * attaches a click listener for its position, and passes isFullWidth, the position and the item
 * count to the margin helper, while new holders are adjusted through modifyForViewPager.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.VipCellLeaderboardAdapterBinding
import com.obriza.app.careernavigator.vip.data.VipLeaderboardDisplayObject
import com.obriza.app.careernavigator.vip.widget.roundCorners

class VipLeaderboardAdapter(private val isFullWidth: Boolean) : RecyclerView.Adapter<LeaderboardAdapterViewHolder>() {
    private var leaderboards: MutableList<VipLeaderboardDisplayObject> = mutableListOf()

    fun setLeaderboards(newLeaderboards: List<VipLeaderboardDisplayObject>) {
        // Copying into the adapter's own list means later changes to the caller's list do not
        // alter what is shown.
        leaderboards.clear()
        leaderboards.addAll(newLeaderboards)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return leaderboards.size
    }

    override fun onBindViewHolder(holder: LeaderboardAdapterViewHolder, position: Int) {
        val obj = leaderboards[position]
        holder.binding.leaderboardData = obj
        // The listener keeps the position from bind time and reads leaderboards[position] only
        // when the cell is tapped.
        holder.binding.clippingLayout.setOnClickListener(generateOnClickListener(position))
        setMargins(isFullWidth, holder, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardAdapterViewHolder {
        val holder = LeaderboardAdapterViewHolder(VipCellLeaderboardAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        modifyForViewPager(isFullWidth, holder.binding.root, parent)
        holder.binding.clippingLayout.roundCorners()
        return holder
    }

    private fun generateOnClickListener(position: Int) = View.OnClickListener { view ->
        Analytics.getInstance().logSelection(leaderboards[position].identifier, Analytics.ItemList.main)
        val intent = Intent(view.context, VipLeaderboardDetailActivity::class.java)
        // The detail screen receives the item's identifier under the "data string" extra.
        intent.putExtra("data string", leaderboards[position].identifier)
        view.context.startActivity(intent)
    }
}
