/*
 * Shows the detail screen for one VIP activity as a scrolling list. The activity reads an
 * identifier from its launching intent and writes it into the view model's LiveData. A switchMap
 * turns that identifier into a repository lookup. When a result arrives, the observer rebuilds the
 * adapter's list in a fixed order: the shared big header, one header for the activity, then one
 * row per interaction, newest first. The adapter chooses each row's view type from the class of
 * its item and fills generic header or body cells from it.
 */
package com.obriza.app.careernavigator.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipActivityDetailBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericHeaderBinding
import com.obriza.app.careernavigator.vip.data.VipActivityDisplayObject
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.widget.VipGenericCellVH
import com.obriza.app.careernavigator.vip.widget.VipGenericHeaderCellVH
import com.obriza.app.careernavigator.vip.widget.loadImage
import com.obriza.app.careernavigator.vip.widget.setTextStyle
import java.io.InvalidClassException
import java.util.Locale

/**
 * View type codes from getItemViewType. HEADER and BIG_HEADER share the header view holder, and
 * every other code gets the generic body cell.
 */
private const val BODY = 0
private const val HEADER = 1
private const val BIG_HEADER = 2

class VipActivityDetailActivity : VipSignedInActivity() {

    companion object {
        /**
         * One shared instance is placed at the top of the list on every rebuild. It is never
         * copied.
         */
        val bigHeader = VipActivityBigHeaderObject("Your Activity", "Latest Interactions")
    }

    /**
     * viewModels() keeps the same view model across configuration changes, so the lookup result
     * survives a rotation.
     */
    val viewModel: VipActivityDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityVipActivityDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setSupportActionBar(appBarLayout.toolbar)
            supportActionBar?.apply {
                title = ""
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
            }
            // This is null when the extra is missing. The null still reaches the view model, and
            // the switchMap there replaces it with an empty string.
            val activityIdentifier = intent.getStringExtra("data string")
            ActivityAdapter().apply {
                contentList.adapter = this
                // The observer follows this activity's lifecycle. A null result leaves the current
                // list as it is.
                viewModel.activity.observe(this@VipActivityDetailActivity) { activity ->
                    activity?.let {
                        // Rebuilds the whole list rather than appending to it. Clearing first
                        // stops a repeated emission from adding the headers twice, and the full
                        // notifyDataSetChanged matches that full replacement.
                        clear()
                        addBigHeader()
                        addActivity(activity)
                        notifyDataSetChanged()
                    }
                }
                // Set after the observer is attached. Assigning the value starts the repository
                // lookup through the switchMap.
                viewModel.activityIdentifier.value = activityIdentifier
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logView(this, Analytics.Page.vipActivity)
    }

    class ActivityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds a mix of the three row classes in display order. Any other class makes
         * getItemViewType throw InvalidClassException.
         */
        private val activityLog: MutableList<Any> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                HEADER, BIG_HEADER -> VipGenericHeaderCellVH(
                    VipCellGenericHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                else -> VipGenericCellVH(
                    VipCellGenericBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

        override fun getItemCount(): Int = activityLog.size

        override fun getItemViewType(position: Int): Int = when (activityLog[position]) {
            is VipActivityObject -> BODY
            is VipActivityHeaderObject -> HEADER
            is VipActivityBigHeaderObject -> BIG_HEADER
            else -> throw InvalidClassException("data - ${activityLog[position]} - must be one of these classes:" +
                    "VipActivityHeaderObject, VipActivityBigHeaderObject, VipActivityObject")
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts below depend on onCreateViewHolder building the holder that matches each
            // type code.
            when (getItemViewType(position)) {
                BODY -> {
                    (holder as VipGenericCellVH).binding.apply {
                        (activityLog[position] as VipActivityObject).let {
                            title.text = it.action
                            title.setTextStyle(R.style.VipText_Primary)
                            // Visibility is set on every bind because holders are recycled between
                            // rows.
                            text.visibility = View.VISIBLE
                            text.text = it.howLongAgo
                            text.setTextStyle(R.style.VipText_Secondary_CaptionSmall)
                            moreArrow.visibility = View.GONE
                            loadImage(logo, it.icon)
                            loadImage(logoBackground, it.background)
                        }
                    }
                }
                HEADER -> {
                    (holder as VipGenericHeaderCellVH).binding.apply {
                        (activityLog[position] as VipActivityHeaderObject).let {
                            title.text = it.title
                            title.setTextStyle(R.style.VipText_Primary_SmallTitle)
                            bottomSubtitle.text = it.subtitle
                            bottomSubtitle.setTextStyle(R.style.VipText_Secondary_CaptionSmall)
                            topSubtitle.visibility = View.GONE
                            button.visibility = View.GONE
                            // Removes the bottom padding while keeping the other three padding
                            // values.
                            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 0)
                        }
                    }
                }
                BIG_HEADER -> {
                    (holder as VipGenericHeaderCellVH).binding.apply {
                        (activityLog[position] as VipActivityBigHeaderObject).let {
                            title.text = it.title
                            title.setTextStyle(R.style.VipText_Primary_Bold_LargeTitle)
                            // Uppercased with the device's default locale, so the result can
                            // differ between languages.
                            topSubtitle.text = it.subtitle.uppercase(Locale.getDefault())
                            topSubtitle.setTextStyle(R.style.VipText_Secondary_CaptionSmall)
                            bottomSubtitle.visibility = View.GONE
                            button.visibility = View.GONE
                            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 0)
                        }
                    }
                }
            }
        }

        fun addBigHeader() {
            activityLog.add(bigHeader)
        }

        /**
         * Appends one header row for the activity, then one body row per interaction. For example,
         * interactions that occurred at 3, 1 and 2 are added in the order 3, 2, 1.
         * sortedByDescending returns a new list and leaves activity.interactions unchanged. Every
         * body row takes the activity's icon and background, not values from the interaction
         * itself.
         */
        fun addActivity(activity: VipActivityDisplayObject) {
            activityLog.add(
                VipActivityHeaderObject(
                    activity.assetName,
                    formatDate(activity.occurred)
                )
            )
            activity.interactions.sortedByDescending {
                it.occurred
            }.forEach {
                activityLog.add(
                    VipActivityObject(
                        it.summary,
                        formatDate(it.occurred),
                        activity.icon,
                        activity.background
                    )
                )
            }
        }

        /**
         * Only empties the list. The caller must notify the adapter afterwards.
         */
        fun clear() {
            activityLog.clear()
        }
    }

    class VipActivityBigHeaderObject(val title: String, val subtitle: String)
    class VipActivityHeaderObject(val title: String, val subtitle: String)
    /**
     * action is nullable because the bind step writes it straight into the title text.
     */
    class VipActivityObject(val action: String?, val howLongAgo: String, val icon: String, val background: String)

    class VipActivityDetailViewModel() : ViewModel() {

        val activityIdentifier = MutableLiveData<String?>()
        /**
         * Runs a new repository lookup each time the identifier changes, and observers then follow
         * only the LiveData from the latest lookup.
         */
        val activity = activityIdentifier.switchMap {
            VipDataRepository.getActivityWithIDForDisplay(it ?: "")
        }
    }
}
