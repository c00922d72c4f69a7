/*
 * Shows achievement cards and opens a detail screen for the card that is tapped. Callers fill the
 * list through addAchievements, which replaces its contents. Each card is inflated with rounded
 * clipping, bound through the data-binding variable, and given a click listener that logs the
 * selection and starts VipAchievementDetailActivity with the item's identifier under "data
 * string". isFullWidth is passed to both the view-creation and the margin helpers.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.VipCellAchievementsAdapterBinding
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.widget.roundCorners

class VipAchievementAdapter(private val isFullWidth: Boolean): RecyclerView.Adapter<VipAchievementAdapter.AchievementViewHolder>() {

    // --- data ---
    // ------------
    private val achievementList = mutableListOf<VipAchievementDisplayObject>()


    // --- listener ---
    // ----------------
    private fun generateOnClickListener(position: Int): View.OnClickListener {
        // The position is captured when the row is bound; the list is read again only when the tap
        // happens.
        return View.OnClickListener { view ->
            val analytics = Analytics.getInstance()
            analytics.logSelection(achievementList[position].identifier, Analytics.ItemList.main)
            val intent = Intent(view.context, VipAchievementDetailActivity::class.java)
            intent.putExtra("data string", achievementList[position].identifier)
            view.context.startActivity(intent)
        }
    }


    // --- view holder creation and binding ---
    // ----------------------------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val binding = VipCellAchievementsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.root
        // Receives the parent together with the view, so the sizing applied may depend on the
        // containing list.
        modifyForViewPager(isFullWidth, view, parent)
        val clippingLayout = binding.clippingLayout
        clippingLayout.roundCorners()
        return AchievementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.binding.achievement = achievementList[position]
        // A fresh listener is created on every bind, so a recycled holder always points to its
        // current position.
        holder.itemView.setOnClickListener(generateOnClickListener(position))
        // The total count is passed in, so margins can differ for the first and last cards.
        setMargins(isFullWidth, holder, position, itemCount)
    }

    override fun getItemCount(): Int {
        return achievementList.size
    }


    // --- data manipulation ---
    // -------------------------
    fun clear() {
        achievementList.clear()
    }

    fun addAchievements(newAchievements: List<VipAchievementDisplayObject>) {
        // Replaces the list instead of appending to it: five items followed by a call with three
        // leaves three items, and an empty argument leaves the list empty.
        clear()
        achievementList.addAll(newAchievements)
    }


    // --- nested class: view holder ---
    // ---------------------------------
    class AchievementViewHolder(val binding: VipCellAchievementsAdapterBinding): RecyclerView.ViewHolder(binding.root)
}
