/*
 * Hosts a search bar and a filters button that both work through a view model shared at activity
 * scope. Each query edit is pushed straight into the view model as the search term and records a
 * kiosk interaction time, while a submit reloads the search and dismisses the keyboard. Observers
 * bound to the view lifecycle carry state back the other way: the filter badge count, a reset that
 * clears the query, and whether the search holder is shown. Every resume reloads the search.
 */
package com.obriza.app.careernavigator

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.obriza.app.careernavigator.databinding.FragmentSearchBinding

class SearchFragment : Fragment(), SearchView.OnCloseListener, MenuItem.OnActionExpandListener,
    SearchView.OnQueryTextListener {
    /**
     * Scoped to the activity, so the search state outlives this fragment's view and is seen by any
     * fragment that requests it the same way.
     */
    private val viewModel: SearchCareersViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: FragmentSearchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchManager =
            activity?.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        // If the service or the cast is missing, the searchable configuration is skipped and the
        // listeners below still work.
        searchManager?.let {
            binding.careerSearch.setSearchableInfo(
                it.getSearchableInfo(activity?.componentName)
            )
        }

        binding.careerSearch.setOnQueryTextListener(this)
        binding.careerSearch.setOnCloseListener(this)

        binding.careerSearch.isFocusable = false

        // search action, without the extracted or fullscreen keyboard UI
        binding.careerSearch.imeOptions = binding.careerSearch.imeOptions or
                // OR-ing keeps any flags already set from the layout while adding these.
                EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN

        // for the user to show filters
        binding.filtersButton.setOnClickListener { viewModel.showFilters() }

        // to update the count of filters
        viewModel.filterAndTagCount.observe(viewLifecycleOwner) { count ->
            if (count == 0) {
                binding.badge.visibility = View.GONE
            } else {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = count.toString()
            }
        }

        // for the view model to have the search reset
        viewModel.resetFlag.observe(viewLifecycleOwner) { shouldReset ->
            if (shouldReset) {
                // Because submit is false, onQueryTextSubmit does not run, but the text change
                // still reaches onQueryTextChange, which sets an empty term.
                binding.careerSearch.setQuery("", false) // Clear without submitting
            }
        }

        viewModel.shouldShowSearch.observe(viewLifecycleOwner) {
            if (it) binding.careerSearchHolder.visibility = View.VISIBLE else binding.careerSearchHolder.visibility =
                View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The search reloads each time the fragment comes back to the front, not only on first
        // display.
        viewModel.reloadSearch()
    }

    /**
     * Hides the keyboard of the given activity.
     */
    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            var view = activity.currentFocus
            // When nothing holds focus, a new unattached View is created so that clearFocus and
            // the window token lookup still have an object to act on.
            if (view == null) {
                view = View(activity)
            }
            view.clearFocus()
            view.let { imm?.hideSoftInputFromWindow(view.windowToken, 0) }
        }
    }

    override fun onClose(): Boolean {
        // False lets SearchView apply its default close handling.
        return false
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Collapsing the item clears the view model's search term.
        viewModel.updateSearchTerm("")
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        viewModel.reloadSearch()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.careerSearch.windowToken, 0)
        // True marks the submit as handled, so SearchView does not run its default search action.
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        viewModel.updateSearchTerm(newText)
        // Every keystroke counts as user activity for the kiosk.
        KioskManager.logLastInteractionTime(System.currentTimeMillis())
        return true
    }
}
