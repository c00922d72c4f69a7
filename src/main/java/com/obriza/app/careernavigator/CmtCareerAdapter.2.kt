/*
 * Shows a career's detail screen as a RecyclerView list of mixed sections. Each
 * CareerDetailContent entry supplies its own id, which getItemViewType returns and which picks
 * both the holder built in onCreateViewHolder and the branch in onBindViewHolder that casts the
 * entry to its concrete item class. The list is replaced wholesale through setContentList, which
 * triggers a full rebind. Clicks are handed back to each item's own onClick callback, except in
 * the ad section, which opens a store link itself. An entry whose id does not match its class
 * fails with a ClassCastException when it is bound.
 */
package com.obriza.app.careernavigator

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.CmtCareerArContentLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerContactUsLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerHeaderLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerOverviewLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRelatedCareerLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRelatedCareersFooterLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRelatedCareersHeaderLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRequirementsLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerRequirementsLineLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerSkillsLayoutBinding
import com.obriza.app.careernavigator.databinding.CmtCareerVideoLayoutBinding
import com.obriza.app.careernavigator.databinding.GiAsvabAdBinding
import com.obriza.app.careernavigator.databinding.GiSkillsLayoutBinding

/**
 * The view type ids handled are 0, 1, 3 to 8, 10, 11 and 1111; any other id, such as 2 or 9, falls
 * through to the contact-us holder.
 */
class CmtCareerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list owned by the adapter. setContentList copies the given entries into it, so later
     * adds or removes on the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<CareerDetailContent>()
    /**
     * Typed as a read-only List but backed by the same mutable list, so it reflects the latest
     * setContentList call; every count, type and bind lookup reads through it.
     */
    val content: List<CareerDetailContent> get() = items

    /**
     * An empty list clears the RecyclerView. No diff is computed, so every visible row is rebound
     * without item animations.
     */
    fun setContentList(newContent: List<CareerDetailContent>) {
        items.clear()
        items.addAll(newContent)
        notifyDataSetChanged()
    }

    /**
     * Each branch inflates with attachToRoot set to false, because RecyclerView attaches the
     * holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                CmtCareerHeaderHolder(CmtCareerHeaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            1 -> {
                CmtCareerArViewHolder(CmtCareerArContentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            3 -> {
                CmtCareerVideoViewHolder(CmtCareerVideoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            4 -> {
                CmtCareerSkillsViewHolder(CmtCareerSkillsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            // Types 5 and 6 share this holder and layout, so a recycled holder can move between
            // them. Both bind branches reset the title and clear detailsBlock for that reason.
            5 -> {
                CmtCareerRequirementsViewHolder(CmtCareerRequirementsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            6 -> {
                CmtCareerRequirementsViewHolder(CmtCareerRequirementsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            7 -> {
                CmtCareerRelatedCareersHeaderViewHolder(CmtCareerRelatedCareersHeaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            8 -> {
                CmtCareerRelatedCareerViewHolder(CmtCareerRelatedCareerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            10 -> {
                CmtCareerRelatedCareerFooterViewHolder(CmtCareerRelatedCareersFooterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            1111 -> {
                CmtCareerOverviewViewHolder(CmtCareerOverviewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            11 -> {
                CmtCareerASVABViewHolder(GiAsvabAdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                // onBindViewHolder has no branch for the ids that reach this holder, so the view
                // keeps the content of its inflated layout.
                CmtCareerContactUsViewHolder(CmtCareerContactUsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the same id as onCreateViewHolder, so the holder cast in each branch
        // matches the one created for that id.
        when(getItemViewType(position)) {
            0 -> {
                val item = (content[position] as CareerTitleItem)
                (holder as CmtCareerHeaderHolder).binding.apply {
                    title.setText(item.code)
                    name.setText(item.title)
                    // item.image is used as a drawable resource id.
                    image.setImageResource(item.image)
                }
            }

            1 -> {
                val item = (content[position] as CareerARContentItem)
                (holder as CmtCareerArViewHolder).binding.apply {
                    // The image resource id is resolved from the AR item through the view's
                    // context.
                    arImage.setImageResource(item.arItem.getArImgId(root.context))

                    arTitle.setText(arTitle.context.getString(R.string.vip_ar_title_text, item.arItem.displayName))

                    // The card and the button run the same callback. The state block below decides
                    // which of the two is enabled or visible.
                    arContentCardView.setOnClickListener {
                        item.onClick(holder.binding.root.context)
                    }
                    btnShowARContent.setOnClickListener {
                        item.onClick(holder.binding.root.context)
                    }
                    // Every state sets the card's enabled flag, so a recycled holder never keeps
                    // the previous state's clickability.
                    when (item.state) {
                        CareerArState.Ready -> {
                            // AR content is available.
                            arContentCardView.isEnabled = true // clickable
                            arContentIcon.visibility = View.VISIBLE
                            arProgressBar.visibility = View.INVISIBLE
                            btnShowARContent.visibility = View.VISIBLE
                            btnShowARContent.isEnabled = true
                            arWarningIcon.visibility = View.INVISIBLE
                        }

                        CareerArState.Verifying -> {
                            // Content is being verified.
                            arContentCardView.isEnabled = false
                            arContentIcon.visibility = View.INVISIBLE
                            arWarningIcon.visibility = View.INVISIBLE
                            arProgressBar.visibility = View.VISIBLE
                            btnShowARContent.isEnabled = false
                        }

                        CareerArState.Downloading -> {
                            // Content is being downloaded.
                            arContentCardView.isEnabled = false
                            arContentIcon.visibility = View.INVISIBLE
                            arWarningIcon.visibility = View.INVISIBLE
                            arProgressBar.visibility = View.VISIBLE
                            btnShowARContent.visibility = View.INVISIBLE
                        }

                        // Both states share one layout. The warning icon shows, and both the card
                        // and the button accept taps so onClick can run again.
                        CareerArState.WaitingForWifi,
                        CareerArState.Error -> {
                            // Show the warning icon; the card stays clickable to retry.
                            arContentCardView.isEnabled = true // clickable
                            arContentIcon.visibility = View.INVISIBLE
                            arWarningIcon.visibility = View.VISIBLE
                            arProgressBar.visibility = View.INVISIBLE
                            btnShowARContent.visibility = View.VISIBLE
                            btnShowARContent.isEnabled = true
                        }
                    }
                }
            }

            3 -> {
                val item = (content[position] as CareerVideoItem)
                (holder as CmtCareerVideoViewHolder).binding.apply {
                    videoText.setText(videoText.context.getString(R.string.career_play_video, item.title))
                    // The whole row is the click target; the text only names the video.
                    root.setOnClickListener {
                        item.onClick(holder.binding.root.context)
                    }
                }

            }

            4 -> {
                val item = (content[position] as CareerSkillsItem)
                (holder as CmtCareerSkillsViewHolder).binding.apply {
                    // Rows are rebuilt on each bind. Clearing first keeps a recycled holder from
                    // stacking rows left over from its previous career.
                    skillsLayout.removeAllViews()
                    val inflater = LayoutInflater.from(holder.binding.root.context)
                    // Each row shows two skills.
                    item.career.skills.forEachIndexed { index, skill ->
                        if(index % 2 == 0) {
                            val view = GiSkillsLayoutBinding.inflate(inflater, skillsLayout, false)
                            view.skillsImgOne.setImageResource(skill.getIconRes(inflater.context))
                            view.skillsTitleOne.setText(skill.name)

                            if(index + 1 < item.career.skills.size) {
                                view.skillsImgTwo.setImageResource(item.career.skills[index + 1].getIconRes(inflater.context))
                                view.skillsTitleTwo.setText(item.career.skills[index + 1].name)
                            } else {
                                view.endDivider.visibility = View.GONE
                                view.bottomDividerTwo.visibility = View.GONE
                                view.skillsImgTwo.visibility = View.GONE
                                view.skillsTitleTwo.visibility = View.GONE
                            }
                            skillsLayout.addView(view.root)
                        }
                    }
                }
            }

            5 -> {
                val item = (content[position] as CareerRequirementsItem)
                (holder as CmtCareerRequirementsViewHolder).binding.apply {
                    // Cleared so a holder recycled from the certifications type or from another
                    // career starts empty.
                    detailsBlock.removeAllViews()

                    title.setText(R.string.career_detail_requirements_title)
                    // The sorted copy orders lines by displayOrder. The divider check below
                    // indexes into this sorted list, not the source order.
                    val requirements = item.career.requirements.sortedBy { it.displayOrder }
                    requirements.forEachIndexed { index, requirement ->

                        val view = CmtCareerRequirementsLineLayoutBinding.inflate(LayoutInflater.from(holder.binding.root.context), holder.binding.detailsBlock, false)

                        // When a line has no leading value, its score view is GONE, so the text
                        // takes the full width.
                        if(requirement.leadingValue != null) {
                            view.score.setText(requirement.leadingValue.toString())
                        } else {
                            view.score.visibility = View.GONE
                        }
                        view.text.setText(requirement.requirement)
                        holder.binding.detailsBlock.addView(view.root)

                        // A line with a leading value reserves two text lines; any other line
                        // needs one. The setting is made on a freshly inflated view.
                        if(requirements[index].leadingValue != null) {
                            view.text.minLines = 2
                            view.text.invalidate()
                        } else {
                            view.text.minLines = 1
                        }

                        // Divider next to lines that carry a leading value.
                        if(index != requirements.size - 1 && requirements[index].leadingValue != null ||
                            index + 1 < requirements.size - 1 && requirements[index + 1].leadingValue != null) {
                            val divider = LayoutInflater.from(holder.binding.root.context).inflate(R.layout.gi_horizontal_divider, holder.binding.detailsBlock, false)
                            holder.binding.detailsBlock.addView(divider)
                        }
                    }
                }
            }

            6 -> {
                val item = (content[position] as CareerCertificationsItem)
                (holder as CmtCareerRequirementsViewHolder).binding.apply {
                    title.setText(R.string.cmt_career_certifications_title)
                    detailsBlock.removeAllViews()
                    // Certifications show as a single line whose score is the count.
                    val view = CmtCareerRequirementsLineLayoutBinding.inflate(LayoutInflater.from(holder.binding.root.context), holder.binding.detailsBlock, false)
                    view.score.setText(item.career.certificationCount.toString())
                    view.text.setText(view.text.context.getString(R.string.cmt_career_certifications_text))
                    holder.binding.detailsBlock.addView(view.root)

                }
            }

            7 -> {
                val item = (content[position] as CareerRelatedCareersHeaderItem)
                (holder as CmtCareerRelatedCareersHeaderViewHolder).apply {
                    // The format string receives the career count first and the category second.
                    binding.textView.setText(binding.root.context.getString(R.string.cmt_related_careers_header_text, item.careerCount, item.category))
                }
            }

            8 -> {
                val item = (content[position] as CareerRelatedCareersItem)
                (holder as CmtCareerRelatedCareerViewHolder).binding.apply {
                    relatedMosCell.mosCellDesignation.setText(item.careerSearchResultObject.mosCode)
                    relatedMosCell.mosCellName.setText(item.careerSearchResultObject.mosTitle)
                    // INVISIBLE keeps the icon's space, so rows with and without AR content keep
                    // the same layout.
                    relatedMosCell.vipContentIcon.visibility = if(item.careerSearchResultObject.hasARContent) View.VISIBLE else View.INVISIBLE

                    root.setOnClickListener {
                        // The context comes from the clicked view.
                        item.onClick(it.context)
                    }
                }
            }

            10 -> {
                val item = (content[position] as CareerRelatedCareersFooterItem)
                (holder as CmtCareerRelatedCareerFooterViewHolder).binding.apply {
                    viewAll.setText(item.buttonText)
                    viewAll.setOnClickListener {
                        // The footer callback takes no context, unlike the other items' onClick.
                        item.onClick()
                    }
                }
            }

            1111 -> {
                val item = (content[position] as CareerOverViewItem)
                (holder as CmtCareerOverviewViewHolder).binding.apply {
                    // The overview is set as plain text, without resource lookup.
                    descriptionText.text = item.career.overview
                    // Each availability flag is passed to setupOverviewText together with its own
                    // text view.
                    setupOverviewText(overviewEnlisted, item.career.isAvailableEnlisted)
                    setupOverviewText(overviewOfficer, item.career.isAvailableOfficer)
                    setupOverviewText(overviewActive, item.career.isAvailableActiveDuty)
                    setupOverviewText(overviewReserve, item.career.isAvailableArmyReserve)
                    setupOverviewText(overviewNatGuard, item.career.isAvailableArmyNatGuard)
                    setupOverviewText(overviewEntryLevel, item.career.isAvailableEntryLevel)
                }
            }

            11 -> {
                (holder as CmtCareerASVABViewHolder).binding.apply {
                    root.setOnClickListener {
                        // When linking is disabled, tapping does nothing.
                        if(KioskManager.isLinkingEnabled()) {
                            // Try the Play Store app first, then fall back to any handler.
                            try {
                                val i = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.armygamestudio.usarec.asvab")
                                    // Setting the package limits the intent to the Play Store app.
                                    // If that app is missing, startActivity throws
                                    // ActivityNotFoundException, which the catch below handles.
                                    `package` = "com.android.vending"
                                }
                                it.context.startActivity(i)
                            } catch (e: Exception) {
                                try {
                                    // Without a package, the system may resolve the same link with
                                    // any handler, such as a browser.
                                    val i = Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse("https://play.google.com/store/apps/details?id=com.armygamestudio.usarec.asvab")
                                    }
                                    it.context.startActivity(i)
                                } catch (exception: Exception) {
                                    // When both attempts fail, the error is only logged and the
                                    // user sees no message.
                                    Analytics.getInstance().logError(exception)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the same list that getItemViewType and onBindViewHolder index, so
        // positions stay consistent between calls.
        return content.size
    }

    /**
     * An entry's id serves as both its view type and its bind branch. Ids must match classes: 0
     * title, 1 AR, 3 video, 4 skills, 5 requirements, 6 certifications, 7 related header, 8
     * related career, 10 footer, 11 ad and 1111 overview.
     */
    override fun getItemViewType(position: Int) = content[position].id
}
