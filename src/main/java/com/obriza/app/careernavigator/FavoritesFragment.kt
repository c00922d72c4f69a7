/*
 * Shows only the career rows of the shared search results, with a notice when there are none. The
 * view model comes from the activity, so this tab sees the same search state as the Careers tab.
 * Results arrive through a flow collected for the life of the view, and each resume asks the model
 * to reload.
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
import com.obriza.app.careernavigator.databinding.FragmentFavoritesLayoutBinding
import kotlinx.coroutines.launch

/**
 * The Favorites tab: the careers the user marked as favorites. The main screen turns the shared
 * search into favorites mode while this tab is selected.
 */
class FavoritesFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance.
     */
    private val viewModel: SearchCareersViewModel by activityViewModels()
    private lateinit var binding: FragmentFavoritesLayoutBinding
    /**
     * Created with the fragment, not its view, so the same adapter is set on each new list view.
     */
    private val adapter = SearchAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoritesLayoutBinding.inflate(inflater, container, false)
        binding.favoritesList.layoutManager = LinearLayoutManager(requireContext())
        binding.favoritesList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle scope stops collection when the view is destroyed, so a stale
        // binding is never touched.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.combinedWithCategories.collect { rows ->
                val careers = rows.filterIsInstance<SearchAdapterRows.CareerRow>()
                adapter.addData(careers)
                // The notice counts only career rows, so a batch holding rows of other kinds alone
                // still shows it.
                binding.noFavoritesText.visibility = if (careers.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls reloadSearch on the shared view model on every resume, not only the first.
        viewModel.reloadSearch()
    }
}
