/*
 * Holds the brochure content list, which starts empty, so it outlives the fragment's views; the
 * fragment seeds it and observes it.
 */
package com.obriza.app.careernavigator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BrochureViewModel : ViewModel() {
    private val internalData = MutableLiveData<List<BrochureContent>>(emptyList())
    val data: LiveData<List<BrochureContent>> = internalData

    fun setContent(newData: List<BrochureContent>) {
        internalData.value = newData
    }

    fun clearSavedHeights() {
        // Mutates items in place without setting a new value, so observers are not notified. Every
        // accordion's stored height becomes null. Collapsed ones, with isExpanded false, reset to
        // null, while expanded ones stay true. Other content types are left untouched.
        internalData.value?.forEach {
            (it as? BrochureAccordionSection)?.run {
                expandedHeight = null
            }
            if ((it as? BrochureAccordionSection)?.isExpanded == false) {
                (it as BrochureAccordionSection).isExpanded = null
            }
        }
    }
}
