/*
 * Shows every VIP activity in one list. The view model exposes the repository's LiveData, and each
 * time it emits, the activity rebuilds the adapter as a big header followed by the entries in the
 * order VipActivity.order returns. loadData has to run before activities is read, because the
 * property is lateinit and reading it first throws.
 */
package com.obriza.app.careernavigator.vip

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipAllActivityBinding
import com.obriza.app.careernavigator.vip.data.VipActivity
import com.obriza.app.careernavigator.vip.data.VipActivityDisplayObject
import com.obriza.app.careernavigator.vip.data.VipDataRepository

class VipAllActivityActivity : VipSignedInActivity() {

    val viewModel: VipAllActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVipAllActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)
        // supportActionBar is nullable, hence the safe calls; the empty title leaves the toolbar
        // with just the up arrow.
        with(supportActionBar) {
            this?.title = ""
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        val adapter = VipActivityDetailActivity.ActivityAdapter()

        binding.listView.adapter = adapter

        // Must come before the observe call, which reads the lateinit activities.
        viewModel.loadData()
        viewModel.activities.observe(this, Observer {
            // Each emission clears and rebuilds the whole list and then refreshes everything, so
            // no stale rows survive a change.
            adapter.clear()
            adapter.addBigHeader()
            for (activity in VipActivity.order(it)) {
                adapter.addActivity(activity)
            }
            adapter.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, so returning from another screen counts again.
        Analytics.getInstance().logView(this, Analytics.Page.vipActivity)
    }

    class VipAllActivityViewModel : ViewModel() {
        lateinit var activities: LiveData<List<VipActivityDisplayObject>>

        fun loadData() {
            // Assigns the repository's LiveData itself, so the screen follows later repository
            // updates.
            activities = VipDataRepository.allActivitiesForDisplay
        }
    }
}
