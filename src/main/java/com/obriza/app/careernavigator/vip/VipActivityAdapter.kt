/*
 * Lists VIP activity cards and opens a detail screen for the card that is tapped. setActivities
 * replaces the whole backing list and refreshes every cell. Each bound cell shows its display
 * object and formatted occurred date. The isFullWidth flag is applied once per created holder
 * through modifyForViewPager and on every bind through setMargins.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.VipCellActivityAdapterBinding
import com.obriza.app.careernavigator.vip.data.VipActivityDisplayObject
import com.obriza.app.careernavigator.vip.widget.roundCorners

class VipActivityAdapter(
    private val isFullWidth: Boolean
) : RecyclerView.Adapter<ActivityViewHolder>() {

    private val activities = mutableListOf<VipActivityDisplayObject>()

    /**
     * The listener keeps the position from bind time and reads the list only when tapped, so it
     * logs and opens whatever item is at that index then.
     */
    private fun generateOnClickListener(position: Int): View.OnClickListener {
        return View.OnClickListener {
            Analytics.getInstance().logSelection(activities[position].identifier, Analytics.ItemList.main)
            val intent = Intent(it.context, VipActivityDetailActivity::class.java).apply {
                // The identifier is passed under the literal key "data string", so any change here
                // changes the key a receiver must look up.
                putExtra("data string", activities[position].identifier)
            }
            it.context.startActivity(intent)
        }
    }

    fun setActivities(activities: List<VipActivityDisplayObject>) {
        // Clearing before adding makes this a replacement, not an append, and an empty argument
        // leaves the adapter empty.
        this.activities.clear()
        this.activities.addAll(activities)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val binding = VipCellActivityAdapterBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)

        val vh = ActivityViewHolder(binding)
        modifyForViewPager(isFullWidth, vh.binding.root, parent)
        vh.binding.clippingLayout.roundCorners()
        return vh
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        holder.binding.activity = activities[position]
        holder.binding.activityDate.text = formatDate(activities[position].occurred)
        // A new listener is set on every bind because recycled holders move between positions.
        holder.binding.clippingLayout.setOnClickListener(generateOnClickListener(position))

        setMargins(isFullWidth, holder, position, itemCount)
    }

    override fun getItemCount(): Int = activities.size
}
