/*
 * Nine holders, each wrapping a generated binding and passing its root view to RecyclerView.
 * Because the holder keeps the binding, the adapter reaches views through its fields rather than
 * looking them up on every bind. A holder's binding type must match the layout inflated for its
 * view type.
 */
package com.obriza.app.careernavigator

import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.databinding.BrochureFooterBinding
import com.obriza.app.careernavigator.databinding.BrochureLinkSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureParentsMoreBinding
import com.obriza.app.careernavigator.databinding.BrochureSectionHeaderBinding
import com.obriza.app.careernavigator.databinding.BrochureServiceOptionsSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureStandardIntroSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureStandardSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureVideoSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureWarriorEthosSectionBinding

/**
 * View holders of BrochureAdapter, one per view type; each keeps the binding it was created from
 * so onBindViewHolder can reach the views.
 */
internal class BrochureIntroViewHolder(val binding: BrochureStandardIntroSectionBinding) :
    RecyclerView.ViewHolder(binding.root)

internal class BrochureStandardSectionViewHolder(val binding: BrochureStandardSectionBinding) :
    RecyclerView.ViewHolder(binding.root)

internal class BrochureWarriorEthosViewHolder(val binding: BrochureWarriorEthosSectionBinding) :
    RecyclerView.ViewHolder(binding.root)

internal class BrochureFooterViewHolder(val binding: BrochureFooterBinding) :
    RecyclerView.ViewHolder(binding.root)

internal class BrochureServiceOptionsViewHolder(val binding: BrochureServiceOptionsSectionBinding) :
    RecyclerView.ViewHolder(binding.root)

internal class BrochureParentsMoreViewHolder(val binding: BrochureParentsMoreBinding) :
    RecyclerView.ViewHolder(binding.root)

/**
 * Built from the section header layout, not from a layout with its own name.
 */
internal class BrochureMoreInformationViewHolder(val binding: BrochureSectionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)

internal class BrochureLinksViewHolder(val binding: BrochureLinkSectionBinding) :
    RecyclerView.ViewHolder(binding.root)

/**
 * The holder wraps only the binding; any player state stays outside it.
 */
internal class BrochureVideoViewHolder(val binding: BrochureVideoSectionBinding) :
    RecyclerView.ViewHolder(binding.root)
