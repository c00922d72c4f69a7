/*
 * Feeds the shared search results into a list and reports how many careers they hold. Two
 * coroutines tied to the view's lifecycle collect the view model's rows and its loading state, so
 * both stop when the view is destroyed. A single optional listener receives the career count after
 * each batch of rows is handed to the adapter.
 */
package com.obriza.app.careernavigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obriza.app.careernavigator.databinding.FragmentSearchSareersContentBinding
import kotlinx.coroutines.launch

/**
 * The Careers tab: the search bar above the list of careers that match the activity's search,
 * filters and favorites state.
 */
class SearchCareersContentFragment : Fragment() {

    /** Told the number of careers found each time the list changes. */
    interface SearchResultsListener {
        fun searchResultUpdated(numFound: Int)
    }

    private val viewModel: SearchCareersViewModel by activityViewModels()
    private lateinit var binding: FragmentSearchSareersContentBinding
    private val adapter = SearchAdapter()
    /**
     * One slot: adding a listener replaces the previous one.
     */
    private var searchResultsListener: SearchResultsListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchSareersContentBinding.inflate(inflater, container, false)
        binding.searchResultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultsList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.combinedWithCategories.collect { rows ->
                adapter.addData(rows)
                // Counts only career rows; a batch of three careers and two other rows reports 3.
                searchResultsListener?.searchResultUpdated(rows.count { it is SearchAdapterRows.CareerRow })
            }
        }
        // A second launch is needed because collect on the first flow does not return while that
        // flow stays active.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState.collect { state ->
                binding.loadingIndicator.visibility =
                    if (state == SearchCareersViewModel.LoadingState.Loading) View.VISIBLE else View.GONE
                // Only Loading shows the indicator and only Empty shows the notice; any other
                // state hides both.
                binding.emptyResultsText.visibility =
                    if (state == SearchCareersViewModel.LoadingState.Empty) View.VISIBLE else View.GONE
            }
        }
    }

    fun addSearchResultsListener(listener: SearchResultsListener) {
        searchResultsListener = listener
    }

    fun removeSearchResultsListener() {
        // After this, rows still reach the adapter but no count is reported.
        searchResultsListener = null
    }
}
