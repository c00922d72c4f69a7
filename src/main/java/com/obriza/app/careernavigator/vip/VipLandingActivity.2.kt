/*
 * Makes a ViewPager2 show the edges of neighbouring pages by shifting each page sideways in step
 * with its scroll position.
 */
package com.obriza.app.careernavigator.vip

import androidx.viewpager2.widget.ViewPager2
import com.obriza.app.careernavigator.R

fun adjustViewPager(viewPager2: ViewPager2) {
    val resources = viewPager2.context.resources
    val offsetPx = resources.getDimension(R.dimen.vip_gallery_margin) * 2 - resources.getDimension(R.dimen.vip_gallery_gap)
    // Position 0 (the current page) stays put, while position 1 moves left by offsetPx, pulling it
    // into view.
    viewPager2.setPageTransformer { page, position ->
        page.translationX = -offsetPx * (position)
    }
    viewPager2.offscreenPageLimit = 3
}
