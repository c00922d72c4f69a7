/*
 * Builds the rows of a detail screen for one item, picked by the id passed to setNmusaId. That id
 * feeds switchMap lookups for the item, its achievement and its related MOS careers, plus a flow
 * that merges those careers with the AR item lists. MediatorLiveData objects rebuild the scavenger
 * hunt list, the AR card and finally contentList whenever any input changes, always reading the
 * latest value of every input rather than only the one that fired. AR pack progress arrives
 * through updateState, voice-over playback through updateVoiceOverState, and taps on rows write
 * requests into voiceOverInteractionState or the active tab. setupARContent only works after
 * nmusaItem has a value.
 */
package com.obriza.app.careernavigator.vipAR

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.obriza.app.careernavigator.CareersVideoActivity
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.data.CareerDao
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.data.VipObjective
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

class NmusaARContentDetailViewModel(application: Application) : AndroidViewModel(application), IARState {

    /**
     * Holds the user's latest start, pause or resume request from the voice-over row; the row's
     * tap callbacks write it, as does updateVoiceOverInteractionState.
     */
    private val _voiceOverInteractionState = MutableLiveData<VoiceOverInteractionState>(VoiceOverInteractionState.NotInteracted)
    val voiceOverInteractionState: LiveData<VoiceOverInteractionState> = _voiceOverInteractionState
    private val _voiceOverState = MutableLiveData<VoiceOverState>(VoiceOverState.NotStarted)
    val voiceOverState: LiveData<VoiceOverState> = _voiceOverState

    /**
     * Paused is accepted only while the current state is Playing, so a pause reported while
     * Loading, NotStarted or already Paused is dropped; the other four listed states always
     * replace the current value.
     */
    fun updateVoiceOverState(newState: VoiceOverState) {
        when {
            newState is VoiceOverState.Paused -> {
                if (_voiceOverState.value is VoiceOverState.Playing) {
                    _voiceOverState.value = newState
                }
            }

            newState is VoiceOverState.NotStarted
                || newState is VoiceOverState.Loading
                || newState is VoiceOverState.Playing
                || newState is VoiceOverState.Error  -> {
                _voiceOverState.value = newState
            }
        }
    }
    fun updateVoiceOverInteractionState(newState: VoiceOverInteractionState) {
        _voiceOverInteractionState.value = newState
    }
    /**
     * Starts at 0 and is written only by the seek bar listener built in buildContentList, and only
     * when the user drags.
     */
    val _seekToPosition = MutableLiveData<Int>(0)
    val seekToPosition: LiveData<Int> = _seekToPosition
    var arAssetData: ARAssetData? = null
    /**
     * False while the user's finger is on the seek bar and true otherwise; the private setter
     * leaves the listener as the only writer.
     */
    var updateTimestamp = true
        private set

    // Inputs
    private val _nmusaId = MutableLiveData<String>()
    /**
     * Each new id replaces the previous lookup, so only the most recently set item is observed.
     */
    val nmusaItem: LiveData<VipNmusaItem> = _nmusaId.switchMap { NmusaItemLookup(it) as LiveData<VipNmusaItem> }

    // From source
    private val achievement: LiveData<VipAchievementDisplayObject?>
        = nmusaItem.switchMap { AchievementLiveData(it) }

    // From source
    private val _scavengerHuntItems: MediatorLiveData<List<NmusaScavengerHuntDisplayObject>>
        = MediatorLiveData()


    /**
     * Read-only view used both as a source of _contentList and to read the hunt rows and their
     * count.
     */
    private val scavengerHuntItems: LiveData<List<NmusaScavengerHuntDisplayObject>> = _scavengerHuntItems

    // From source
    private val _relatedMOSs: LiveData<List<CareerDao.CareerSearchObject>>
        = nmusaItem.switchMap { RelatedMOSsLiveData(it) }

    /**
     * The AR item lists are forwarded from the repository while the flow is collected.
     */
    private val _allARItems: Flow<List<CareersARItem>> = flow {
        // The flow builder passes its collector to allARItems, which emits into it; this only runs
        // while _combinedList is being collected.
        allARItems(this)
    }

