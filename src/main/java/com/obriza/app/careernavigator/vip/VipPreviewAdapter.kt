package com.obriza.app.careernavigator.vip

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.R

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

open class VipPreviewAdapter(private val isFullWidth: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val INTENT_DATA_ID = "data id"
        const val INTENT_DATA_STRING = "data string"
    }

    var layoutID = R.layout.view_vip_adapter_preview

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutID, parent, false)
        modifyForViewPager(isFullWidth, view, parent)
        return PreviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener(generateOnClickListener(position))

        // Runs on every bind because margins depend on position and recycled holders keep the
        // margins of their last position.
        setMargins(isFullWidth, holder, position, itemCount)
    }

    open fun generateOnClickListener(position: Int) = View.OnClickListener {
    }

    /**
     * The item count is fixed at 30.
     */
    override fun getItemCount() = 30

    class PreviewViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }
}

/**
 * Full width only in portrait on devices whose vip_is_tablet resource is false.
 */
fun isGalleryFullWidth(context: Context) =
    context.resources.configuration.orientation != ORIENTATION_LANDSCAPE && !context.resources.getBoolean(
        R.bool.vip_is_tablet
    )

fun modifyForViewPager(isFullWidth: Boolean, view: View, parent: ViewGroup) {
    // Full-width items fill the pager's height; otherwise each item takes half the parent's width
    // minus the half gap and the horizontal inset, giving two items per screen.
    if (isFullWidth) view.layoutParams = view.layoutParams.apply { height = MATCH_PARENT }
    else view.layoutParams = view.layoutParams.apply {
        width = (parent.width / 2)
            .minus(
                view.context.resources.getDimension(R.dimen.vip_gallery_horizontal_half_gap).toInt()
            )
            .minus(view.context.resources.getDimension(R.dimen.vip_horizontal_inset))
            .toInt()
    }
}

fun setMargins(
    isFullWidth: Boolean,
    holder: RecyclerView.ViewHolder,
    position: Int,
    itemCount: Int
) {
    if (isFullWidth) {
        val margin = holder.itemView.context.resources
            .getDimension(R.dimen.vip_item_horizontal_inset)
            .toInt()
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
        }
    } else {
        val margin = holder.itemView.context.resources
            .getDimension(R.dimen.vip_gallery_horizontal_half_gap)
            .toInt()

        // Edge items drop their outer margin so neighbours are separated by two half gaps.
        when (position) {
            0 -> (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                marginStart = 0
                marginEnd = margin
            }

            itemCount - 1 -> (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                marginStart = margin
                marginEnd = 0
            }

            else -> (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                marginStart = margin
                marginEnd = margin
            }
        }
    }
}

private val dateFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy")
fun formatDate(date: ZonedDateTime): String {
    val nowDate = ZonedDateTime.now()
    // Both times are truncated to midnight first, so any time yesterday gives a difference of 1
    // regardless of the hour.
    val difference = Duration.between(
        date.truncatedTo(ChronoUnit.DAYS),
        nowDate.truncatedTo(ChronoUnit.DAYS)
    ).toDays()

    // Dates in the future give negative differences and fall through to the full date format.
    return when (difference) {
        0L -> "Today"
        1L -> "Yesterday"
        else -> dateFormatter.format(date)
    }
}
