/*
 * Shows a list of brochure entries in a RecyclerView and picks a layout for each entry from its
 * contentType code. onCreateViewHolder inflates the view binding for that code and wraps it in a
 * holder. onBindViewHolder casts the holder and the data item back to the matching subtypes, then
 * fills in images, text, buttons and links. Any code not handled by its own branch falls through
 * to an accordion row, which writes its expanded state and height back into its section object so
 * a recycled row can restore them. Calls, chat, outside links and video playback are wired only
 * when KioskManager permits them.
 */
package com.obriza.app.careernavigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.AccordionStandardContentBinding
import com.obriza.app.careernavigator.databinding.BrochureFooterBinding
import com.obriza.app.careernavigator.databinding.BrochureLinkBinding
import com.obriza.app.careernavigator.databinding.BrochureLinkSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureParentsMoreBinding
import com.obriza.app.careernavigator.databinding.BrochureSectionHeaderBinding
import com.obriza.app.careernavigator.databinding.BrochureServiceOptionsSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureStandardIntroSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureStandardSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureVideoSectionBinding
import com.obriza.app.careernavigator.databinding.BrochureWarriorEthosSectionBinding
import com.obriza.app.careernavigator.widget.AccordionIsExpandedListener
import com.obriza.app.careernavigator.widget.AccordionView
import com.squareup.picasso.Picasso

/**
 * data is a var so replaceData can swap the whole list, and pageTitle is used only in the
 * accordion analytics title.
 */