    /**
     * combine emits nothing until both the related MOS list and the AR item list have produced a
     * value, then re-emits on every change to either.
     */
    private val _combinedList: Flow<List<CareerDao.CareerSearchObject>> =
        combine(_relatedMOSs.asFlow(), _allARItems) { relatedMOSs, allARItems ->
            combinedList(
                relatedMOSs,
                allARItems
            )
        }

    /**
     * asLiveData collects _combinedList only while this LiveData is active, which happens through
     * its registration as a source of _contentList.
     */
    private val relatedCareers: LiveData<List<CareerDao.CareerSearchObject>> = _combinedList.asLiveData()

    // Private
    private val isUserVerifying = MutableLiveData<Boolean>(false)
    /**
     * Has no initial value, so buildDisplayObject returns null and no AR card appears until
     * updateState is first called.
     */
    private val arPackState = MutableLiveData<IARState.LoadingState>()
    private val _arDisplayObject: MediatorLiveData<ArDisplayObject> = MediatorLiveData()
    private val activeTab = MutableLiveData<TabState>(TabState.Achievement)

    // From Source
    private val _contentList: MediatorLiveData<List<NmusaRow>> = MediatorLiveData()
    val contentList: LiveData<List<NmusaRow>> = _contentList

    /**
     * Every mediator lambda ignores the value it receives and recomputes its whole output from the
     * current .value of all inputs, so the order in which sources fire does not matter.
     */
    init {
        _scavengerHuntItems.addSource(nmusaItem)
        { _scavengerHuntItems.value = combineAchievementAndNMUSAItem(nmusaItem, achievement) }
        _scavengerHuntItems.addSource(achievement)
        { _scavengerHuntItems.value = combineAchievementAndNMUSAItem(nmusaItem, achievement) }

        _arDisplayObject.addSource(nmusaItem) {
        _arDisplayObject.value = buildDisplayObject(nmusaItem, achievement, arPackState, isUserVerifying) }

        _arDisplayObject.addSource(achievement) {
        _arDisplayObject.value = buildDisplayObject(nmusaItem, achievement, arPackState, isUserVerifying) }

        _arDisplayObject.addSource(arPackState) {
        _arDisplayObject.value = buildDisplayObject(nmusaItem, achievement, arPackState, isUserVerifying) }

        _arDisplayObject.addSource(isUserVerifying) {
        _arDisplayObject.value = buildDisplayObject(nmusaItem, achievement, arPackState, isUserVerifying) }

        // Add sources for contentList
        _contentList.addSource(nmusaItem) { _contentList.value = buildContentList() }
        // Routing AR card changes through _arDisplayObject means pack progress, lock state and
        // verification all reach the row list.
        _contentList.addSource(_arDisplayObject){ _contentList.value = buildContentList() }
        _contentList.addSource(achievement) { _contentList.value = buildContentList() }
        _contentList.addSource(scavengerHuntItems) { _contentList.value = buildContentList() }
        // Registering relatedCareers here is also what keeps the combined careers flow collected
        // while contentList is observed.
        _contentList.addSource(relatedCareers) { _contentList.value = buildContentList() }
        _contentList.addSource(activeTab) { _contentList.value = buildContentList() }
        _contentList.addSource(voiceOverState) { _contentList.value = buildContentList() }

    }

    /**
     * postValue can be called from any thread, but the value is applied later on the main thread,
     * so nmusaItem is not yet updated when this returns.
     */
    fun setNmusaId(id: String) {
        _nmusaId.postValue(id)
    }

    //combine ScavengerHuntItem and Achievement Listener
    private fun combineAchievementAndNMUSAItem(
        nmusaItem: LiveData<VipNmusaItem>,
        achievement: LiveData<VipAchievementDisplayObject?>,
    ): List<NmusaScavengerHuntDisplayObject> {
        // Objectives are indexed by identifier, so each hunt item finds its objective by
        // objectiveIdentifier in one lookup; a missing achievement leaves the map empty and every
        // item incomplete.
        val itemsResult = mutableListOf<NmusaScavengerHuntDisplayObject>()
        val completionDict = mutableMapOf<String, VipObjective>()
        achievement.value?.objectives?.forEach { completionDict[it.identifier] = it }
        nmusaItem.value?.scavengerHuntItems
            ?.sortedWith(ObjectiveTextComparator())
            ?.forEach { item ->

            val objective = completionDict[item.objectiveIdentifier]
            // Example: if objective "a" is complete, the item with objectiveIdentifier "a" shows
            // its completedDescription and is flagged complete; an item with no matching objective
            // keeps objectiveDisplayText and is flagged incomplete.
            val displaytext = if (objective?.isComplete() == true) {
                objective.completedDescription
            } else {
                item.objectiveDisplayText
            }

            val display = NmusaScavengerHuntDisplayObject(item.mlObjectDisplayName, item.mlObjectKey,
                displaytext,item.objectiveIdentifier,item.arItemId,objective?.isComplete() == true, ScavengerHuntSheetOpener(item))
            itemsResult.add(display)
        }
        return itemsResult
    }

