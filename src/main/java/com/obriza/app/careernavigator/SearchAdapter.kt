/*
 * Feeds a RecyclerView with a mixed list of search rows: filter headers, selectable filters,
 * category strips, tag chips, a result count, group decorations and career results. Each row in
 * data carries a typeID, which getItemViewType returns. onCreateViewHolder turns that number into
 * a binding-backed holder subclass, and onBindViewHolder uses the same number to cast both the
 * holder and the row before filling the views. Any typeID other than 11, 22, 44, 55, 66 or 77
 * falls through to the tag layout in both methods, so the row at that position must be a TagRow or
 * the cast throws. Callers swap in a whole new list through addData, which redraws every row.
 */
package com.obriza.app.careernavigator

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.FilterCategoryItemLayoutBinding
import com.obriza.app.careernavigator.databinding.FilterCategoryRowLayoutBinding
import com.obriza.app.careernavigator.databinding.FilterDecorationRowLayoutBinding
import com.obriza.app.careernavigator.databinding.FilterHeaderRowLayoutBinding
import com.obriza.app.careernavigator.databinding.FilterRowLayoutBinding
import com.obriza.app.careernavigator.databinding.FilterStatusCellBinding
import com.obriza.app.careernavigator.databinding.FilterTagRowLayoutBinding
import com.obriza.app.careernavigator.databinding.MosSearchCellBinding

class SearchAdapter : RecyclerView.Adapter<SearchAdapter.SearchAdapterViewHolder>() {
    /**
     * Open base class, so the adapter can declare one holder type while each row kind keeps its
     * own typed binding in a subclass.
     */
    open class SearchAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class FilterHeaderRowViewHolder(val binding: FilterHeaderRowLayoutBinding) : SearchAdapterViewHolder(binding.root)
    class FilterRowViewHolder(val binding: FilterRowLayoutBinding) : SearchAdapterViewHolder(binding.root)
    class FilterTagRowViewHolder(val binding: FilterTagRowLayoutBinding) : SearchAdapterViewHolder(binding.root)
    class FilterCategoryViewHolder(val binding: FilterCategoryRowLayoutBinding) : SearchAdapterViewHolder(binding.root)
    class NumberOfResultsRowViewHolder(val binding: FilterStatusCellBinding) : SearchAdapterViewHolder(binding.root)
    class CareerRowViewHolder(val binding: MosSearchCellBinding) : SearchAdapterViewHolder(binding.root)
    class FilterDecorationRowViewHolder(val binding: FilterDecorationRowLayoutBinding) : SearchAdapterViewHolder(binding.root)

    /**
     * Each position the RecyclerView asks about indexes straight into this list, so getItemCount,
     * getItemViewType and onBindViewHolder must all see the same list.
     */
    var data: List<SearchAdapterRows>

    init {
        /**
         * Stable ids are turned on, but getItemId returns the position, so an id names a slot in
         * the list, not a particular row.
         */
        setHasStableIds(true)
        data = listOf()
    }

