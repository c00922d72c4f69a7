/*
 * Feeds a RecyclerView with one header cell followed by one cell per achievement, so adapter
 * position p shows list index p - 1. The header shows a title and an earned-of-total count, and
 * each achievement cell binds its display object and, on tap, logs the selection and opens
 * VipAchievementDetailActivity. When isGalleryFullWidth returns false, the header spans every
 * column of a StaggeredGridLayoutManager and achievement cells get alternating side margins.
 * addAchievements replaces the list without notifying the adapter, so the caller has to trigger
 * the refresh.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.VipCellAlternateAchievementsAdapterBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericHeaderBinding
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.widget.VipGenericHeaderCellVH
import com.obriza.app.careernavigator.vip.widget.roundCorners
import com.obriza.app.careernavigator.vip.widget.setTextStyle

class VipAllAchievementsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type ids returned by getItemViewType; the values only need to differ from each
         * other.
         */
        const val ACHIEVEMENT = 3421
        const val HEADER = 123
    }

    /**
     * Holds only the achievements, not the header; addAchievements replaces its contents in place.
     */
    private val achievementList = ArrayList<VipAchievementDisplayObject>()

    /**
     * The listener keeps the list index rather than the item, so it reads whatever sits at that
     * index in the list when the tap happens.
     */
    private fun generateOnClickListener(position: Int): View.OnClickListener {
        return View.OnClickListener { view ->
            Analytics.getInstance().logSelection(
                achievementList[position].identifier,
                Analytics.ItemList.achievements
            )

            with(Intent(view.context, VipAchievementDetailActivity::class.java)) {
                // The detail activity gets only the identifier, under the extra key "data string".
                putExtra("data string", achievementList[position].identifier)
                view.context.startActivity(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than HEADER gets an achievement holder.
        return when (viewType) {
            HEADER -> {
                val binding = VipCellGenericHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return VipGenericHeaderCellVH(binding)
            }
            else -> {
                val binding = VipCellAlternateAchievementsAdapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return VipAlternateAchievementVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shifts past the header, so position 1 reads index 0; position 0 gives -1, which only the
        // achievement branch would use.
        val alreadyAdjustedPosition = position - 1
        when (getItemViewType(position)) {
            HEADER -> {
                val vh = holder as VipGenericHeaderCellVH

                vh.binding.title.text = vh.binding.title.context.getString(R.string.vip_page_achievements_title)
                vh.binding.title.setTextStyle(R.style.VipText_Primary_Bold_LargeTitle)
                vh.binding.topSubtitle.visibility = View.GONE
                // The earned count adds 1 per earned item, so 3 earned out of 5 fills the string
                // with 3 and 5; an empty list gives 0 and 0.
                vh.binding.bottomSubtitle.text = vh.binding.root.context.getString(
                    R.string.vip_achievements_count_of_count_earned,
                    achievementList.map { if (it.isEarned()) 1 else 0 }.sum(),
                    achievementList.size
                )
                vh.binding.bottomSubtitle.setTextStyle(R.style.VipText_Secondary_CaptionSmall)
                // Zeroes only the bottom padding and keeps the other three sides.
                vh.binding.constraintRoot.setPadding(
                    vh.binding.constraintRoot.paddingLeft,
                    vh.binding.constraintRoot.paddingTop,
                    vh.binding.constraintRoot.paddingRight,
                    0
                )
                // When the gallery isn't full width, the header spans all columns
                with(vh.binding.root.context) {
                    with(isGalleryFullWidth(this)) {
                        if (!this) {
                            val params =
                                vh.binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
                            // The cast assumes a StaggeredGridLayoutManager and throws with any
                            // other layout manager; isFullSpan makes the header cover every
                            // column.
                            params.isFullSpan = true

                            // Both side paddings become the gallery margin dimension, while top
                            // and the zeroed bottom stay.
                            val padding = vh.binding.constraintRoot.context.resources.getDimension(R.dimen.vip_gallery_margin).toInt()
                            vh.binding.constraintRoot.setPadding(
                                padding,
                                vh.binding.constraintRoot.paddingTop,
                                padding,
                                vh.binding.constraintRoot.paddingBottom
                            )
                        }
                    }
                }
            }
            ACHIEVEMENT -> {
                val vh = holder as VipAlternateAchievementVH
                vh.binding.achievement = achievementList[alreadyAdjustedPosition]
                (holder as VipAlternateAchievementVH).itemView.setOnClickListener(
                    generateOnClickListener(
                        alreadyAdjustedPosition
                    )
                )

                val horizontalHalfGap =
                    holder.itemView.context.resources.getDimension(R.dimen.vip_gallery_horizontal_half_gap)
                        .toInt()
                val horizontalInset =
                    holder.itemView.context.resources.getDimension(R.dimen.vip_item_horizontal_inset)
                        .toInt()

                with(vh.binding.root.context) {
                    with(isGalleryFullWidth(this)) {
                        if (!this) {
                            // Parity uses the adapter position, header included: position 1 (index
                            // 0) is odd and gets the inset at the start and the half gap at the
                            // end, and position 2 is the reverse.
                            if (position % 2 == 0) {
                                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                    marginStart = horizontalHalfGap
                                    marginEnd = horizontalInset
                                }
                            } else if (position % 2 == 1) {
                                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                    marginStart = horizontalInset
                                    marginEnd = horizontalHalfGap
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The extra 1 is the header, so an empty list still shows a header reading 0 of 0.
     */
    override fun getItemCount() = achievementList.size + 1


    fun addAchievements(newAchievements: List<VipAchievementDisplayObject>) {
        achievementList.clear()
        achievementList.addAll(newAchievements)
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header; every later position is an achievement.
        return if (position == 0) HEADER
        else ACHIEVEMENT
    }

    /**
     * Holds the achievement cell binding, which onBindViewHolder writes into directly.
     */
    class VipAlternateAchievementVH(
        val binding: VipCellAlternateAchievementsAdapterBinding,
        roundAllCorners: Boolean = true
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // roundCorners gets the negation of roundAllCorners, so the default true passes false.
            binding.clippingLayout.roundCorners(!roundAllCorners)
        }
    }
}
