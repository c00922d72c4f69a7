/*
 * Shows a list of search filters and connects it to a view model shared with the host activity.
 * onCreateView inflates the binding and sets up the grid, and onViewCreated, which relies on that
 * binding already being assigned, attaches the adapter and the observers. New filter data goes
 * straight into the adapter, the apply button hides the filters, and reset clears the selected
 * ones. The apply button's label follows the live count of selected filters and tags.
 */
package com.obriza.app.careernavigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.obriza.app.careernavigator.databinding.FragmentFiltersLayoutBinding

class FiltersFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share these selections, and
     * they outlive this fragment's view.
     */
    private val viewModel: SearchCareersViewModel by activityViewModels()
    private lateinit var adapter: SearchAdapter
    private lateinit var binding: FragmentFiltersLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFiltersLayoutBinding.inflate(inflater, container, false)
        binding.filterList.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // Every row spans the full width of the grid
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Returning 2, the same number as the span count, makes the grid act as a single
                // column; changing only one of the two numbers breaks that.
                override fun getSpanSize(position: Int): Int = 2
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchAdapter()
        binding.filterList.adapter = adapter

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed; a
        // recreated view is sent the latest filter data again.
        viewModel.filtersData.observe(viewLifecycleOwner) {
            adapter.addData(it)
        }

        binding.apply.setOnClickListener {
            viewModel.hideFilters()
        }

        binding.reset.setOnClickListener {
            viewModel.clearSelectedFilters()
        }

        viewModel.filterAndTagCount.observe(viewLifecycleOwner) {
            // A count of 3 is passed as the format argument to the plural string, while 0 uses the
            // string that takes no count.
            binding.apply.text = if (it != 0) {
                getString(R.string.career_guide_apply_menu_items, it)
            } else {
                getString(R.string.career_guide_apply_menu_item)
            }
        }
    }
}
