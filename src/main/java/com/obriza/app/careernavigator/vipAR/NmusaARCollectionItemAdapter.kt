/*
 * Shows a screen's content as a RecyclerView list of mixed rows: an AR item with download state,
 * tabs, titles, objective progress, scavenger-hunt objectives, history text, a voice-over player,
 * related careers and a video. Callers hand in a list of NmusaRow objects through updateContent.
 * getItemViewType reads each row's viewType number, and onCreateViewHolder and onBindViewHolder
 * branch on that same number to pick a layout binding, a holder and a cast of the row. So a row's
 * viewType, its class and its holder must match, and the numbers 1 to 9 must mean the same thing
 * in both switches. Click, tab and seek events go back to callbacks carried by the rows
 * themselves.
 */
package com.obriza.app.careernavigator.vipAR

import android.graphics.Outline
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.databinding.MosSearchCellBinding
import com.obriza.app.careernavigator.databinding.VipNmusaItemContentBinding
import com.obriza.app.careernavigator.databinding.ViparHistoryCellBinding
import com.obriza.app.careernavigator.databinding.ViparNmusaContentButtonsBinding
import com.obriza.app.careernavigator.databinding.ViparNmusaContentObjectivesLayoutBinding
import com.obriza.app.careernavigator.databinding.ViparNmusaVideoCellBinding
import com.obriza.app.careernavigator.databinding.ViparObjectsCompletedCellBinding
import com.obriza.app.careernavigator.databinding.ViparTitleCellBinding
import com.obriza.app.careernavigator.databinding.ViparVoiceOverLayoutBinding
import com.obriza.app.careernavigator.vip.widget.setImageResourceOrClear
import com.obriza.app.careernavigator.vipAR.NmusaARCollectionItemActivity.LoadingState
import com.google.android.material.tabs.TabLayout

import java.io.InvalidObjectException

class NmusaARCollectionItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every position. It is public and mutable, but changes made to it directly
     * are not shown until the adapter is notified, so updateContent is the path that redraws.
     */
    val contentList = mutableListOf<NmusaRow>()

    var maxHeaderHeight = 0.0

    /**
     * Replaces the whole list in one step and rebinds every visible row. No item diffing is done,
     * so even a one-row change redraws everything and skips item animations.
     */
    fun updateContent(newContent: List<NmusaRow>) {
        contentList.clear()
        contentList.addAll(newContent)
        notifyDataSetChanged()
    }

    /**
     * Maps each viewType from getItemViewType to its layout binding and holder type: 1 AR display,
     * 2 tabs, 3 title, 4 objective status, 5 scavenger hunt, 6 history, 7 voice-over, 8 related
     * career, 9 video. Any other number throws InvalidObjectException, so a new row type needs a
     * case both here and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder = when (viewType) {
            1 -> {
                val binding = VipNmusaItemContentBinding.inflate(layoutInflater, parent, false)
                ArDisplayRowViewHolder(binding)
            }
            2 -> {
                val binding = ViparNmusaContentButtonsBinding.inflate(layoutInflater, parent, false)
                TabRowViewHolder(binding)
            }
            3 -> {
                val binding = ViparTitleCellBinding.inflate(layoutInflater, parent, false)
                TitleRowViewHolder(binding)
            }
            4 -> {
                val binding =
                    ViparObjectsCompletedCellBinding.inflate(layoutInflater, parent, false)
                ObjectiveStatusRowViewHolder(binding)
            }
            5 -> {
                val binding =
                    ViparNmusaContentObjectivesLayoutBinding.inflate(layoutInflater, parent, false)
                ScavengerHuntRowViewHolder(binding)
            }
            6 -> {
                val binding = ViparHistoryCellBinding.inflate(layoutInflater, parent, false)
                HistoryRowViewHolder(binding)
            }
            7 -> {
                val binding = ViparVoiceOverLayoutBinding.inflate(layoutInflater, parent, false)
                VoiceOverRowViewHolder(binding)
            }
            8 -> {
                val binding = MosSearchCellBinding.inflate(layoutInflater, parent, false)
                RelatedCareerRowViewHolder(binding)
            }
            else -> {
                // Type 9 is handled inside the else branch, so only numbers outside 1 to 9 reach
                // the throw.
                if (viewType == 9) {
                    val binding = ViparNmusaVideoCellBinding.inflate(layoutInflater, parent, false)
                    VideoRowViewHolder(binding)
                } else {
                    throw InvalidObjectException("view type: $viewType is not supported")
                }
            }
        }
        return viewHolder
    }

    @Suppress("ReplaceGetOrSet")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val content = contentList[position] as ArDisplayRow
                val arContentHolder = holder as ArDisplayRowViewHolder
                val binding = arContentHolder.binding

                binding.nmusaItemImage.setImageResource(content.displayObject.backgroundImg)
                binding.root.setOnClickListener {
                    content.displayObject.onclick(it.context)
                }

                // Values from 0 to 100 give an animated determinate bar. Any value outside that
                // range, such as -1 or 150, switches the bar to indeterminate.
                if (content.displayObject.loadingPercentage in 0..100) {
                    arContentHolder.binding.progressBar.setProgressCompat(
                            content.displayObject.loadingPercentage,
                            true
                    )
                } else {
                    arContentHolder.binding.progressBar.isIndeterminate = true
                }
                // Exactly one of the four indicators (progress bar, content icon, lock icon,
                // warning icon) is visible for each loading state. Downloading and verifying both
                // show the progress bar.
                when (content.displayObject.loadingState) {
                    LoadingState.DOWNLOADING,
                    LoadingState.VERIFYING -> {
                        arContentHolder.binding.progressBar.visibility = View.VISIBLE
                        arContentHolder.binding.arContentIcon.visibility = View.GONE
                        arContentHolder.binding.arLockIcon.visibility = View.GONE
                        arContentHolder.binding.arWarningIcon.visibility = View.GONE

                    }
                    LoadingState.LOCKED -> {
                        arContentHolder.binding.progressBar.visibility = View.GONE
                        arContentHolder.binding.arContentIcon.visibility = View.GONE
                        arContentHolder.binding.arLockIcon.visibility = View.VISIBLE
                        arContentHolder.binding.arWarningIcon.visibility = View.GONE
                    }
                    LoadingState.FAILED -> {
                        arContentHolder.binding.progressBar.visibility = View.GONE
                        arContentHolder.binding.arContentIcon.visibility = View.GONE
                        arContentHolder.binding.arLockIcon.visibility = View.GONE
                        arContentHolder.binding.arWarningIcon.visibility = View.VISIBLE
                    }
                    LoadingState.NORMAL -> {
                        arContentHolder.binding.progressBar.visibility = View.GONE
                        arContentHolder.binding.arContentIcon.visibility = View.VISIBLE
                        arContentHolder.binding.arLockIcon.visibility = View.GONE
                        arContentHolder.binding.arWarningIcon.visibility = View.GONE

                    }
                }
            }
            2 -> {
                val horizontalScrollRow = contentList[position] as TabRow
                val horizontalScrollRowHolder = holder as TabRowViewHolder
                // Old listeners are removed before the tabs are rebuilt so that no callback from
                // an earlier bind fires while tabs are added and the stored position is selected.
                // The new listener is only attached after select(), so restoring the selection
                // does not report a click.
                horizontalScrollRowHolder.binding.nmusaContentTabs.clearOnTabSelectedListeners()
                horizontalScrollRowHolder.binding.nmusaContentTabs.removeAllTabs()
                horizontalScrollRow.tabTitles.forEach {
                    horizontalScrollRowHolder.binding.nmusaContentTabs.addTab(
                            horizontalScrollRowHolder.binding.nmusaContentTabs.newTab().setText(it)
                    )
                }
                // If selectedPosition is out of range, getTabAt returns null and the selection is
                // left as the TabLayout set it.
                horizontalScrollRowHolder.binding.nmusaContentTabs.getTabAt(
                        horizontalScrollRow.selectedPosition
                )?.select()

                holder.binding.nmusaContentTabs.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // only call the onTitleClicked callback if the new tab position is different
                        val newPosition = holder.binding.nmusaContentTabs.selectedTabPosition
                        if (newPosition != horizontalScrollRow.selectedPosition) {
                            horizontalScrollRow.onTitleClicked(newPosition)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
            3 -> {
                val titleRow = contentList[position] as TitleRow
                val titleRowHolder = holder as TitleRowViewHolder
                titleRowHolder.binding.tvTitleCell.text = titleRow.title
            }
            4 -> {
                val completedObjectivesRow = contentList[position] as ObjectiveStatusRow
                val completedObjectivesHolder = holder as ObjectiveStatusRowViewHolder
                val binding = completedObjectivesHolder.binding

                // A total of zero hides both views with INVISIBLE, so the row keeps its space. For
                // example, 3 of 3 shows the active icon in the completed colour, while 2 of 3
                // shows the inactive icon in the not-completed colour.
                if (completedObjectivesRow.totalObjectives > 0) {
                    binding.nmusaObjectsCompletedText.visibility = View.VISIBLE
                    // The string resource is used as a format pattern, with completed filling its
                    // first argument and total its second.
                    binding.nmusaObjectsCompletedText.text = String.format(
                            completedObjectivesHolder.binding.root.context.getString(R.string.nmusa_completed_objectives_text),
                        completedObjectivesRow.completedObjectives,
                            completedObjectivesRow.totalObjectives
                    )
                    binding.nmusaObjectivesCompletedImgView.visibility = View.VISIBLE
                    if (completedObjectivesRow.completedObjectives
                            == completedObjectivesRow.totalObjectives
                    ) {
                        binding.nmusaObjectivesCompletedImgView.setImageResource(R.drawable._tab_gi_favorites_active)
                        binding.nmusaObjectivesCompletedImgView.setColorFilter(
                                binding.root.context.getColor(R.color.vip_achievement_completed)
                        )
                    } else {
                        binding.nmusaObjectivesCompletedImgView.setImageResource(R.drawable._tab_gi_favorites_inactive)
                        binding.nmusaObjectivesCompletedImgView.setColorFilter(
                                binding.root.context.getColor(R.color.vip_achievement_not_completed)
                        )
                    }
                } else {
                    binding.nmusaObjectsCompletedText.visibility = View.INVISIBLE
                    binding.nmusaObjectivesCompletedImgView.visibility = View.INVISIBLE
                }
            }
            5 -> {
                val huntRow = contentList[position] as ScavengerHuntRow
                val huntRowHolder = holder as ScavengerHuntRowViewHolder
                huntRowHolder.binding.nmusaObjectDisplayText.text = huntRow.huntItem.objectiveDisplayText
                // Passing false leaves all four corners rounded, with the outline clipped to a
                // 100px radius.
                holder.binding.nmusaObjectiveCompletedOutline.roundCorners(onlyRoundBottomCorners = false)
                // Completed objectives are tinted and lose their click listener, so tapping them
                // does nothing. Open objectives show the scan icon with its tint cleared and
                // forward taps to the hunt item.
                if (huntRow.huntItem.isCompleted) {
                    huntRowHolder.binding.nmusaObjectiveCompletedOutline.setColorFilter(
                            huntRowHolder.binding.root.context.getColor(R.color.vip_objective_completed)
                    )
                    huntRowHolder.binding.nmusaObjectiveCompletedImageView.setImageResource(R.drawable._tab_gi_favorites_inactive)
                    huntRowHolder.binding.nmusaObjectiveCompletedImageView.setColorFilter(
                            huntRowHolder.binding.root.context.getColor(R.color.vip_objective_completed)
                    )
                    huntRowHolder.binding.root.setOnClickListener(null)
                } else {
                    huntRowHolder.binding.nmusaObjectiveCompletedOutline.setColorFilter(
                            huntRowHolder.binding.root.context.getColor(R.color.vip_objective_background_not_complete)
                    )
                    huntRowHolder.binding.nmusaObjectiveCompletedImageView.setImageResource(R.drawable.ic_scan_icon)
                    huntRowHolder.binding.nmusaObjectiveCompletedImageView.clearColorFilter()
                    huntRowHolder.binding.root.setOnClickListener {
                        huntRow.huntItem.onclick(huntRowHolder.binding.root.context)
                    }
                }
            }
            6 -> {
                val historyRow = contentList[position] as HistoryRow
                val historyRowHolder = holder as HistoryRowViewHolder
                historyRowHolder.binding.historyText.text = historyRow.history
            }
            7 -> {
                val voiceOverRow = contentList[position] as VoiceOverRow
                val voiceOverRowHolder = holder as VoiceOverRowViewHolder
                val btn =  voiceOverRowHolder.binding.playPauseBtn as ImageView
                // Picks one icon for each voice-over state. Loading shares the pause icon with
                // Playing, so the button looks active while audio is being prepared.
                val id = when (voiceOverRow.voState) {
                    VoiceOverState.Error -> R.drawable.vipar_vo_error
                    VoiceOverState.NotStarted, is VoiceOverState.Paused -> R.drawable.vipar_vo_play
                    VoiceOverState.Loading, is VoiceOverState.Playing -> R.drawable.vipar_vo_pause
                }

                btn.setImageResourceOrClear(id)

                voiceOverRowHolder.binding.playPauseBtn.setOnClickListener { view ->
                    voiceOverRow.onclick(view.context)
                }
                // Positions are in milliseconds. Integer division drops the fraction of a second,
                // so 83500 ms becomes 83 s, which formatElapsedTime shows as 01:23.
                voiceOverRowHolder.binding.remainingTime.text = DateUtils.formatElapsedTime((voiceOverRow.currentPosition / 1000).toLong())
                // The seek bar works in the same millisecond units as the position. The row's own
                // listener replaces any listener set by a previous bind of this holder.
                voiceOverRowHolder.binding.seekBar.max = voiceOverRow.duration
                voiceOverRowHolder.binding.seekBar.progress = voiceOverRow.currentPosition
                voiceOverRowHolder.binding.seekBar.setOnSeekBarChangeListener(voiceOverRow.onSeekListener)
            }
            8 -> {
                val relatedCareerRow = contentList[position] as RelatedCareerRow
                val relatedCareerRowHolder = holder as RelatedCareerRowViewHolder
                relatedCareerRowHolder.binding.mosCellDesignation.text = relatedCareerRow.relatedCareer.mosCode
                relatedCareerRowHolder.binding.mosCellName.text = relatedCareerRow.relatedCareer.mosTitle
                // The icon is removed with GONE rather than hidden, so careers without AR content
                // take no space for it.
                when (relatedCareerRow.relatedCareer.hasARContent) {
                    true -> relatedCareerRowHolder.binding.vipContentIcon.visibility = View.VISIBLE
                    false -> relatedCareerRowHolder.binding.vipContentIcon.visibility = View.GONE
                }
                relatedCareerRowHolder.binding.root.setOnClickListener {
                    relatedCareerRow.onclick(relatedCareerRowHolder.binding.root.context)
                }
            }
            9 -> {
                val videoRow = contentList[position] as VideoRow
                val videoViewHolder = holder as VideoRowViewHolder
                videoViewHolder.binding.nmusaItemImage.setImageResource(videoRow.backgroundImg)
                videoViewHolder.binding.root.setOnClickListener { view ->
                    videoRow.onclick(view.context)
                }
                // Taps on the play icon are passed to the root's listener, so both targets run the
                // same videoRow.onclick.
                videoViewHolder.binding.videoPlayIcon.setOnClickListener {
                    videoViewHolder.binding.root.callOnClick()
                }
            }
            else -> {
                // Reached only if a row reports a viewType that onCreateViewHolder would also have
                // rejected.
                throw InvalidObjectException("view type: ${getItemViewType(position)} is not supported")
            }
        }
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * The row itself decides its layout. Both switches above depend on this number matching the
     * row's class.
     */
    override fun getItemViewType(position: Int): Int {
        return contentList[position].viewType
    }

    /**
     * Sets a rounded outline and clips the view to it. The outline is recomputed from the view's
     * current width and height whenever the outline is requested, so it follows size changes.
     */
    fun View.roundCorners(
            onlyRoundBottomCorners: Boolean = false
    ) {
        val cornerRadius = 100f
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let {
                    // With onlyRoundBottomCorners set, the rectangle starts 100px above the view.
                    // The top corners then fall outside the visible area and only the bottom ones
                    // look rounded.
                    outline?.setRoundRect(
                        0,
                        if (onlyRoundBottomCorners) -cornerRadius.toInt() else 0,
                        view.width,
                        view.height,
                        cornerRadius
                    )
                }
            }
        }
        // Without this flag the outline affects only shadows, and the content would not be clipped
        // to the rounded shape.
        this.clipToOutline = true
    }
}
