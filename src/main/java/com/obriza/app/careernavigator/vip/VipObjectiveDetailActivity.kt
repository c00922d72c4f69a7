/*
 * Shows one VIP objective's details. onCreate inflates a data-bound layout, hands the intent's
 * objective ID to the view model, and binds each non-null objective the lookup emits. The view
 * model turns each ID into a repository LiveData through switchMap.
 */
package com.obriza.app.careernavigator.vip

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipObjectiveDetailBinding
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.data.VipObjective

class VipObjectiveDetailActivity : VipScanMenuActivity() {
    val viewModel: VipObjectiveViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityVipObjectiveDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.run {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        viewModel.objectiveID.value = intent.getStringExtra(OBJECTIVE_ID)
        viewModel.objectiveLookup.observe(this) { objective ->
            objective?. also {
                binding.objective = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view.
        Analytics.getInstance().logView(this, Analytics.Page.vipObjectiveDetail)
    }

    class VipObjectiveViewModel : ViewModel() {
        val objectiveID: MutableLiveData<String> = MutableLiveData()
        /**
         * Each new ID swaps the source to a fresh repository LiveData and drops the old one, so
         * only the latest ID's results arrive.
         */
        val objectiveLookup: LiveData<VipObjective> = objectiveID.switchMap {
            VipDataRepository.getObjectiveWithID(it)
        }
    }
}

/**
 * Extra key read in onCreate, so callers must put the objective ID under it.
 */
const val OBJECTIVE_ID = "objective id"