    /**
     * Replaces the list reference outright and redraws all rows without diffing, so a list of 40
     * rows followed by one of 3 simply rebinds 3.
     */
    fun addData(data: List<SearchAdapterRows>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * The view-type number comes from getItemViewType, which is the row's typeID; each case
     * inflates without attaching, and the RecyclerView attaches the view later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapterViewHolder {
        return when (viewType) {
            11 -> {
                val binding = FilterRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FilterRowViewHolder(binding)
            }
            22 -> {
                val binding = FilterHeaderRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FilterHeaderRowViewHolder(binding)
            }
            44 -> {
                val binding = FilterCategoryRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FilterCategoryViewHolder(binding)
            }
            55 -> {
                val binding = FilterStatusCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NumberOfResultsRowViewHolder(binding)
            }
            66 -> {
                val binding = MosSearchCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CareerRowViewHolder(binding)
            }
            77 -> {
                val binding = FilterDecorationRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FilterDecorationRowViewHolder(binding)
            }
            else -> {
                val binding = FilterTagRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FilterTagRowViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: SearchAdapterViewHolder, position: Int) {
        when (getItemViewType(position)) {
            11 -> { // Filter Row
                holder as FilterRowViewHolder
                val row = data[position] as SearchAdapterRows.FilterRow
                holder.binding.title.setText(row.title)
                // The activated state lets the layout's selectors style both root and title; the
                // check stays INVISIBLE rather than GONE, so the row keeps the same width whether
                // it is selected or not.
                holder.binding.root.isActivated = row.isSelected()
                holder.binding.title.isActivated = row.isSelected()
                holder.binding.check.visibility = if (row.isSelected()) View.VISIBLE else View.INVISIBLE
                // Passing null when the row has no onClick clears a listener left over from
                // whatever row this recycled view showed before.
                holder.binding.root.setOnClickListener(if (row.onClick != null) View.OnClickListener { v -> row.onClick.invoke(v) } else null)
            }
            22 -> { // Header Row
                holder as FilterHeaderRowViewHolder
                val row = data[position] as SearchAdapterRows.HeaderRow
                holder.binding.title.setText(row.title)
                // textColor is a color resource id, resolved against the view's context here, not
                // a ready ARGB value.
                holder.binding.title.setTextColor(ContextCompat.getColor(holder.binding.root.context, row.textColor))
                holder.binding.separator.visibility = if (row.hasDivider) View.VISIBLE else View.GONE
            }
            44 -> { // Category Filter Row
                holder as FilterCategoryViewHolder
                val row = data[position] as SearchAdapterRows.CategoryRow

                // A recycled holder still holds the children it built last time, so it is emptied
                // first. It then gets a leading divider and an item plus a divider for each
                // category: 3 categories give 7 children.
                holder.binding.categoryContent.removeAllViews()
                holder.binding.categoryContent.addView(LayoutInflater.from(holder.binding.categoryContent.context).inflate(R.layout.category_divider, holder.binding.categoryContent, false))
                row.categories.forEach { category ->
                    val categoryItem = FilterCategoryItemLayoutBinding.inflate(LayoutInflater.from(holder.binding.categoryContent.context), holder.binding.categoryContent, false)
                    categoryItem.check.visibility = if (category.isSelected()) View.VISIBLE else View.GONE
                    categoryItem.title.text = category.title
                    categoryItem.icon.setImageResource(category.icon)
                    categoryItem.root.setOnClickListener { category.onClick(it) }
                    categoryItem.root.isActivated = category.isSelected()
                    val divisor = row.categories.size
                    // The cast holds because the item was inflated with categoryContent as its
                    // parent, which gives LinearLayout params; zeroing the margins packs the items
                    // against their dividers.
                    val layoutParams: LinearLayout.LayoutParams = categoryItem.root.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    holder.binding.categoryContent.addView(categoryItem.root)
                    holder.binding.categoryContent.addView(LayoutInflater.from(holder.binding.categoryContent.context).inflate(R.layout.category_divider, holder.binding.categoryContent, false))
                }
            }
            55 -> { // Number of Results row - Careers
                holder as NumberOfResultsRowViewHolder
                val row = data[position] as SearchAdapterRows.NumberOfResultsRow
                // The count is passed as a format argument to the search_filter_count string
                // resource.
                holder.binding.filterCount.text = holder.binding.root.context.getString(R.string.search_filter_count, row.numberOfResults)
            }
            66 -> { // Career Row
                holder as CareerRowViewHolder
                val row = data[position] as SearchAdapterRows.CareerRow
                val career = row.career
                holder.binding.mosCellDesignation.text = career.mosCode
                holder.binding.mosCellName.text = career.mosTitle
                // The intent is built once at bind time and captured by the click listener, so the
                // detail screen gets the code, title, identifier and overview of the career bound
                // at that moment.
                val intent = Intent(holder.binding.root.context, MOSDetailActivity::class.java)
                intent.putExtra("mosDesig", career.mosCode)
                intent.putExtra("mosName", career.mosTitle)
                intent.putExtra("mosID", career.identifier)
                intent.putExtra("MOSDesc", career.overview)
                var vipName = 0
                // The icon shows only when the career has AR content and KioskManager reports VIP
                // enabled; 0 here is the value of View.VISIBLE.
                if(career.hasARContent && KioskManager.isVipEnabled()) {
                    vipName = 0
                } else {
                    vipName = View.GONE
                }
                holder.binding.vipContentIcon.visibility = vipName
                holder.binding.root.setOnClickListener { v ->
                    val activity = v.context as? Activity
                    activity?.let {
                        SearchFragment.hideKeyboard(activity)
                    }
                    Analytics.getInstance().logSelection(career.mosCode, Analytics.ContentType.career)
                    v.context.startActivity(intent)
                }
            }
            77 -> { // Filter Decoration row - Careers
                holder as FilterDecorationRowViewHolder
                val row = data[position] as SearchAdapterRows.FilterGroupDecoration
                // Margins start from the divider's current layout params. Bottom zeroes the top
                // margin, Top zeroes the bottom one, HorizontalDivider zeroes both, and any other
                // type keeps both.
                val layoutParams = holder.binding.divider.layoutParams as ConstraintLayout.LayoutParams
                var topMargin = layoutParams.topMargin
                var bottomMargin = layoutParams.bottomMargin

                when (row.type) {
                    SearchAdapterRows.GroupDecoration.Bottom -> {
                        topMargin = 0
                    }
                    SearchAdapterRows.GroupDecoration.Top -> {
                        bottomMargin = 0
                    }
                    SearchAdapterRows.GroupDecoration.HorizontalDivider -> {
                        topMargin = 0
                        bottomMargin = 0
                    }
                    else -> {
                    }
                }

                // The params object is changed in place, keeping the left and right margins as
                // they were.
                layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, bottomMargin)
            }
            else -> { // Filter Tag/Chip Row
                holder as FilterTagRowViewHolder
                val row = data[position] as SearchAdapterRows.TagRow
                holder.binding.title.text = row.dataTag.tagDescription
                holder.binding.background.isActivated = row.isSelected()
                holder.binding.title.isActivated = row.isSelected()
                holder.binding.check.visibility = if (row.isSelected()) View.VISIBLE else View.GONE
                holder.binding.root.setOnClickListener(if (row.onClick != null) View.OnClickListener { v -> row.onClick.invoke(v) } else null)
                // careers_horizontal_margin
                val hMargin = holder.binding.root.context.resources.getDimensionPixelSize(R.dimen._careers_horizontal_margin)
                //careers_filters_tags_inner_margin
                val iMargin = holder.binding.root.context.resources.getDimensionPixelSize(R.dimen._careers_filters_tags_inner_margin)
                // Parity of the adapter position decides which side gets the wider horizontal
                // margin, so tags alternate between the left and right of a two-wide layout:
                // position 4 pads hMargin on the left, position 5 on the right. This depends on
                // how many rows come before the tags.
                if (position % 2 == 0) {
                    // horizontal, iMargin, iMargin,iMargin
                    holder.binding.root.setPadding(hMargin, iMargin, iMargin, iMargin)
                } else {
                    // iMargin, iMargin, hMargin, iMargin
                    holder.binding.root.setPadding(iMargin, iMargin, hMargin, iMargin)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Always reflects the list last set by addData.
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // This typeID feeds both onCreateViewHolder and onBindViewHolder, so a row's class must
        // agree with its number.
        return data[position].typeID
    }

    override fun getItemId(position: Int): Long {
        // The id equals the index, so after addData shifts rows, id 3 points to whatever row now
        // sits at position 3.
        return position.toLong()
    }
}
