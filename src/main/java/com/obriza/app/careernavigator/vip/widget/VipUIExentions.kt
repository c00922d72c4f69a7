/*
 * Shared view helpers for the VIP screens: a process-wide font cache keyed by text and button
 * style, data-binding adapters that load images, rank-to-badge and rank-to-color lookups, and
 * small View, ImageView, TextView and Context extensions. getFontForStyle is the only function
 * that reads or fills the three cached Typeface fields, loading each on first request and
 * returning it on later calls. The rank helpers return resource values for the caller to apply,
 * while the binding adapters and extensions act on the view directly.
 */
package com.obriza.app.careernavigator.vip.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Typeface
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.obriza.app.careernavigator.R
import com.squareup.picasso.Picasso

// Fonts, the app custom one's or otherwise must finish loading before they can be applied.
// Caching the actual fonts reduces the lag time for all the views
var robotoRegular: Typeface? = null
/**
 * Shared by every style that getFontForStyle puts in the semibold group; it is filled from
 * R.font.gi_regular, the same resource as robotoRegular, but kept in its own field.
 */
var robotoSemibold: Typeface? = null
/**
 * Filled from R.font.gi_bold by the title and bold style branches.
 */
var robotoBold: Typeface? = null

/**
 * Maps a style resource ID to one of the three cached fonts, loading it on first use; any ID not
 * listed falls to the else branch and gets the regular font. If getFont returns null the field
 * stays null, so the next call for that group tries again. For example, the first call with
 * VipText_Primary_Bold loads gi_bold into robotoBold, and a later call with
 * VipText_Primary_SmallTitle returns that same object without loading.
 */
