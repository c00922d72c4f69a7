/*
 * Models each kind of row in a search list as a sealed class hierarchy. Each row subclass passes
 * the base class a fixed integer typeID, an optional click handler and a selection check. Rows
 * with no selection state pass a check that always returns false. Category and Tag are plain data
 * holders carried by rows, not rows themselves.
 */
package com.obriza.app.careernavigator

import android.view.View
import com.obriza.app.careernavigator.core.data.CareerDao

sealed class SearchAdapterRows(val typeID: Int, val onClick: ((view: View) -> Unit)? = null, val isSelected: (() -> Boolean)) {
    /**
     * The codes are distinct multiples of 11. A new row kind needs its own unused value, or it
     * becomes indistinguishable from another kind by typeID.
     */
    companion object {
        const val FILTER_ROW_ID = 11
        const val HEADER_ROW_ID = 22
        const val TAG_ROW_ID = 33
        const val CATEGORY_ROW_ID = 44
        const val NUMBER_OF_RESULTS_ID = 55
        const val CAREER_ROW_ID = 66
        const val GROUP_DECORATION = 77
    }

    /**
     * Category declares its own onClick and isSelected rather than inheriting them, because it
     * does not extend the row base class.
     */
    class Category(
            val title: String,
            val onClick: (view: View) -> Unit,
            val isSelected: () -> Boolean
    ) {
        val icon: Int = getIconFromTitle(title)

        /**
         * The match is on the exact title string. Any other title, including a differently cased
         * one, falls through to the support icon.
         */
        private fun getIconFromTitle(title: String): Int {
            return when (title) {
                "Ground Forces" -> R.drawable._ic_category_ground_forces
                "Aviation & Aerial Defense" -> R.drawable._ic_category_aviation
                "Signal & Intelligence" -> R.drawable._ic_category_intelligence
                "Mechanics & Engineering" -> R.drawable._ic_category_mechanics
                "Science & Medicine" -> R.drawable._ic_category_science_medicine
                else -> R.drawable._ic_category_support
            }
        }
    }

    class FilterGroupDecoration(val type: GroupDecoration): SearchAdapterRows(GROUP_DECORATION, isSelected = {false})
    enum class GroupDecoration {
        Top,Bottom,HorizontalDivider
    }

    class CategoryRow(val categories:List<Category>, val showFrames: Boolean = false) : SearchAdapterRows(CATEGORY_ROW_ID, isSelected = {false})
    class FilterRow(val title: Int, onClick: (view: View) -> Unit, isSelected: () -> Boolean) :
            SearchAdapterRows(FILTER_ROW_ID, onClick, isSelected)

    /**
     * When omitted, hasDivider defaults to true and textColor to the primary text colour resource.
     */
    class HeaderRow(val title: Int, val hasDivider: Boolean = true, val textColor: Int = R.color._text_primary) : SearchAdapterRows(HEADER_ROW_ID, isSelected = {false})


    class Tag(val tagDescription: String)
    class TagRow(val dataTag: SearchAdapterRows.Tag, onClick: (view: View) -> Unit, isSelected: () -> Boolean) :
            SearchAdapterRows(TAG_ROW_ID, onClick, isSelected)

    class CareerRow(val career: CareerDao.CareerSearchObject) : SearchAdapterRows(CAREER_ROW_ID, isSelected = {false})
    class NumberOfResultsRow(val numberOfResults: Int) : SearchAdapterRows(NUMBER_OF_RESULTS_ID, isSelected = {false})
}
