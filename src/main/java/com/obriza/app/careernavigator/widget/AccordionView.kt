/*
 * Builds a collapsible section: a vertical layout holding a clickable header, a frame that wraps
 * the given content, and a separator line. Before the first draw, the content's natural height is
 * recorded and the frame is collapsed to zero height with zero alpha. Tapping the header toggles
 * the section. Each toggle updates the state, which notifies the listener first, then swaps the
 * arrow icon and runs a height animation followed by a fade. The restore methods let a caller
 * reapply a saved height and state without animating.
 */
package com.obriza.app.careernavigator.widget

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.AccordionHeaderBinding

class AccordionView(context: Context, content: View) : LinearLayout(context) {
    internal val contentFrame: FrameLayout = FrameLayout(context)
    private val headerBinding: AccordionHeaderBinding = AccordionHeaderBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Target height for expanding; the height animator scales it from 0 to 1, so it must be set
     * before any expand.
     */
    private var expandedHeight: Int = 0
    /**
     * Height used by a collapsed restore; nothing here assigns it, so it stays 0.
     */
    private var collapsedHeight: Int = 0
    private var analyticsTitle: String? = null
    private var expandedListener: AccordionIsExpandedListener? = null
    /**
     * Starts true, so isExpanded() reports expanded until the pre-draw callback switches it to
     * false.
     */
    private var isExpanded: Boolean = true

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        headerBinding.root.setOnClickListener { toggle() }
        addView(headerBinding.root)
        setBackgroundResource(R.color._background)

        contentFrame.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentFrame.addView(content)
        addView(contentFrame)

        // Measure the content once, then start collapsed
        doOnPreDraw {
            setExpandedHeight(contentFrame.measuredHeight)
            setExpanded(false)
            contentFrame.alpha = 0f
            // The params object is changed in place, so the requestLayout below is what makes the
            // zero height take effect.
            contentFrame.layoutParams.height = 0
            requestLayout()
        }

        val line = FrameLayout(context)
        line.setBackgroundColor(ContextCompat.getColor(context, R.color._separator))

        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.resources.getDimensionPixelSize(R.dimen._separator_height))
        params.marginStart = context.resources.getDimensionPixelSize(R.dimen._careers_horizontal_margin)
        params.marginEnd = context.resources.getDimensionPixelSize(R.dimen._careers_separator_end_margin)
        line.layoutParams = params

        addView(line)
    }

    internal fun setExpandedHeight(value: Int) {
        expandedHeight = value
        expandedListener?.onExpandedHeightChange(value)
    }

    fun isExpanded() = isExpanded

    /**
     * Notifies synchronously; expand and collapse call this before starting animators, so
     * listeners see the new state before the animation begins.
     */
    internal fun setExpanded(value: Boolean) {
        isExpanded = value
        expandedListener?.onExpandChanged(value)
    }

    private fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    /**
     * Does nothing if already expanded; the analytics event is logged only when a title has been
     * set.
     */
    fun expand() {
        if (!isExpanded) {
            setExpanded(true)
            analyticsTitle?.let {
                Analytics.getInstance().logSelection(it, Analytics.ContentType.accordion)
            }
            headerBinding.accordionControl.setImageResource(R.drawable._ic_baseline_keyboard_arrow_up_24)
            // With 333 ms, the height runs for 266 ms (0.80 × 333 = 266.4, truncated), then the
            // alpha runs for 66 ms starting at 266 ms.
            internalExpandContract(true, 333)
            invalidate()
        }
    }

    /**
     * Runs the animators backwards: the height shrinks first, and the fade from 1 to 0 starts only
     * once the height has reached zero.
     */
    fun collapse() {
        if (isExpanded) {
            setExpanded(false)
            headerBinding.accordionControl.setImageResource(R.drawable._ic_keyboard_arrow_down_black_24dp)
            internalExpandContract(false, 333)
        }
    }

    fun restoreExpandedHeight(expandedHeight: Int) {
        setExpandedHeight(expandedHeight)
    }

    /**
     * Applies height and alpha directly, with no animation and no icon change.
     */
    fun restoreExpandedState(isExpanded: Boolean) {
        setExpanded(isExpanded)
        if (this.isExpanded) {
            contentFrame.alpha = 1f
            contentFrame.layoutParams.height = expandedHeight
        } else {
            contentFrame.alpha = 0f
            contentFrame.layoutParams.height = collapsedHeight
        }
        invalidate()
    }

    private fun getValueAnimator(
        forward: Boolean = true,
        duration: Long,
        interpolator: TimeInterpolator,
        updateListener: (Float) -> Unit
    ): ValueAnimator {
        // Reversing the value range lets one update callback serve both expand and collapse.
        val animator = if (forward) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)

        animator.addUpdateListener { updateListener(it.animatedValue as Float) }
        animator.duration = duration
        animator.interpolator = interpolator
        return animator
    }

    // Height animates over the first 80% of the duration, then alpha over the remaining 20%
    private fun internalExpandContract(shouldExpand: Boolean, duration: Long) {
        val expandDuration = (0.80 * duration).toLong()
        getValueAnimator(shouldExpand, expandDuration, LinearInterpolator()) { v ->
            contentFrame.layoutParams.height = (v * expandedHeight).toInt()
            requestLayout()
            // Each frame asks every leaf view inside the content to lay out again at the new frame
            // height.
            layoutRecursive(contentFrame)
        }.start()

        val alphaDuration = (0.20 * duration).toLong()
        getValueAnimator(shouldExpand, alphaDuration, LinearInterpolator()) { v ->
            contentFrame.alpha = v
        }.apply {
            startDelay = expandDuration
        }.start()
    }

    /**
     * Recurses through nested groups but calls requestLayout only on non-group leaves, not on the
     * groups themselves.
     */
    private fun layoutRecursive(layout: ViewGroup) {
        for (i in 0 until layout.childCount) {
            val child: View = layout.getChildAt(i)

            if (child is ViewGroup) {
                layoutRecursive(child)
            } else {
                child.requestLayout()
            }
        }
    }

    fun setTitle(@StringRes id: Int) {
        headerBinding.accordionTitle.setText(id)
    }

    fun setAnalyticsTitle(analyticsTitle: String) {
        this.analyticsTitle = analyticsTitle
    }

    /**
     * Passing null stops all notifications.
     */
    fun setExpandListener(newExpandedListener: AccordionIsExpandedListener?) {
        expandedListener = newExpandedListener
    }

    fun disableContent() {
        modifyEnableStateRecursive(false, contentFrame)
    }

    fun enableContent() {
        modifyEnableStateRecursive(true, contentFrame)
    }

    /**
     * Sets the flag on every descendant, including nested groups, but not on the frame passed in.
     */
    private fun modifyEnableStateRecursive(enable: Boolean, inView: ViewGroup) {
        for (i in 0 until inView.childCount) {
            val child: View = inView.getChildAt(i)
            child.isEnabled = enable
            if (child is ViewGroup) {
                modifyEnableStateRecursive(enable, child)
            }
        }
    }
}
