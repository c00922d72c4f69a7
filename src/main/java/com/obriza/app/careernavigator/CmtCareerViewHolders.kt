/*
 * Ties each row layout of the career detail list to a RecyclerView holder. Every holder keeps its
 * view binding in a public field and hands the binding's root view to RecyclerView.ViewHolder. An
 * adapter therefore fills a row through the typed binding, and the holders carry no logic of their
 * own.
 */
package com.obriza.app.careernavigator

import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.databinding.CmtCareerArContentLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerContactUsLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerHeaderLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerOverviewLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRelatedCareerLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRelatedCareersFooterLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRelatedCareersHeaderLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRequirementsLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerSkillsLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerVideoLayoutBinding
import com.obriza.app.careernavigator.databinding.GiAsvabAdBinding

/** Holders of the career detail rows; each wraps the binding of its row layout. */
class CmtCareerHeaderHolder(val binding: CmtCareerHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Row built from the AR content layout; the adapter reaches its views through binding rather than
 * by looking them up.
 */
class CmtCareerArViewHolder(val binding: CmtCareerArContentLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class CmtCareerVideoViewHolder(val binding: CmtCareerVideoLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class CmtCareerSkillsViewHolder(val binding: CmtCareerSkillsLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class CmtCareerRequirementsViewHolder(val binding: CmtCareerRequirementsLayoutBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Together with the two holders below, frames the related careers with header, career and footer
 * layouts.
 */
class CmtCareerRelatedCareersHeaderViewHolder(val binding: CmtCareerRelatedCareersHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class CmtCareerRelatedCareerViewHolder(val binding: CmtCareerRelatedCareerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class CmtCareerRelatedCareerFooterViewHolder(val binding: CmtCareerRelatedCareersFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class CmtCareerOverviewViewHolder(val binding: CmtCareerOverviewLayoutBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Uses GiAsvabAdBinding, a layout outside the CmtCareer set, for the ASVAB row.
 */
class CmtCareerASVABViewHolder(val binding: GiAsvabAdBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Row built from the contact-us layout.
 */
class CmtCareerContactUsViewHolder(val binding: CmtCareerContactUsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