    /**
     * Returns null unless both the item and a pack state exist. The base state is LOCKED when the
     * item needs an achievement and it is not earned or the user is signed out, VERIFYING while
     * verifyAndLaunchIntent runs, and NORMAL otherwise; the pack state can then override it.
     */
    fun buildDisplayObject(
        nmusaItem: LiveData<VipNmusaItem>,
        achievement: LiveData<VipAchievementDisplayObject?>,
        arPackState: LiveData<IARState.LoadingState>,
        isUserVerifying: LiveData<Boolean>,
    ) : ArDisplayObject? {
        nmusaItem.value?.let{ item ->
            arPackState.value?.let { packState ->
                val loadingState = if (
                    item.hasRequiredAchievement()
                    &&
                    (!(achievement.value?.isEarned() ?: true)
                        || !VipDataRepository.isUserSignedIn())) {
                    NmusaARCollectionItemActivity.LoadingState.LOCKED
                }
                else if (isUserVerifying.value == true) {
                    NmusaARCollectionItemActivity.LoadingState.VERIFYING
                }
                else {
                    NmusaARCollectionItemActivity.LoadingState.NORMAL
                }
                val dispObj = ArDisplayObject(
                    item.displayName, item.getArImgId(getApplication<Application>()), loadingState, onclick =  DisplayObjectLauncher(loadingState, this, item))
                when (packState) {
                    is IARState.LoadingState.Downloading -> {
                        dispObj.loadingState = NmusaARCollectionItemActivity.LoadingState.DOWNLOADING
                        val downloaded = packState.downloaded
                        val total = packState.total
                        if (total > 0) { //avoid divide by zero
                            // Example: 150 of 200 gives 75; 3 of 200 gives 1.5, truncated to 1 and
                            // raised to the floor of 10. When total is 0 the percentage keeps the
                            // value ArDisplayObject starts with.
                            dispObj.loadingPercentage = max(10, (downloaded.toFloat() / total.toFloat() * 100).toInt())
                        }
                        // Taps during a download do nothing.
                        dispObj.onclick = { NoOpDisplayCallback(it) }
                    }
                    is IARState.LoadingState.Ready -> {
                        // Ready keeps the loading state and onclick set above
                    }
                    is IARState.LoadingState.Error -> {
                        dispObj.loadingState = NmusaARCollectionItemActivity.LoadingState.FAILED
                        dispObj.onclick = { LoadingErrorDialog(it) }
                    }
                    is IARState.LoadingState.WaitingForWifi -> {
                        // Shown as FAILED, but the tap offers a dialog whose positive button asks
                        // arAssetData to confirm cellular download; this does nothing if
                        // setupARContent never created asset data, and the tap's context must be
                        // an Activity for the cast.
                        dispObj.loadingState = NmusaARCollectionItemActivity.LoadingState.FAILED
                        dispObj.onclick = { context ->
                            val builder = AlertDialog.Builder(context)
                                .setTitle(R.string.vip_ar_loading_error_waiting_for_wifi_title)
                                .setMessage(R.string.vip_ar_loading_error_waiting_for_wifi_text)
                            builder.setPositiveButton(R.string.vip_ar_loading_error_waiting_for_wifi_download) { dialog, _ ->
                                dialog.dismiss()
                                arAssetData?.showCellularDataConfirmation(context as Activity)
                            }
                            builder.setNegativeButton(R.string.vip_ar_loading_error_waiting_for_wifi_cancel) { dialog, _ -> dialog.cancel() }
                            builder.create().show()
                        }
                    }
                }
                return dispObj
            }
        }
        return null
    }

