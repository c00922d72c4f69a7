/*
 * Shows every VIP achievement in a scrolling list and shows the scan menu only when at least one
 * achievement has scannable objectives. The nested view model takes its LiveData from
 * VipDataRepository. Each time that data is emitted, the observer orders the achievements, hands
 * them to the adapter and recomputes the menu flag. A two-column staggered grid is used in
 * landscape or on tablets; otherwise a single vertical list is used. A view event is logged each
 * time the screen resumes.
 */
package com.obriza.app.careernavigator.vip

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipAchivementsListBinding
import com.obriza.app.careernavigator.vip.data.VipAchievement
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.data.VipDataRepository

class VipAchievementsListActivity : VipScanMenuActivity() {

    class VipAchievementsListActivityViewModel : ViewModel() {
        /**
         * Stays unset until loadData runs, so reading it before then throws.
         */
        lateinit var achievements: LiveData<List<VipAchievementDisplayObject>>

        fun loadData() {
            achievements = VipDataRepository.allAchievementsForDisplay
        }
    }

    val viewModel by viewModels<VipAchievementsListActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityVipAchivementsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)

        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        // This must run before the observe call below, because the lateinit achievements field is
        // read there.
        viewModel.loadData()

        val achievementsAdapter = VipAllAchievementsAdapter()
        viewModel.achievements.observe(this) { achievements ->
            achievementsAdapter.addAchievements(VipAchievement.order(achievements))
            achievementsAdapter.notifyDataSetChanged()
            // The flag is reset first and set again only when an achievement matches, so an empty
            // list leaves the scan menu hidden.
            isScanMenuVisible = false
            for (achievement in achievements) {
                if (achievement.hasAnyScannableObjectives()) {
                    isScanMenuVisible = true
                    // One scannable achievement is enough to show the menu, so the loop stops at
                    // the first match.
                    break
                }
            }
        }

        binding.listView.apply {
            // Landscape on a phone gives two columns, and so does any orientation on a device
            // whose vip_is_tablet resource is true.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || resources.getBoolean(R.bool.vip_is_tablet)) {
                layoutManager =
                    StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
            } else {
                layoutManager = LinearLayoutManager(this@VipAchievementsListActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            }
            adapter = achievementsAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Logging here rather than in onCreate records a view every time the screen returns to the
        // foreground.
        Analytics.getInstance().logView(this, Analytics.Page.vipAchievementList)
    }
}