fun getFontForStyle(context: Context, @StyleRes id: Int): Typeface? {
    return when (id) {
        // Styles with primary...
        R.style.VipText_Primary_Regular,
        R.style.VipText_Primary_Regular_Title,
        R.style.VipText_Primary_Regular_Body,
        R.style.VipText_Primary_Regular_Mini,
        R.style.VipText_Primary_Regular_MoreInfo-> {
            if (robotoRegular == null) {
                robotoRegular =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoRegular
        }
        // Styles with secondary...
        R.style.VipText_Secondary_Semibold -> {
            if (robotoSemibold == null) {
                robotoSemibold =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoSemibold
        }
        // Styles with emphasis...
        R.style.VipText_Emphasis_Semibold -> {
            if (robotoSemibold == null) {
                robotoSemibold =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoSemibold
        }
        // Styles with highlight...
        R.style.VipText_Highlight_Regular -> {
            if (robotoRegular == null) {
                robotoRegular =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoRegular
        }
        R.style.VipText_Highlight_Regular_MoreInfo -> {
            if (robotoRegular == null) {
                robotoRegular =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoRegular
        }
        // Styles with jumbo title...
        R.style.VipText_Primary_JumboTitle -> {
            if (robotoBold == null) {
                robotoBold =  ResourcesCompat.getFont(context, R.font.gi_bold)
            }
            robotoBold
        }
        // Styles with small title...
        R.style.VipText_Primary_SmallTitle -> {
            if (robotoBold == null) {
                robotoBold =  ResourcesCompat.getFont(context, R.font.gi_bold)
            }
            robotoBold
        }
        // Styles with primary bold...
        R.style.VipText_Primary_Bold -> {
            if (robotoBold == null) {
                robotoBold =  ResourcesCompat.getFont(context, R.font.gi_bold)
            }
            robotoBold
        }
        // Styles with bold
        R.style.VipText_Primary_Bold_LargeTitle -> {
            if (robotoBold == null) {
                robotoBold =  ResourcesCompat.getFont(context, R.font.gi_bold)
            }
            robotoBold
        }
        R.style.VipText_Primary_Bold_JumboTitle -> {
            if (robotoBold == null) {
                robotoBold =  ResourcesCompat.getFont(context, R.font.gi_bold)
            }
            robotoBold
        }

        R.style.VipText_Primary_Semibold_Subhead -> {
            if (robotoSemibold == null) {
                robotoSemibold =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoSemibold
        }
        R.style.VipText_Primary_Semibold -> {
            if (robotoSemibold == null) {
                robotoSemibold =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoSemibold
        }

        R.style.VipText_Dark_Regular -> {
            if (robotoRegular == null) {
                robotoRegular =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoRegular
        }
        R.style.VipText_Dark_Regular_Body -> {
            if (robotoRegular == null) {
                robotoRegular =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoRegular
        }
        R.style.VipText_Link -> {
            if (robotoRegular == null) {
                robotoRegular =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoRegular
        }
        // Buttons
        R.style.VipButton,
        R.style.VipButton_Small,
        R.style.VipButton_Small_Secondary,
        R.style.VipButton_Small_Primary,
        R.style.VipButton_Small_Primary_Flat,
        R.style.VipButton_Small_Secondary_Flat,
        R.style.VipButton_Small_Emphasis,
        R.style.VipButton_Medium,
        R.style.VipButton_Medium_Secondary,
        R.style.VipButton_Medium_Primary,
        R.style.VipButton_Medium_Primary_Flat,
        R.style.VipButton_Medium_Secondary_Flat,
        R.style.VipButton_Medium_Emphasis,
        R.style.VipButton_Large,
        R.style.VipButton_Large_Secondary,
        R.style.VipButton_Large_Emphasis,
        R.style.VipButton_Large_Primary,
        R.style.VipButton_Large_Primary_Flat-> {
            if (robotoSemibold == null) {
                robotoSemibold =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoSemibold
        }
        else -> {
            if (robotoRegular == null) {
                robotoRegular =  ResourcesCompat.getFont(context, R.font.gi_regular)
            }
            robotoRegular
        }
    }
}

@BindingAdapter("app:resourceID")
fun bindingLoadResource(imageView: ImageView, id: Int) {
    // id must be a drawable resource ID, resolved against the image view's own context.
    imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, id))
}

@BindingAdapter("app:loadImageUrl")
fun loadImage(view: ImageView, imageUrl: String?) {
    val url = when {
        // Empty and whitespace-only strings become null, so Picasso receives either a non-blank
        // URL or null, never a blank path.
        imageUrl.isNullOrBlank() -> null
        else -> imageUrl
    }
    Picasso.get()
        .load(url)
        .into(view)
}

/**
 * Ranks 1 to 3 each have their own badge; every other value, including 0 and negatives, falls to
 * the shared 4_5 badge, so rank 7 and rank 0 give the same drawable.
 */
fun getRankIcon(rank: Long): Int {
    return when {
        rank == 1L -> R.drawable.vip_1st_badge
        rank == 2L -> R.drawable.vip_2nd_badge
        rank == 3L -> R.drawable.vip_3rd_badge
        rank >= 4 -> R.drawable.vip_4_5_badge

        else -> R.drawable.vip_4_5_badge
    }
}

/**
 * These rank colors need to match the pod icons
 */
@ColorInt
fun getRankTextColor(context: Context, rank: Long): Int {
    // Picks a color resource ID from the rank, then turns it into a packed color with
    // ContextCompat.getColor; ranks 1 to 3 get the reversed highlight color and all other values,
    // 0 and negatives included, get the primary text color.
    return when {
        rank == 1L || rank == 2L || rank == 3L -> R.color.vip_text_highlight_reverse
        rank >= 4 -> R.color.vip_text_primary

        else -> R.color.vip_text_primary
    }.let {
        ContextCompat.getColor(context, it)
    }
}

fun View.roundCorners(onlyRoundBottomCorners: Boolean = false) {
    outlineProvider = object: ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                val cornerRadius = view.context.resources.getDimension(R.dimen.vip_card_corner_round)
                // The outline is rebuilt from the view's current size whenever it is requested.
                // With onlyRoundBottomCorners the rect starts one radius above the view, so the
                // top rounded corners fall outside the bounds and only the bottom ones show; with
                // a 16px radius and 100px height the rect spans -16 to 100.
                outline.setRoundRect(0,if (onlyRoundBottomCorners) -cornerRadius.toInt() else 0,view.width, view.height,cornerRadius)
            }
        }
    }

    // Without this the outline only shapes the shadow and the content is drawn with square
    // corners.
    clipToOutline = true
}

fun ImageView.setImageResourceOrClear(icon: Int?) {
    // A null icon clears the image instead of being passed to setImageResource.
    if (icon == null) setImageDrawable(null)
    else setImageResource(icon)
}

/**
 * Calls the framework Context.getColorStateList directly, which exists only from API 23, rather
 * than going through ContextCompat.
 */
fun Context.getColorStateListExtension(@ColorRes id: Int): ColorStateList = this.getColorStateList(id)

fun TextView.setTextStyle(@StyleRes id: Int) {
    // Applies the style's text appearance attributes through the Context-taking overload of
    // setTextAppearance.
    setTextAppearance(context,id)
}