    /**
     * Runs on Main because LiveData.value must be set there; the flag is true for the whole access
     * check, so the AR card shows VERIFYING during it.
     */
    internal suspend fun verifyAndLaunchIntent(context: Context, item: VipNmusaItemEntity, intent: Intent) = withContext(Dispatchers.Main) {
        isUserVerifying.value = true
        allowAccessToArContent(context, item, intent)
        isUserVerifying.value = false
    }

    /**
     * AR asset data is created only when the item has a positive image resource id and its model
     * filename maps to an ARAsset other than NULL.
     */
    fun setupARContent(context: Context, nmusaItem: VipNmusaItem) {
        val id = getImageResourceID(context)

        if (id > 0 && nmusaItem.arModelFilename != null) {
            val assetFrom = ARAsset.getAssetFrom(nmusaItem.arModelFilename)
            if (assetFrom != ARAsset.NULL) {
                initARAssetData(context, assetFrom)
            }
        }
    }

    /**
     * Returns 0 when the item is not loaded yet or when the lookup throws; the exception is logged
     * with its cause.
     */
    private fun getImageResourceID(context: Context): Int {
        try {
            nmusaItem.value?.let {
                return it.getArImgId(context)
            }
        }
        catch (e: Exception) {
            Analytics.getInstance().logError(Exception(e.cause))
        }

        return 0
    }

    /**
     * Stores the asset data only after registering its pack listener; the WaitingForWifi dialog
     * uses this field later.
     */
    private fun initARAssetData(context: Context, arAsset: ARAsset) {
        nmusaItem.value?.let {
            val data = ARAssetData(arAsset, this)
            data.registerAssetPackListener(context)
            arAssetData = data
        }
    }

    /**
     * The access check runs on the IO dispatcher, and this view model is passed in as well.
     */
    suspend fun allowAccessToArContent(context: Context, item: VipNmusaItemEntity, intent: Intent): Unit = withContext(Dispatchers.IO) {
        allowAccessToArContentFlow(context, item, this@NmusaARContentDetailViewModel, intent)
    }