class BrochureAdapter(private val getScreenHeight: () -> Int, private var data: List<BrochureContent>, private var pageTitle : String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view type codes that content items carry as contentType; a code that matches
     * none of them gets the accordion layout and bind branch.
     */
    companion object {
        const val BROCHURE_INTRO = 1
        const val ACCORDION_CONTENT = 2
        const val BROCHURE_FOOTER = 3
        const val BROCHURE_MORE_INFORMATION = 4
        const val BROCHURE_STANDARD_SECTION = 5
        const val BROCHURE_WARRIOR_ETHOS = 6
        const val BROCHURE_SERVICE_OPTIONS = 7
        const val BROCHURE_PARENTS_MORE = 8
        const val BROCHURE_LINKS = 9

        const val BROCHURE_VIDEO = 10
    }

    /**
     * The contentType is returned as is, so one code picks both the layout in onCreateViewHolder
     * and the branch in onBindViewHolder, and the two when blocks must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].contentType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the returned
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BrochureAdapter.BROCHURE_INTRO -> {
                val binding = BrochureStandardIntroSectionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureIntroViewHolder(binding)
            }
            BrochureAdapter.BROCHURE_STANDARD_SECTION -> {
                val binding = BrochureStandardSectionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureStandardSectionViewHolder(binding)
            }
            BrochureAdapter.BROCHURE_WARRIOR_ETHOS -> {
                val binding = BrochureWarriorEthosSectionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureWarriorEthosViewHolder(binding)
            }

            BrochureAdapter.BROCHURE_FOOTER -> {
                val binding = BrochureFooterBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureFooterViewHolder(binding)
            }
            BrochureAdapter.BROCHURE_SERVICE_OPTIONS -> {
                val binding = BrochureServiceOptionsSectionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureServiceOptionsViewHolder(binding)
            }
            BrochureAdapter.BROCHURE_PARENTS_MORE -> {
                val binding = BrochureParentsMoreBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureParentsMoreViewHolder(binding)
            }
            BrochureAdapter.BROCHURE_MORE_INFORMATION -> {
                val binding = BrochureSectionHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureMoreInformationViewHolder(binding)
            }
            BrochureAdapter.BROCHURE_LINKS -> {
                val binding = BrochureLinkSectionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureLinksViewHolder(binding)
            }
            BrochureAdapter.BROCHURE_VIDEO -> {
                val binding = BrochureVideoSectionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BrochureVideoViewHolder(binding)
            }
            else -> {
                // The accordion content is inflated without a parent and then wrapped in an
                // AccordionView, which becomes the item view, so the content root is not laid out
                // against the RecyclerView.
                val binding =
                    AccordionStandardContentBinding.inflate(LayoutInflater.from(parent.context), null, false)
                StandardAccordionViewHolder(AccordionView(parent.context, binding.root), binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below assume that onCreateViewHolder built the holder for this same code and
        // that the item at this position is the matching subclass; if either is wrong, a
        // ClassCastException is thrown.
        when (getItemViewType(position)) {
            BrochureAdapter.BROCHURE_INTRO -> {
                val holder = holder as BrochureIntroViewHolder
                val item = data[position] as BrochureIntro
                // Any exception from setting the two images is logged to Analytics, and binding
                // still goes on to set the title text.
                try {
                    holder.binding.image.setImageResource(item.contentImage)
                    holder.binding.titleImage.setImageResource(item.bannerImage)
                } catch (e: java.lang.Exception) {
                    Analytics.getInstance().logError(e)
                }
                holder.binding.text.setText(item.titleText)
            }
            // Warrior ethos, service options, footer and more-information rows bind nothing, so
            // their inflated layouts show unchanged.
            BrochureAdapter.BROCHURE_WARRIOR_ETHOS -> {
            }
            BrochureAdapter.BROCHURE_STANDARD_SECTION -> {
                val holder = holder as BrochureStandardSectionViewHolder
                val section = data[position] as BrochureStandardSection
                // The image is cleared and the frame hidden first, so a recycled holder does not
                // keep the previous section's picture when this section has no image.
                holder.binding.image.setImageDrawable(null)
                holder.binding.imageFrame.visibility = View.GONE
                val image = section.image
                if (image != null) {
                    // The placeholder drawable shows until Picasso delivers the image, and the
                    // frame is made visible straight away.
                    Picasso.get().load(image).placeholder(R.drawable.placeholder).into(holder.binding.image)
                    holder.binding.imageFrame.visibility = View.VISIBLE
                }
                holder.binding.title.setText(section.title)
                holder.binding.text.setText(section.text)
            }
            BrochureAdapter.BROCHURE_SERVICE_OPTIONS -> {
            }
            BrochureAdapter.BROCHURE_PARENTS_MORE -> {
                val holder = holder as BrochureParentsMoreViewHolder
                val section = data[position] as BrochureParentsMoreSection
                // When linking is off, both buttons are hidden; any click handlers left on a
                // recycled holder stay attached but cannot be tapped.
                if (KioskManager.isLinkingEnabled()) {
                    holder.binding.callButton.setOnClickListener(section.openCall)
                    holder.binding.callButton.visibility = View.VISIBLE
                    holder.binding.chatButton.setOnClickListener(section.openChat)
                    holder.binding.chatButton.visibility = View.VISIBLE
                } else {
                    holder.binding.callButton.visibility = View.GONE
                    holder.binding.chatButton.visibility = View.GONE
                }
            }
            BrochureAdapter.BROCHURE_FOOTER -> {
            }
            BrochureAdapter.BROCHURE_MORE_INFORMATION -> {
            }
            BrochureAdapter.BROCHURE_LINKS -> {
                val holder = holder as BrochureLinksViewHolder
                val section = data[position] as BrochureLinkSection
                holder.binding.title.setText(section.title)
                // Link rows from an earlier bind are removed first, otherwise a recycled holder
                // would pile up links from every section it has shown. A fresh row is inflated for
                // each link on every bind.
                holder.binding.links.removeAllViews()
                for (link in section.links) {
                    val binding = BrochureLinkBinding.inflate(LayoutInflater.from(holder.binding.links.context), holder.binding.links, false)
                    binding.link.setText(link.title)
                    binding.link.setOnClickListener {
                        // Linking is checked when the row is tapped, not when it is bound, so
                        // links always show but do nothing while linking is off. The visit is
                        // logged before the launch, and a launch failure such as no app to open
                        // the URL is caught and logged.
                        if (KioskManager.isLinkingEnabled()) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.link))
                            Analytics.getInstance().logCustom(Analytics.Custom.visitUrl, link.link)
                            try {
                                it.context.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                Analytics.getInstance().logError(e)
                            }
                        }
                    }
                    holder.binding.links.addView(binding.root)
                }
            }
            BrochureAdapter.BROCHURE_VIDEO -> {
                val holder = holder as BrochureVideoViewHolder
                val section = data[position] as BrochureVideoSection
                holder.binding.image.setImageResource(section.image)
                // The play button appears only if KioskManager allows playback for this URL in
                // this context; otherwise it is hidden, and any old listener on a recycled holder
                // cannot be reached.
                if (KioskManager.isVideoPlaybackEnabled(holder.binding.root.context, section.url)) {
                    holder.binding.play.visibility = View.VISIBLE
                    holder.binding.play.setOnClickListener {
                        Analytics.getInstance().logSelection(
                            section.title,
                            Analytics.ContentType.video
                        )
                        val currentContext: Context = it.context

                        // The title and URL go to CareersVideoActivity under the keys "video
                        // title" and "video url".
                        val i = Intent(it.context, CareersVideoActivity::class.java)
                        i.putExtra("video title", section.title)
                        i.putExtra("video url", section.url)
                        currentContext.startActivity(i)
                    }
                } else {
                    holder.binding.play.visibility = View.GONE
                }

            }
            else -> {
                val holder = holder as StandardAccordionViewHolder
                val section = data[position] as BrochureAccordionSection
                // The same reset as in the standard section, so a recycled accordion never shows a
                // stale image.
                holder.contentBinding.image.setImageDrawable(null)
                holder.contentBinding.imageFrame.visibility = View.GONE
                val image = section.image
                if (image != null) {
                    Picasso.get().load(image).placeholder(R.drawable.placeholder).into(holder.contentBinding.image)
                    holder.contentBinding.imageFrame.visibility = View.VISIBLE
                }
                // section.title is a string resource id; for example, pageTitle "Army" and a title
                // resolving to "Pay" give "Brochure - Army - Pay".
                holder.accordionView.setAnalyticsTitle("Brochure - " + pageTitle + " - " + holder.contentBinding.root.context.getString(section.title))
                holder.accordionView.setTitle(section.title)
                holder.contentBinding.text.setText(section.text)
                // The listener is cleared before any state is restored, so callbacks fired during
                // restoring cannot reach the section this holder showed before.
                holder.accordionView.setExpandListener(null)
                // The stored height is restored before the expanded state, so the restore step can
                // use it.
                if (section.expandedHeight != null) {
                    holder.accordionView.restoreExpandedHeight(section.expandedHeight!!)
                }
                if (section.isExpanded != null) {
                    val isExpanded = section.isExpanded!!
                    // A stored height, or a collapsed state, is restored at once. Only an expanded
                    // section with no stored height waits to expand until after layout.
                    if (!(section.expandedHeight == null) || !isExpanded) {
                        holder.accordionView.restoreExpandedState(isExpanded)
                    } else {
                        // No stored height yet: expand once the view has been laid out
                        holder.accordionView.post {
                            holder.accordionView.expand()
                        }
                    }
                } else if (holder.accordionView.height > 0) {
                    // A holder laid out before still shows the last section's state; a new one
                    // collapses itself after its first measure.
                    holder.accordionView.restoreExpandedState(false)
                }
                // The listener is attached last and records every height and expand change on the
                // section object itself, so the state survives recycling and rebinding as long as
                // that same object stays in data.
                holder.accordionView.setExpandListener(object : AccordionIsExpandedListener {
                    override fun onExpandedHeightChange(expandedHeight: Int) {
                        section.expandedHeight = expandedHeight
                    }
                    override fun onExpandChanged(isExpanded: Boolean) {
                        section.isExpanded = isExpanded
                    }
                })
            }
        }
    }



    /**
     * The whole list is replaced and every row is rebound; accordion state carries over only for
     * section objects that appear again in newData.
     */
    fun replaceData(newData: List<BrochureContent>) {
        data = newData
        notifyDataSetChanged()
    }
}
