/*
 * Shows the detail screen for one achievement. The id comes from the launching intent's "data
 * string" extra and is set on the view model. The view model's switchMap turns it into a
 * repository lookup. Each non-null result builds a fresh adapter that lists an overview cell, a
 * header, then one row per objective, and decides whether the scan menu shows. The observer is
 * attached before the id is set. Tapping an objective row opens VipObjectiveDetailActivity for
 * that objective.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipAchievmentDetailBinding
import com.obriza.app.careernavigator.databinding.VipCellAchievementsDetailBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericHeaderBinding
import com.obriza.app.careernavigator.databinding.VipCellObjectiveBinding
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.widget.VipGenericHeaderCellVH
import com.obriza.app.careernavigator.vip.widget.setTextStyle

class VipAchievementDetailActivity : VipScanMenuActivity() {

    /**
     * Holds one achievement and maps row positions to it: row 0 is the overview, row 1 the header,
     * and each later row one objective.
     */
    class AchievementDetailAdapter(private val achievement: VipAchievementDisplayObject): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
             // Any view type other than HEADER or OVERVIEW gets an objective cell, so OBJECTIVE is
             // covered by the else branch.
             return  when (viewType) {
                HEADER -> {
                    val binding = VipCellGenericHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    VipGenericHeaderCellVH(binding)
                }
                OVERVIEW -> {
                    val binding = VipCellAchievementsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // Passes false as roundAllCorners; the holder hands its negation to
                    // roundCorners.
                    VipAchievementDetailCellViewHolder(binding, false)
                }
                else -> {
                    val binding = VipCellObjectiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    VipObjectiveCellViewHolder(binding)
                }
            }
        }

        /**
         * With no objectives the list still has two rows; three objectives give five.
         */
        override fun getItemCount(): Int {
            // overview and header rows come before the objectives
            return achievement.objectives.size + 2
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                HEADER -> {
                    val vh = holder as VipGenericHeaderCellVH
                    vh.binding.title.text = achievement.title
                    vh.binding.title.setTextStyle(R.style.VipText_Primary_Bold_LargeTitle)
                    vh.binding.topSubtitle.visibility = View.GONE
                    // Fills the caption with the completed count and the total, e.g. 2 and 5 for
                    // two of five objectives done.
                    vh.binding.bottomSubtitle.text = vh.binding.root.context.getString(R.string.vip_achievement_detail_progress, achievement.numberOfCompletedObjectives(), achievement.objectives.size)
                    vh.binding.bottomSubtitle.setTextStyle(R.style.VipText_Secondary_CaptionSmall)
                }
                OVERVIEW -> {
                    val achievementHolder = holder as VipAchievementDetailCellViewHolder
                    achievementHolder.binding.setAchievement(achievement)
                    // INVISIBLE keeps the content-type view's space in the layout, while GONE
                    // removes the progress text entirely.
                    achievementHolder.binding.progressText.visibility = View.GONE
                    achievementHolder.binding.contentType.visibility = View.INVISIBLE
                    achievementHolder.binding.checkbox.visibility = View.VISIBLE
                }
                OBJECTIVE -> {
                    // Subtracts the two leading rows, so position 2 maps to objectives[0] and
                    // position 4 to objectives[2].
                    val index = position - 2
                    val objective = achievement.objectives[index]
                    val objectiveHolder = holder as VipObjectiveCellViewHolder
                    objectiveHolder.binding.title.text = objective.name
                    objectiveHolder.binding.title.maxLines = 2
                    // A single empty state set matches every view state, so the one color in
                    // colorInt tints the icon in all states; both arrays must stay the same
                    // length.
                    val color = arrayOf(
                        intArrayOf()
                    )
                    val colorInt = intArrayOf(
                        ContextCompat.getColor(objectiveHolder.binding.objectiveIcon.context,
                            if (objective.isComplete()) R.color.vip_text_highlight else R.color.vip_text_secondary),
                    )
                    objectiveHolder.binding.objectiveIcon.imageTintList = ColorStateList(color, colorInt)
                    objectiveHolder.binding.bottomDivider.visibility = View.VISIBLE
                    // Only the first objective draws a top divider; each later row sits under the
                    // previous row's bottom divider.
                    objectiveHolder.binding.topDivider.visibility = if (index == 0) View.VISIBLE else View.GONE
                    objectiveHolder.binding.objective = objective
                    // Both branches set the title style and background because holders are
                    // recycled; dropping one would leave a reused row styled for its old
                    // objective.
                    if (objective.isComplete()) {
                        objectiveHolder.binding.title.setTextStyle(R.style.VipText_Secondary)
                        objectiveHolder.binding.root.setBackgroundColor(ContextCompat.getColor(objectiveHolder.binding.root.context,R.color.vip_background_standard))
                    } else {
                        objectiveHolder.binding.title.setTextStyle(R.style.VipText_Primary)
                        objectiveHolder.binding.root.setBackgroundColor(ContextCompat.getColor(objectiveHolder.binding.root.context, R.color.vip_background_highlight))
                    }
                    // Passes the objective's identifier under the "objective id" key and logs the
                    // selection before starting the screen.
                    objectiveHolder.binding.root.setOnClickListener {
                        Analytics.getInstance().logSelection(objective.identifier, Analytics.ItemList.objectives)
                        val intent = Intent(holder.itemView.context, VipObjectiveDetailActivity::class.java)
                        intent.putExtra("objective id", objective.identifier)
                        holder.itemView.context.startActivity(intent)
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when(position) {
                0 -> OVERVIEW
                1 -> HEADER
                else -> OBJECTIVE
            }
        }

        /**
         * The values only need to be distinct from each other; getItemViewType and the when
         * branches compare against them.
         */
        companion object {
            const val OVERVIEW = 1111
            const val OBJECTIVE = 3421
            const val HEADER = 123
        }
    }

    class VipObjectivesViewModel: ViewModel() {
        val achievementID = MutableLiveData<String>()
        /**
         * Each new id value replaces the previous lookup, so only the latest id's result reaches
         * observers.
         */
        val achievementLookup = achievementID.switchMap { VipDataRepository.getAchievementWithIDForDisplay(it) }
    }

    val viewModel: VipObjectivesViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val valueBinding = ActivityVipAchievmentDetailBinding.inflate(layoutInflater)
        setContentView(valueBinding.root)

        setSupportActionBar(valueBinding.appBarLayout.toolbar)

        supportActionBar?.let {
            it.setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        viewModel.achievementLookup.observe(this) {
            achievement ->
            if (achievement != null) {
                // A new adapter replaces the old one on every non-null emission, so rows always
                // reflect the latest lookup.
                valueBinding.achievementDetailsList.adapter = AchievementDetailAdapter(achievement)
                // Reset first, so a later result without scannable objectives hides the menu that
                // an earlier result showed.
                isScanMenuVisible = false
                if (achievement.hasAnyScannableObjectives()) {
                    isScanMenuVisible = true
                }
            }
        }

        // Set after observe is registered, so this value starts the lookup that the observer above
        // receives.
        viewModel.achievementID.value = intent.getStringExtra("data string")
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so each return to this screen records another view.
        Analytics.getInstance().logView(this, Analytics.Page.vipAchievementDetail)
    }
}
