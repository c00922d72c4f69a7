/*
 * Holds one accordion list item: the AccordionView is the item's root view, and it is kept
 * alongside the binding for its standard content layout so an adapter can fill both.
 */
package com.obriza.app.careernavigator

import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.databinding.AccordionStandardContentBinding
import com.obriza.app.careernavigator.widget.AccordionView

internal class StandardAccordionViewHolder(
    val accordionView: AccordionView,
    val contentBinding: AccordionStandardContentBinding
): RecyclerView.ViewHolder(accordionView) {

}
