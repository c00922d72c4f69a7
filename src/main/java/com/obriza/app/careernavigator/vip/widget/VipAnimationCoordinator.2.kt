/*
 * Animates a VipButtonLayout's result: animateColor fades the inner button's background tint, and
 * the two outcome functions each reveal a status icon, fade the tint to a status color over 200
 * ms, and add motion (a scale pulse on success, a sideways spring shake on failure). Both wait on
 * the given lifecycle scope before calling onFinish, and that call runs only once the lifecycle is
 * at least started. The icon views these functions reveal start at alpha 0, set when the layout is
 * built.
 */
package com.obriza.app.careernavigator.vip.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleCoroutineScope
import com.obriza.app.careernavigator.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun animateColor(
    button: VipButtonLayout,
    fromColor: Int?,
    toColor: Int?,
    duration: Long,
    includeDisabledEffect: Boolean
) {
    // A null color falls back to TRANSPARENT, so a button with no tint list fades in from fully
    // transparent, for example from 0x00000000 toward the target ARGB value.
    val colorAnimator =
        ValueAnimator.ofObject(ArgbEvaluator(), fromColor ?: Color.TRANSPARENT, toColor
            ?: Color.TRANSPARENT)
    colorAnimator.duration = duration
    colorAnimator.addUpdateListener { v ->

        val colorStates: Array<IntArray>
        val colors: IntArray
        // The first matching state wins, so "not enabled" must come before the empty state set,
        // which matches every other state and carries the animated color.
        if (includeDisabledEffect) {
            colorStates = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
            colors = intArrayOf(
                ContextCompat.getColor(
                    button.context,
                    R.color.vip_background_button_primary_disabled
                ), v.animatedValue as Int
            )
        } else {
            colorStates = arrayOf(intArrayOf())
            colors = intArrayOf(v.animatedValue as Int)
        }
        // A fully transparent frame clears the tint instead of tinting with zero alpha, leaving
        // the button's own background visible.
        if (v.animatedValue as Int == Color.TRANSPARENT) {
            button.actualButton.backgroundTintList = null
        } else {

            ColorStateList(
                colorStates,
                colors
            )

            button.actualButton.backgroundTintList = ColorStateList(colorStates, colors)
        }

    }
    colorAnimator.addUpdateListener { v ->

    }
    colorAnimator.start()
}

fun completedAnimator(
    scope: LifecycleCoroutineScope,
    button: VipButtonLayout,
    onFinish: () -> Unit
) {

    // The success icon appears at once rather than fading in.
    button.successView.alpha = 1f
    button.animate().scaleX(1.1f).scaleY(1.1f)
        .setDuration(200)
        .setInterpolator(FastOutSlowInInterpolator())
        .start()

    animateColor(
        button,
        button.actualButton.backgroundTintList?.defaultColor,
        ContextCompat.getColor(button.context, R.color.vip_text_completed),
        200,
        false
    )

    // The 250 ms wait outlasts the 200 ms grow and color fade, so the shrink back starts after
    // both end; onFinish fires from the end action, about 450 ms after the call.
    scope.launch {
        delay(250)
        scope.launchWhenStarted {
            button.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction {
                    onFinish()

                }.start()
        }
    }
}

fun failedAnimator(
    scope: LifecycleCoroutineScope,
    button: VipButtonLayout,
    onFinish: () -> Unit
) {

    button.failureView.alpha = 1f

    animateColor(
        button,
        button.actualButton.backgroundTintList?.defaultColor,
        ContextCompat.getColor(button.context, R.color.vip_text_error),
        200,
        false
    )

    // A final position of 0 plus a large start velocity makes the view overshoot and swing around
    // its resting offset; damping 0.35 leaves several visible swings.
    val animation: SpringAnimation = SpringAnimation(button, DynamicAnimation.TRANSLATION_X, 0f)
    animation.spring.dampingRatio = 0.35f

    // Start now!
    animation.setStartVelocity(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2000f,
            button.context.resources.displayMetrics
        )
    )
    animation.start()


    scope.launch {
        // The 1350 ms wait is fixed and is not tied to when the spring settles.
        delay(1350)
        scope.launchWhenStarted {
            onFinish()
        }
    }
}
