/*
 * Declares the nine RecyclerView view holders that NmusaARCollectionItemAdapter creates, one for
 * each kind of row. Each holder keeps only the ViewBinding it was built from, as a public field,
 * and hands the binding's root to RecyclerView as its item view. All filling of views happens in
 * the adapter through that binding.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.databinding.MosSearchCellBinding
import com.obriza.app.careernavigator.databinding.VipNmusaItemContentBinding
import com.obriza.app.careernavigator.databinding.ViparHistoryCellBinding
import com.obriza.app.careernavigator.databinding.ViparNmusaContentButtonsBinding
import com.obriza.app.careernavigator.databinding.ViparNmusaContentObjectivesLayoutBinding
import com.obriza.app.careernavigator.databinding.ViparNmusaVideoCellBinding
import com.obriza.app.careernavigator.databinding.ViparObjectsCompletedCellBinding
import com.obriza.app.careernavigator.databinding.ViparTitleCellBinding
import com.obriza.app.careernavigator.databinding.ViparVoiceOverLayoutBinding

/**
 * View holders of [NmusaARCollectionItemAdapter], one per NmusaRow view type (1 to 9).
 */
class ArDisplayRowViewHolder(val binding: VipNmusaItemContentBinding) : RecyclerView.ViewHolder(binding.root)

class TabRowViewHolder(val binding: ViparNmusaContentButtonsBinding) : RecyclerView.ViewHolder(binding.root)

class TitleRowViewHolder(val binding: ViparTitleCellBinding) : RecyclerView.ViewHolder(binding.root)

class ObjectiveStatusRowViewHolder(val binding: ViparObjectsCompletedCellBinding) : RecyclerView.ViewHolder(binding.root)

class ScavengerHuntRowViewHolder(val binding: ViparNmusaContentObjectivesLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class HistoryRowViewHolder(val binding: ViparHistoryCellBinding) : RecyclerView.ViewHolder(binding.root)

class VoiceOverRowViewHolder(val binding: ViparVoiceOverLayoutBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Unlike the other holders, this one uses the search-cell binding (MosSearchCellBinding) rather
 * than a vipar or vip_nmusa layout, so edits to that shared cell also change this row.
 */
class RelatedCareerRowViewHolder(val binding: MosSearchCellBinding) : RecyclerView.ViewHolder(binding.root)

class VideoRowViewHolder(val binding: ViparNmusaVideoCellBinding) : RecyclerView.ViewHolder(binding.root)
