/*
 * Holds the career search state and turns it into the rows shown in the search list and the filter
 * panel. Every user action edits the single SearchDataObject kept in searchMediatorObject and
 * pushes it again through updateSearchData. That push re-runs the repository query through
 * switchMap and refreshes the filter rows. Query results are merged with AR items to flag careers
 * that have AR content, then merged with categories into adapter rows, with favorites optionally
 * moved to the top.
 */
package com.obriza.app.careernavigator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.obriza.app.careernavigator.SearchAdapterRows.CareerRow
import com.obriza.app.careernavigator.SearchAdapterRows.Category
import com.obriza.app.careernavigator.SearchAdapterRows.CategoryRow
import com.obriza.app.careernavigator.SearchAdapterRows.FilterGroupDecoration
import com.obriza.app.careernavigator.SearchAdapterRows.FilterRow
import com.obriza.app.careernavigator.SearchAdapterRows.GroupDecoration
import com.obriza.app.careernavigator.SearchAdapterRows.HeaderRow
import com.obriza.app.careernavigator.SearchAdapterRows.NumberOfResultsRow
import com.obriza.app.careernavigator.core.data.CareerDao.CareerSearchObject
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.core.mos.JobTypes
import com.obriza.app.careernavigator.core.utilities.AppState
import com.obriza.app.careernavigator.vipAR.CareersARItem
import com.obriza.app.careernavigator.vipAR.VipARDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Needs an Application so it can read favorites from AppState.
 */
class SearchCareersViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Toggled true then false inside resetSearchAndGuide, so observers see a brief reset pulse
     * rather than a lasting state.
     */
    private val internalResetFlag = MutableLiveData(false)
    val resetFlag = internalResetFlag as LiveData<Boolean>

    /**
     * Fixed filter panel rows; each group is bracketed by Top and Bottom decorations, with
     * dividers between rows. Each FilterRow gets a toggle lambda and a lambda that reports whether
     * its job type is in the current state. The lambdas read searchMediatorObject only when
     * invoked, so they see the state at click time.
     */
    private val initialFilterData = listOf(
        HeaderRow(R.string.career_filter_header, false),
        FilterGroupDecoration(GroupDecoration.HorizontalDivider),
        FilterRow(R.string.career_guide_full_time, {
            // The contains check flips membership, so a job type is never added twice; the same
            // object is edited in place and then pushed again.
            val data = searchMediatorObject.value ?: SearchDataObject()
            if (data.jobTypes.contains(JobTypes.FullTime)) {
                data.jobTypes.remove(JobTypes.FullTime)
            } else {
                data.jobTypes.add(JobTypes.FullTime)
            }
            updateSearchData(data)
        }, {
            // Reports false when there is no state yet.
            searchMediatorObject.value?.jobTypes?.contains(JobTypes.FullTime) ?: false
        }),
        FilterGroupDecoration(GroupDecoration.HorizontalDivider),
        FilterRow(R.string.career_guide_part_time, {
            val data = searchMediatorObject.value ?: SearchDataObject()
            if (data.jobTypes.contains(JobTypes.PartTime)) {
                data.jobTypes.remove(JobTypes.PartTime)
            } else {
                data.jobTypes.add(JobTypes.PartTime)
            }
            updateSearchData(data)
        }, {
            searchMediatorObject.value?.jobTypes?.contains(JobTypes.PartTime) ?: false
        }),
        FilterGroupDecoration(GroupDecoration.Bottom),
        FilterGroupDecoration(GroupDecoration.Top),
        FilterRow(R.string.career_guide_officer, {
            val data = searchMediatorObject.value ?: SearchDataObject()
            if (data.jobTypes.contains(JobTypes.Officer)) {
                data.jobTypes.remove(JobTypes.Officer)
            } else {
                data.jobTypes.add(JobTypes.Officer)
            }
            updateSearchData(data)
        }, {
            searchMediatorObject.value?.jobTypes?.contains(JobTypes.Officer) ?: false
        }),
        FilterGroupDecoration(GroupDecoration.HorizontalDivider),
        FilterRow(R.string.career_guide_enlisted, {
            val data = searchMediatorObject.value ?: SearchDataObject()
            if (data.jobTypes.contains(JobTypes.Enlisted)) {
                data.jobTypes.remove(JobTypes.Enlisted)
            } else {
                data.jobTypes.add(JobTypes.Enlisted)
            }
            updateSearchData(data)
        }, {
            searchMediatorObject.value?.jobTypes?.contains(JobTypes.Enlisted) ?: false
        }),
        FilterGroupDecoration(GroupDecoration.Bottom),

        FilterGroupDecoration(GroupDecoration.Top),
        FilterRow(R.string.career_guide_reserve_duty, {
            val data = searchMediatorObject.value ?: SearchDataObject()
            if (data.jobTypes.contains(JobTypes.ArmyReserve)) {
                data.jobTypes.remove(JobTypes.ArmyReserve)
            } else {
                data.jobTypes.add(JobTypes.ArmyReserve)
            }
            updateSearchData(data)
        }, {
            searchMediatorObject.value?.jobTypes?.contains(JobTypes.ArmyReserve) ?: false
        }),
        FilterGroupDecoration(GroupDecoration.HorizontalDivider),
        FilterRow(R.string.career_guide_active_duty, {
            val data = searchMediatorObject.value ?: SearchDataObject()
            if (data.jobTypes.contains(JobTypes.ActiveDuty)) {
                data.jobTypes.remove(JobTypes.ActiveDuty)
            } else {
                data.jobTypes.add(JobTypes.ActiveDuty)
            }
            updateSearchData(data)
        }, {
            searchMediatorObject.value?.jobTypes?.contains(JobTypes.ActiveDuty) ?: false
        }),
        FilterGroupDecoration(GroupDecoration.HorizontalDivider),
        FilterRow(R.string.career_guide_national_guard, {
            val data = searchMediatorObject.value ?: SearchDataObject()
            if (data.jobTypes.contains(JobTypes.ArmyNatGuard)) {
                data.jobTypes.remove(JobTypes.ArmyNatGuard)
            } else {
                data.jobTypes.add(JobTypes.ArmyNatGuard)
            }
            updateSearchData(data)
        }, {
            searchMediatorObject.value?.jobTypes?.contains(JobTypes.ArmyNatGuard) ?: false
        }),
        FilterGroupDecoration(GroupDecoration.Bottom)
    )

    /**
     * Adds nothing when the list is empty. For ["A","B"] it adds one header and a single
     * CategoryRow holding two Category entries, each toggling its name in the state.
     */
    private fun addCategoryRows(categories: List<String>, adapterList: MutableList<SearchAdapterRows>, isFilterList: Boolean) {
        if (categories.isNotEmpty()) {

            adapterList.add(HeaderRow(R.string.career_filter_category_header, false))
            val categoryList = mutableListOf<Category>()
            categories.forEach { category ->
                categoryList.add(Category(category, {
                    val data = searchMediatorObject.value ?: SearchDataObject()
                    if (data.categories.contains(category)) {
                        data.categories.remove(category)
                    } else {
                        data.categories.add(category)
                    }
                    updateSearchData(data)
                }, {
                    searchMediatorObject.value?.categories?.contains(category) ?: false
                }))
            }
            adapterList.add(CategoryRow(categoryList))
        }
    }


    /**
     * Mutable and shared: the toggles edit this instance in place, so any holder of a reference
     * sees the change.
     */
    class SearchDataObject {
        var isFavoritesActive = false
        @JvmField
        var searchTerm: String = "%%" // default is match all
        @JvmField
        var tags = mutableListOf<Long>()
        /**
         * Filled only while favorites mode is on; the repository receives it along with
         * isFavoritesActive.
         */
        var favorites: List<String> = mutableListOf()
        var jobTypes = mutableListOf<JobTypes>()
        var categories = mutableListOf<String>()
    }

    sealed class LoadingState {
        object Loading : LoadingState()
        object Empty : LoadingState()
        object HasResults : LoadingState()
    }

    /**
     * The single source of truth for the search; every derived LiveData and Flow below is built
     * from it.
     */
    private var searchMediatorObject = MutableLiveData(SearchDataObject())

    /**
     * LiveData.setValue must run on the main thread and dispatches even when the same instance is
     * set again. The trigger makes filtersData emit again so filter rows re-read their selected
     * state.
     */
    private fun updateSearchData(data: SearchDataObject) {
        searchMediatorObject.value = data
        triggerToRefreshFiltersData.postValue(false) // trigger refresh
    }

    /**
     * Favorites are re-read from AppState on every term change, so the query uses the current set.
     */
    fun updateSearchTerm(searchTerm: String) {
        val data = searchMediatorObject.value ?: SearchDataObject()
        data.searchTerm = searchTerm
        if (data.isFavoritesActive) {
            data.favorites = AppState.getInstance(getApplication()).favoriteMOSDesignations
        } else {
            data.favorites = emptyList()
        }
        updateSearchData(data)

    }

    /**
     * When deactivating, the old favorites list is kept, and the query gets isFavoritesActive
     * false with it.
     */
    fun updateIsFavoritesActive(isActive: Boolean) {
        val data = searchMediatorObject.value ?: SearchDataObject()
        data.isFavoritesActive = isActive
        if (data.isFavoritesActive) {
            data.favorites = AppState.getInstance(getApplication()).favoriteMOSDesignations
        }
        updateSearchData(data)

    }

    /**
     * Pushes the unchanged state so switchMap runs the query again.
     */
    fun reloadSearch() {
        val data = searchMediatorObject.value ?: SearchDataObject()
        updateSearchData(data)
    }

    /**
     * Wraps the term in % on both sides, so "inf" becomes "%inf%" and the default "%%" becomes
     * "%%%%".
     */
    private fun updateSearch(data: SearchDataObject): LiveData<List<CareerSearchObject>> {
        return CareersDataRepository.search(
            "%${data.searchTerm}%", data.jobTypes, data.categories, data.isFavoritesActive, data.favorites
        )
    }


    /**
     * switchMap drops the previous query's LiveData each time the state is pushed, so only the
     * latest search emits.
     */
    var searchResults = searchMediatorObject.switchMap { searchData: SearchDataObject ->
        updateSearch(searchData)
    }

    val shouldShowSearch = searchMediatorObject.map { searchData: SearchDataObject ->
        !searchData.isFavoritesActive
    }

    /**
     * Counts only the characters the user typed: the default "%%" gives 0, and "50%" gives 2.
     */
    val numberOfTypedSearchCharacters = searchMediatorObject.map { searchData: SearchDataObject ->
        searchData.searchTerm.filterNot { it == '%' }.count()
    }

    /**
     * Cold flow; each collector triggers its own repository call.
     */
    var availableARItems: Flow<List<CareersARItem>> = flow {
        val arItems = VipARDataRepository.getAllARItems()
        arItems.collect { emit(it) }
    }

    /**
     * combine emits only after both sources have emitted once. It then re-runs on either source.
     * For example, if an AR item lists "11B" and results include 11B, that result object is
     * flagged in place. Flags are only ever set to true here.
     */
    private var combinedList: Flow<List<CareerSearchObject>> = searchResults.asFlow().combine(availableARItems) { careersResults, arItems ->
        // 1 - collect all related careers from AR Items
        val relatedCareers = mutableListOf<String>()
        arItems.forEach { arItem ->
            arItem.relatedCareers.forEach {
                relatedCareers.add(it.relatedCareer)
            }
        }
        // 2 - check each mosCode to see if contained in related careers to determine has AR Content
        careersResults.forEach { careerSearchObject ->
            if (relatedCareers.contains(careerSearchObject.mosCode)) {
                careerSearchObject.hasARContent = true
            }
        }
        careersResults
    }

    var categories = CareersDataRepository.getCategories().asLiveData()

    /**
     * Builds the final list rows. With favorites [c] and results [A,B,C], the case-insensitive
     * match gives [C,A,B]; non-favorites keep the search order.
     */
    val combinedWithCategories: Flow<List<SearchAdapterRows>> = combinedList.combine(categories.asFlow()) { combinedList, categories ->
        val outputList = combinedList.toMutableList()

        // bump favorites flag
        if (KioskManager.shouldBumpFavoritesToTop()) {
            // 1 - get favorites
            val appState = AppState.getInstance(getApplication())
            val favoritesList = appState.favoriteMOSDesignations

            // 2 - identify favorite items; insert them at 0, leave search order the same otherwise
            val favoriteItems = mutableListOf<CareerSearchObject>()
            outputList.forEach { careerSearchObject ->
                favoritesList.forEach { favoriteMos ->
                    if (careerSearchObject.mosCode.equals(favoriteMos, ignoreCase = true)) {
                        favoriteItems.add(careerSearchObject)
                    }
                }
            }
            // 3 - remove identified items and insert at top.
            outputList.removeAll(favoriteItems)
            outputList.addAll(0, favoriteItems)
        }



        val adapterList = mutableListOf<SearchAdapterRows>()

        // Reads the current state directly, not from the combined inputs. In favorites mode the
        // category and result-count rows are omitted, leaving only career rows.
        searchMediatorObject.value?.let { searchData ->
            if (!searchData.isFavoritesActive) {
                addCategoryRows(categories, adapterList, isFilterList = false)
                adapterList.add(NumberOfResultsRow(outputList.size))
            }
        }

        outputList.forEach { career ->
            adapterList.add(CareerRow(career))
        }
        adapterList
    }

    // emits Loading or HasResults first, depending on the current search results
    val loadingState: Flow<LoadingState> = searchResults.asFlow().map { results ->
        if (results.isNotEmpty()) LoadingState.HasResults else LoadingState.Empty
    }.onStart {
        // Uses the cached value of searchResults, so returning to the screen with results skips
        // the Loading state. After that first value, each empty result emits Empty.
        if (searchResults.value.isNullOrEmpty()) {
            emit(LoadingState.Loading)
        } else {
            emit(LoadingState.HasResults)
        }
    }

    /**
     * Only changed through hideFilters, showFilters and resetSearchAndGuide.
     */
    private val internalFiltersOnScreen = MutableLiveData(false)
    val filtersOnScreen = internalFiltersOnScreen as LiveData<Boolean>

    // filter list with categories added in
    private val internalFiltersData = categories.map { cats ->
        val list = mutableListOf<SearchAdapterRows>()
        addCategoryRows(cats, list, isFilterList = true)
        list.addAll(initialFilterData)
        list
    }

    private val triggerToRefreshFiltersData = MutableLiveData(false)
    /**
     * The trigger re-emits the current list (or an empty list before categories arrive). Observers
     * then redraw rows whose selection is read through their lambdas.
     */
    val filtersData = MediatorLiveData<List<SearchAdapterRows>>().apply {
        addSource(internalFiltersData) {
            value = it
        }
        addSource(triggerToRefreshFiltersData) {
            value = value ?: emptyList()
        }
    }

    /**
     * Counts selected filters, e.g. two job types and one category give 3; the search term is not
     * counted.
     */
    val filterAndTagCount = searchMediatorObject.map {
        it.tags.size + it.jobTypes.size + it.categories.size
    }

    /**
     * postValue lets these two run from any thread; the value is applied later on the main thread.
     */
    fun hideFilters() {
        internalFiltersOnScreen.postValue(false)
    }

    fun showFilters() {
        internalFiltersOnScreen.postValue(true)
    }

    /**
     * Uses setValue, so it runs on the main thread. It hides filters first, then raises the flag
     * around installing a fresh SearchDataObject, which resets the term, filters and favorites
     * mode together.
     */
    fun resetSearchAndGuide() {
        internalFiltersOnScreen.value = false
        internalResetFlag.value = true
        updateSearchData(SearchDataObject())
        internalResetFlag.value = false
    }

    /**
     * Keeps the search term and favorites mode; only the selections are cleared.
     */
    fun clearSelectedFilters() {
        val data = searchMediatorObject.value ?: SearchDataObject()
        data.jobTypes.clear()
        data.tags.clear()
        data.categories.clear()
        updateSearchData(data)
    }

    /**
     * Same favorites refresh as updateIsFavoritesActive, but flips the current mode instead of
     * setting it.
     */
    fun toggleFavorites() {
        val data = searchMediatorObject.value ?: SearchDataObject()
        data.isFavoritesActive = !data.isFavoritesActive
        if (data.isFavoritesActive) {
            data.favorites = AppState.getInstance(getApplication()).favoriteMOSDesignations
        }
        updateSearchData(data)
    }
}