    /**
     * Returns an empty list until the item loads. The first row is the AR card or, for items with
     * no model file, a video row; then a tab bar for the tabs that have content, a title and the
     * rows of the focused tab.
     */
    private fun buildContentList(): List<NmusaRow> {
        val result = mutableListOf<NmusaRow>()
        val availableTabs = mutableListOf<TabState>()

        val item = nmusaItem.value ?: return emptyList()

        // ARDisplayobject
        if (item.arModelFilename != null) {
            _arDisplayObject.value?.let { result.add(ArDisplayRow(it)) }
        } else {
            // The video activity receives the item's title and URL as extras; the launch itself
            // goes through allowAccessAndLaunchVideo in viewModelScope, so it is cancelled with
            // the view model.
            val intent = Intent(getApplication(), CareersVideoActivity::class.java).apply {
                putExtra("video title", item.displayName)
                putExtra("video url", item.videoURL)
            }
            val imgId = item.getArImgId(getApplication())
            val function: (Context) -> Unit
                = { context ->
                viewModelScope.launch { allowAccessAndLaunchVideo(this@NmusaARContentDetailViewModel, context, item, intent) }
            }
            result.add(VideoRow(imgId, function))
        }

        // Gather the available Tabs
        if (item.requiredAchievementID != null) {
            // Tabs are always added in the order Achievement, History, Careers, and only when the
            // item has content for them.
            availableTabs.add(TabState.Achievement)
        }
        if (item.displayHistory) {
            availableTabs.add(TabState.History)
        }
        if (item.relatedCareers.isNotEmpty()) {
            availableTabs.add(TabState.Careers)
        }

        // With no tabs, the screen shows only the AR card or video row.
        if (availableTabs.isEmpty()) return result

        // Fix tab selection
        val focusedTabIndex = availableTabs.indexOf(activeTab.value).coerceAtLeast(0)
        // Choosing a tab posts it to activeTab, which is a source of _contentList and so triggers
        // a rebuild.
        result.add(TabRow(availableTabs.map { it.titleID }, focusedTabIndex){ index -> activeTab.postValue(availableTabs[index]) })

        // Build the active Tab
        val focusedTab = availableTabs[focusedTabIndex]
        // A null display or history name leaves out the title row.
        val titleName = when(focusedTab) {
            TabState.Achievement -> nmusaItem.value?.displayName
            TabState.History -> nmusaItem.value?.historyName
            TabState.Careers -> getApplication<Application>().getString(R.string.vip_ar_nmusa_detail_careers_title)
        }?.let { TitleRow(it) }
        titleName?.let { result.add(it) }

        when(availableTabs[focusedTabIndex]) {
            TabState.Achievement -> {
                val achievementItemsComplete = scavengerHuntItems.value?.size ?: 0
                val achievementItemsFound = achievement.value?.numberOfCompletedObjectives() ?: 0
                // The completed objective count comes first and the number of hunt items second;
                // example: 2 completed out of 5 hunt items.
                result += ObjectiveStatusRow(achievementItemsFound, achievementItemsComplete)
                scavengerHuntItems.value?.forEach { result.add(ScavengerHuntRow(it)) }
            }

            TabState.History -> {
                // Voice-over row, only when the item has a voice-over file
                val state = voiceOverState.value
                val filename = item.voiceOverFilename
                // The voice-over row appears only for items with a voice-over file.
                if (state != null && filename != null) {
                    val isPlaying = state is VoiceOverState.Playing
                    // Only Playing and Paused carry a position and duration; every other state
                    // shows position 0 and duration -1.
                    val current: Int
                    if (isPlaying) {
                        current = (state as VoiceOverState.Playing).currentPosition
                    } else {
                        if (state is VoiceOverState.Paused) {
                            current = state.currentPosition
                        }else{
                            current = 0
                        }
                    }
                    val duration: Int
                    if (isPlaying) {
                        duration = (state as VoiceOverState.Playing).duration
                    } else {
                        if (state is VoiceOverState.Paused) {
                            duration = state.duration

                        }else{
                            duration = -1 // no known duration while not playing or paused
                        }

                    }
                    val startVoiceOver: (Context) -> Unit
                    // The tap acts as a toggle: from Error or NotStarted it starts the file, while
                    // Loading or Playing it pauses, from Paused it resumes.
                    when(voiceOverState.value){
                        VoiceOverState.Error,VoiceOverState.NotStarted ->{ // errors and notStarted start the file from the beginning
                            startVoiceOver = {
                                _voiceOverInteractionState.value = VoiceOverInteractionState.Started(filename)
                            }
                        }
                        VoiceOverState.Loading,is VoiceOverState.Playing ->{ // clicking while loading or playing pauses
                            startVoiceOver = {
                                _voiceOverInteractionState.value = VoiceOverInteractionState.UserPaused
                            }
                        }

                        is VoiceOverState.Paused -> {
                            startVoiceOver = {
                                _voiceOverInteractionState.value = VoiceOverInteractionState.UserResume(filename)
                            }
                        }
                        null -> {
                            startVoiceOver = { context: Context -> NoOpContextCallback(context) }
                        }
                    }
                    // A seek bar listener is attached only when a real position and duration
                    // exist.
                    val usedSeekBarState = isPlaying || state is VoiceOverState.Paused
                    val seekBar = if (!usedSeekBarState) null
                    else object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                            // Progress changes made by code are ignored, so only user drags
                            // request a seek.
                            if (fromUser) {
                                _seekToPosition.value = progress
                                updateTimestamp =true
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            updateTimestamp = false
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            updateTimestamp = true
                        }
                    }
                    result.add(VoiceOverRow(state, current, duration, startVoiceOver,seekBar ))
                }
                // History text of this item
                nmusaItem.value?.history?.let { result.add(HistoryRow(it)) }
            }
            // Each career from the combined list becomes a row that opens its MOS detail.
            TabState.Careers -> relatedCareers.value?.forEach { career ->
                result.add(RelatedCareerRow(career, MosDetailLauncher(career)))
            }
        }

        return result
    }

    /**
     * postValue lets the AR pack state arrive from a background thread; the value reaches
     * buildDisplayObject through the arPackState source.
     */
    override fun updateState(currentState: IARState.LoadingState) {
        arPackState.postValue(currentState)
    }

    /**
     * titleID is the string resource used to label each tab in the tab row.
     */
    enum class TabState(val titleID: Int) {
        Achievement(R.string.btn_achievement_text),
        History(R.string.btn_history_text),
        Careers(R.string.btn_careers_text),
    }
}
