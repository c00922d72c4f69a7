/*
 * Base screen that shows a scrolling list of brochure content. Subclasses supply the items and
 * title. onViewCreated builds the adapter and seeds the view model only if it holds nothing yet,
 * and the view model's LiveData then feeds the adapter. Between onStart and onStop, any kiosk
 * state change rebuilds the content from createData.
 */
package com.obriza.app.careernavigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obriza.app.careernavigator.databinding.FragmentBrochureBinding

abstract class BrochureFragment : Fragment() {
    lateinit var binding: FragmentBrochureBinding
    val viewModel: BrochureViewModel by viewModels()
    lateinit var adapter: BrochureAdapter
    /**
     * Rebuilds the content from createData on a kiosk change; the isInitialized check ignores
     * events that arrive before onViewCreated has built the adapter.
     */
    var kioskListener: KioskManager.KioskStateListener = object : KioskManager.KioskStateListener {
        override fun onKioskStateChange() {
            if (::adapter.isInitialized) {
                viewModel.setContent(createData())
            }
        }
    }

    /**
     * Called from onViewCreated and from the kiosk listener, so each kiosk change produces a new
     * list.
     */
    abstract fun createData() : List<BrochureContent>
    abstract fun createTitle() : String
    /**
     * Subclasses return true to get a back arrow that calls the activity's back handling.
     */
    open fun showUpNavigation() : Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBrochureBinding.inflate(inflater, container, false).apply {
            contentList.setHasFixedSize(true)
            contentList.isNestedScrollingEnabled = false
            topAppBar.setTitle(createTitle())

            if (showUpNavigation()) {
                topAppBar.setNavigationIcon(R.drawable.ic_back_emphasis_reverse)
                topAppBar.setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content = createData()
        adapter = BrochureAdapter({
            // Passed as a lambda so the adapter reads the root's measured height when it calls it,
            // after layout, rather than now.
            binding.root.measuredHeight
        }, content, createTitle())

        binding.contentList.adapter = adapter

        // True when the data is null or empty; with a retained view model, the existing list and
        // its accordion state are kept instead of the new content.
        if (viewModel.data.value?.isEmpty() != false) {
            viewModel.setContent(content)
        }

        // Observing with viewLifecycleOwner ends updates when this view is destroyed.
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.replaceData(it)
        }
    }

    override fun onStart() {
        super.onStart()
        KioskManager.addKioskStateListener(kioskListener)
    }

    override fun onStop() {
        // Paired with onStart, so the listener is registered only while the fragment is started.
        KioskManager.removeKioskStateListener(kioskListener)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stored accordion heights were measured for the destroyed view, so they are cleared here.
        viewModel.clearSavedHeights()
    }
}
