/*
 * Builds the detail screen for one career code. The fragment copies the code from its arguments
 * into the view model. The view model chains LiveData lookups from that code: the career, then the
 * careers in its category, then the matching AR item. It rebuilds a flat list of content items
 * whenever any of its sources changes, and the fragment hands each new list to the adapter. A null
 * career instead triggers a blocking notice through the host activity. AR loading states arrive
 * through updateState, and kiosk setting changes bump a counter that forces a rebuild. Analytics
 * timing is bracketed by onResume and onPause.
 */
package com.obriza.app.careernavigator

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.core.mos.Career
import com.obriza.app.careernavigator.core.mos.CareerSearchResultObject
import com.obriza.app.careernavigator.core.mos.RequirementType
import com.obriza.app.careernavigator.databinding.CmtCareerDetailFragmentLayoutBinding
import com.obriza.app.careernavigator.vip.ViparLoginActivity
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vipAR.ARAsset
import com.obriza.app.careernavigator.vipAR.ARAssetData
import com.obriza.app.careernavigator.vipAR.CareersARItem
import com.obriza.app.careernavigator.vipAR.DisplayARContentActivity
import com.obriza.app.careernavigator.vipAR.IARState
import com.obriza.app.careernavigator.vipAR.VipARDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CmtCareerDetailFragment : Fragment() {

    /**
     * Scoped to this fragment, so the view model and its AR listener live until the fragment
     * itself is destroyed, not just its view.
     */
    private val viewModel: CmtCareerViewModel by viewModels()

    private lateinit var binding: CmtCareerDetailFragmentLayoutBinding

    /**
     * Created with the fragment rather than the view, so it survives view recreation and is simply
     * re-attached in onCreateView.
     */
    private val adapter = CmtCareerAdapter()

    /**
     * Kept so an earlier notice can be dismissed before a new one is shown, and dismissed again in
     * onDestroy.
     */
    private var careersUpdatedDialog: AlertDialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CmtCareerDetailFragmentLayoutBinding.inflate(inflater, container, false)
        binding.careerList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the code starts the whole switchMap chain. Missing arguments give null, which
        // the view model turns into an empty-string lookup.
        viewModel.mosCode.value = arguments?.getString("mosDesig")

        // The host must be a MOSDetailActivity (or no activity at all), otherwise the cast throws
        // when a null career arrives.
        viewModel.mos.observe(viewLifecycleOwner, { mos ->
            if (mos != null) {
                // Launched in viewModelScope on IO so the report keeps running if the view goes
                // away; collect() with no body just drains the flow.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    VipDataRepository.reportForCnavMasterAchievement(mos.mosCode).collect()
                }
            } else {
                (activity as MOSDetailActivity?)?.let {
                    if (it.shouldShowCareerErrorDialog()) {
                        val builder = AlertDialog.Builder(it)
                        builder.setTitle(getString(R.string.all_careers_updated_title))
                        builder.setMessage(getString(R.string.all_careers_updated_text))
                        builder.setCancelable(false)
                        builder.setPositiveButton(getString(R.string.all_careers_updated_button)) { _, _ ->
                            it.onCareersUpdatedNoticeIsOKed()
                        }
                        // Dismissing first means repeated null emissions replace the notice
                        // instead of stacking several dialogs.
                        careersUpdatedDialog?.dismiss()
                        careersUpdatedDialog = builder.create()
                        careersUpdatedDialog?.show()
                    }
                }
            }
        })

        // Each non-null AR item emission creates and registers a new ARAssetData, which replaces
        // the one referenced by arAssetData.
        viewModel.associatedARItem.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                viewModel.setupARContent(requireContext(), item)
            }
        }

        viewModel.careerDataList.observe(viewLifecycleOwner, {
            it?.let { adapter.setContentList(it) }
        })

        // Runs once, just before the first draw, so a reused adapter does not keep an old scroll
        // position.
        OneShotPreDrawListener.add(binding.careerList) {
            binding.careerList.scrollToPosition(0)
        }
    }


    override fun onStart() {
        super.onStart()
        // Kiosk changes are only received while the fragment is started; changes made while it is
        // stopped do not rebuild the list.
        KioskManager.addKioskStateListener(listener)
    }

    override fun onStop() {
        super.onStop()
        KioskManager.removeKioskStateListener(listener)
    }

    override fun onDestroy() {
        careersUpdatedDialog?.dismiss()
        // Stops ARAssetData from calling updateState on this view model once the screen is gone.
        viewModel.unregisterArListener()
        super.onDestroy()
    }

    /**
     * Set on every resume and read in onPause to measure time on screen.
     */
    private var startTime: Long = 0
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        // Skipped when the career has not loaded yet, so the first visit may go unlogged if
        // loading is slower than the resume.
        viewModel.mos.value?.let {
            Analytics.getInstance().logStartOf(viewModel.mos.value!!.mosCode)
        }

        // Runs on every resume, even when the code is still null.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            VipDataRepository.reportForCnavMasterAchievement(viewModel.mos.value?.mosCode).collect()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.mos.value?.let {
            // Converts milliseconds to seconds, so 90500 ms on screen is logged as 90.5.
            Analytics.getInstance().logEndOf(viewModel.mos.value!!.mosCode, (System.currentTimeMillis() - startTime) / 1000.toDouble())
        }
    }

    /**
     * Also acts as the IARState callback for ARAssetData, turning its loading states into arState
     * updates.
     */
    class CmtCareerViewModel(application: Application) : AndroidViewModel(application), IARState {
        var mosCode = MutableLiveData<String>()
        /**
         * A null code is looked up as an empty string rather than skipped.
         */
        var mos: LiveData<Career?> = mosCode.switchMap { CareersDataRepository.loadCareerFromCode(it ?: "").asLiveData() }
        var relatedMOSs: LiveData<List<CareerSearchResultObject>> = mos.switchMap {
            CareersDataRepository.loadCareersInCategory(it?.category ?: "").asLiveData()
        }

        /**
         * Reads mos.value rather than the lambda argument, and uses a fixed string that matches no
         * designation when there is no career.
         */
        var associatedARItem = mos.switchMap {
            VipARDataRepository.getCareerARItemFromRelatedCareerDesignation(mos.value?.mosCode ?: "THIS WILL NEVER MATCH").asLiveData()
        }

        /**
         * Re-emits every list the repository produces, so combinedList recomputes whenever the AR
         * catalogue changes.
         */
        private val allARItems = flow {
            VipARDataRepository.getAllARItems().collect {
                emit(it)
            }
        }

        /**
         * False shows at most three related careers; true shows them all.
         */
        private val showAllRelatedCareers = MutableLiveData(false)

        private val isUserVerifying = MutableLiveData(false)

        val arState = MutableLiveData(CareerArState.Downloading)

        /**
         * Used only as a change counter: its value means nothing, but each new value triggers a
         * rebuild.
         */
        private val kioskState = MutableLiveData(1)

        /**
         * Set by setupARContent; stays null until an AR asset is found, and the AR and cellular
         * actions do nothing while it is null.
         */
        var arAssetData: ARAssetData? = null

        // Flags related careers that have AR content attached
        var combinedList: LiveData<List<CareerSearchResultObject>> = relatedMOSs.asFlow().combine(
            allARItems)
        { list, items ->
            val tags = mutableListOf<String>().also { insList ->
                items.forEach { item ->
                    item.relatedCareers.forEach { tag ->
                        insList.add(tag.relatedCareer)
                    }
                }
            }
            // Mutates the related-career objects in place and only ever sets the flag to true. For
            // example, tags [A, C] with related careers [A, B] flag A only. Because the same
            // objects are held by relatedMOSs, buildContent sees the flags too.
            list.forEach { mosItem ->
                if (tags.contains(mosItem.mosCode)) {
                    mosItem.hasARContent = true
                }
            }
            list
        }.asLiveData()

        /**
         * Every source rebuilds the whole list from the current values of all sources, so their
         * arrival order does not matter. Until the career is loaded the list stays empty.
         */
        val careerDataList = MediatorLiveData<List<CareerDetailContent>>().apply {
            addSource(kioskState) {
                value = buildContent()
            }
            addSource(mos) {
                value = buildContent()
            }
            addSource(associatedARItem) {
                value = buildContent()
            }
            addSource(isUserVerifying) {
                value = buildContent()
            }
            addSource(arState) {
                value = buildContent()
            }
            addSource(combinedList) {
                value = buildContent()
            }
            addSource(showAllRelatedCareers) {
                value = buildContent()
            }
        }

        fun setupARContent(context: Context, careerARItem: CareersARItem) {
            // Does nothing when the filename maps to no asset or to ARAsset.NULL.
            ARAsset.getAssetFrom(careerARItem.filename)?.let {
                if (it != ARAsset.NULL) {
                    initARAssetData(context, it)
                }
            }
        }

        private fun initARAssetData(context: Context, arAsset: ARAsset) {
            val assetData = ARAssetData(arAsset, this)
            // Registering here is what makes updateState start reporting states for this asset.
            assetData.registerAssetPackListener(context)
            arAssetData = assetData
        }


        /**
         * Items are added in a fixed order: title, optional AR, overview, optional video, skills,
         * requirements, optional certifications and ASVAB ad, related careers, contact.
         * combinedList is used only as a rebuild trigger.
         */
        private fun buildContent(): List<CareerDetailContent> {
            val contentList = mutableListOf<CareerDetailContent>()
            val mos = mos.value ?: return contentList
            val arItem = associatedARItem.value
            val arState = arState.value
            val isVerifying = isUserVerifying.value
            val relatedCareers = combinedList.value

            contentList.add(CareerTitleItem(mos.getCategoryImage(), mos.mosTitle, mos.mosCode))

            // The AR row needs an item, a state and VIP enabled; otherwise it is left out
            // entirely.
            if (arItem != null && arState != null && KioskManager.isVipEnabled()) {
                // The action is chosen once per build from the state at that moment. Every state
                // change rebuilds the list, so the row always carries the action for the current
                // state.
                val arClickAction: (Context) -> Unit = when (arState) {
                    CareerArState.Ready -> {
                        { context ->
                            this.arState.postValue(CareerArState.Verifying)
                            viewModelScope.launch(Dispatchers.IO) {
                                VipARDataRepository.allowAccessToARContent(context, arItem).collect { outcome ->
                                    if (outcome is Outcome.Success) {
                                        // The state is reset to Ready before launching; if no
                                        // asset data exists yet, nothing opens.
                                        this@CmtCareerViewModel.arState.postValue(CareerArState.Ready)
                                        arAssetData?.let { assetData ->
                                            val intent = Intent(context, DisplayARContentActivity::class.java)
                                            intent.putExtra("ar_asset_pack_path", assetData.getAbsoluteAssetPath())
                                            intent.putExtra("cnav_asset_id", arItem.id)
                                            viewModelScope.launch(Dispatchers.IO) {
                                                // Logged in its own coroutine so the activity can
                                                // start without waiting; first() takes a single
                                                // emission.
                                                VipDataRepository.requestLogAsset(arItem.analyticsKey).first()
                                            }
                                            context.startActivity(intent)
                                        }
                                    } else if (outcome is Outcome.Failure) {
                                        // On failure the state also returns to Ready. Only a
                                        // missing user leads to the login screen; other errors end
                                        // silently.
                                        this@CmtCareerViewModel.arState.postValue(CareerArState.Ready)

                                        when (outcome.error) {
                                            is ModelError.NoUser -> {
                                                context.startActivity(Intent(context, ViparLoginActivity::class.java))
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Taps do nothing while downloading or verifying.
                    CareerArState.Verifying, CareerArState.Downloading -> {
                        {}
                    }
                    CareerArState.Error -> {
                        { ctx ->
                            AlertDialog.Builder(ctx)
                                .setTitle(R.string.vip_ar_loading_error_failed_title)
                                .setMessage(R.string.vip_ar_loading_error_failed_text)
                                .setPositiveButton(R.string.vip_account_ok) { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                }.create().show()
                        }
                    }
                    CareerArState.WaitingForWifi -> {
                        { ctx ->
                            AlertDialog.Builder(ctx)
                                .setTitle(R.string.vip_ar_loading_error_waiting_for_wifi_title)
                                .setMessage(R.string.vip_ar_loading_error_waiting_for_wifi_text).apply {
                                    setPositiveButton(R.string.vip_ar_loading_error_waiting_for_wifi_download) { dialogInterface, _ ->
                                        dialogInterface.dismiss()
                                        // The click context must be an Activity for the cellular
                                        // confirmation cast to succeed.
                                        arAssetData?.showCellularDataConfirmation(ctx as Activity)
                                    }
                                    setNegativeButton(R.string.vip_ar_loading_error_waiting_for_wifi_cancel) { dialogInterface, _ ->
                                        dialogInterface.cancel()
                                    }
                                }.create().show()
                        }
                    }
                }
                contentList.add(CareerARContentItem(arItem, arState, arClickAction))
            }

            contentList.add(CareerOverViewItem(mos))

            val videoURL = mos.videoURL
            // The video row appears only with a URL and when the kiosk allows playback of that
            // URL.
            if (videoURL != null && KioskManager.isVideoPlaybackEnabled(getApplication<Application>(), videoURL)) {
                contentList.add(CareerVideoItem(mos.mosTitle) f@{ context ->
                    if (arState == CareerArState.Verifying) return@f
                    Analytics.getInstance().logSelection(mos.mosCode, Analytics.ContentType.careerVideo)
                    val intent = Intent(context, CareersVideoActivity::class.java)
                    intent.putExtra("video title", mos.mosCode)
                    intent.putExtra("video url", mos.videoURL)
                    context.startActivity(intent)
                })
            }

            contentList.add(CareerSkillsItem(mos))
            contentList.add(CareerRequirementsItem(mos))

            // A null certification count counts as zero, so no row is added.
            if ((mos.certificationCount ?: 0) > 0) {
                contentList.add(CareerCertificationsItem(mos))
            }

            // The ad needs an ASVAB requirement and linking enabled.
            if (mos.requirements.any { it.type == RequirementType.ASVAB } && KioskManager.isLinkingEnabled()) {
                contentList.add(CareerAsvabAdItem())
            }

            // Sorted by title; the header always shows the full count, even when the list is
            // collapsed.
            val relatedContentList = relatedMOSs.value?.sortedBy { it.mosTitle } ?: emptyList()
            if (relatedContentList.isNotEmpty()) {
                contentList.add(CareerRelatedCareersHeaderItem(relatedContentList.size, mos.category))
                // With 7 related careers, collapsed shows 3 and expanded shows 7; with 2, both
                // show 2.
                val count = if (showAllRelatedCareers.value == false) relatedContentList.size.coerceAtMost(3) else relatedContentList.size
                relatedContentList.subList(0, count).forEach { car ->
                    contentList.add(CareerRelatedCareersItem(car) { ctx ->
                        Analytics.getInstance().logSelection(car.mosCode, Analytics.ContentType.career)
                        val intent = Intent(ctx, MOSDetailActivity::class.java)
                        intent.putExtra("mosDesig", car.mosCode)
                        intent.putExtra("mosName", car.mosTitle)
                        intent.putExtra("MOSDesc", car.overview)
                        ctx.startActivity(intent)
                    })
                }

                // The footer toggles the flag, and posting the new value rebuilds the list with
                // the other footer text.
                if (showAllRelatedCareers.value == false) {
                    contentList.add(CareerRelatedCareersFooterItem(R.string.cmt_career_related_show_all) {
                        showAllRelatedCareers.postValue(true)
                    })
                } else {
                    contentList.add(CareerRelatedCareersFooterItem(R.string.cmt_career_related_show_less) {
                        showAllRelatedCareers.postValue(false)
                    })
                }
            }

            contentList.add(CareerContactUsItem())

            return contentList
        }

        /**
         * Maps each loading state one to one; posting makes it safe to call from any thread.
         */
        override fun updateState(currentState: IARState.LoadingState) {
            arState.postValue(when (currentState) {
                is IARState.LoadingState.Downloading -> CareerArState.Downloading
                is IARState.LoadingState.Error -> CareerArState.Error
                is IARState.LoadingState.Ready -> CareerArState.Ready
                is IARState.LoadingState.WaitingForWifi -> CareerArState.WaitingForWifi
            })
        }

        fun updateKioskState() {
            // For example, 1 becomes 2; only the change matters, so a missing value simply
            // restarts from 0.
            kioskState.postValue((kioskState.value ?: 0) + 1)
        }

        fun unregisterArListener() {
            arAssetData?.unregisterListener()
        }

    }

    /**
     * Each fragment has its own listener instance, so onStart and onStop add and remove the same
     * object.
     */
    var listener: KioskManager.KioskStateListener = object : KioskManager.KioskStateListener {
        override fun onKioskStateChange() {
            viewModel.updateKioskState()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(mosCode: String) = CmtCareerDetailFragment().apply {
            arguments = Bundle().apply {
                putString("mosDesig", mosCode)
            }
        }

        const val TAG = "CmtCareerDetailFragment"
    }
}
