package com.obriza.app.careernavigator.vip

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateInterpolator

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.LifecycleCoroutineScope

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.databinding.VipLayoutVipPassBarBinding
import com.obriza.app.careernavigator.databinding.VipLayoutVipPassBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val DURATION = 600L
/**
 * Shared guard for openPass and closePass so a second tap while a spring is running is ignored;
 * only the spring end listeners clear it.
 */
var animationInProgress = false

fun openPass(passBar: VipLayoutVipPassBarBinding, pass: VipLayoutVipPassBinding) {
    Logger.logInfo("vip", "vip pass open")

    if (animationInProgress) {
        Logger.logInfo("vip", "vip pass open cancel")
        return
    }

    passBar.root.isClickable = false
    pass.background.isClickable = true

    passBar.root.alpha = 0f
    pass.background.alpha = 0f
    pass.qrCode.alpha = 1f

    // Fractional width gap between bar and pass, e.g. bar 400, pass 300 gives 0.25, so the pass
    // starts at scale 1.25.
    val scaleXTarget = (passBar.root.width - pass.passRoot.width).toFloat() / passBar.root.width
    // Vertical offset that places the pass over the bar before it springs back to its own
    // position.
    val translationYTarget = passBar.root.top - pass.passRoot.top

    val viewScaleDamping = 0.7f
    val viewScaleStiffness = 600f
    val viewScaleSpring = SpringForce().apply {
        dampingRatio = viewScaleDamping
        stiffness = viewScaleStiffness
    }

    val viewTranslationDamping = 0.7f
    val viewTranslationStiffness = 150f
    val viewTranslationSpring = SpringForce().apply {
        dampingRatio = viewTranslationDamping
        stiffness = viewTranslationStiffness
    }

    val viewFadeDamping = 0.7f
    val viewFadeStiffness = 150f
    val viewFadeSpring = SpringForce().apply {
        dampingRatio = viewFadeDamping
        stiffness = viewFadeStiffness
    }

    // Starts widened to the bar's width and springs to its natural width of 1.
    val scaleXAnimation = SpringAnimation(pass.passRoot, DynamicAnimation.SCALE_X, 1.0f).apply {
        setStartValue(1f + scaleXTarget)
        spring = viewScaleSpring
    }

    val translationYAnimation =
        SpringAnimation(pass.passRoot, DynamicAnimation.TRANSLATION_Y, 0f).apply {
            setStartValue(translationYTarget.toFloat())
            spring = viewTranslationSpring
        }

    val alphaAnimation = SpringAnimation(pass.background, DynamicAnimation.ALPHA, .9f).apply {
        setStartValue(0f)
        spring = viewFadeSpring
    }

    animationInProgress = true
    // Only the translation spring ends the lock, as it is the slowest of the three (stiffness 150
    // against 600 for scale).
    translationYAnimation.addEndListener { _, _, _, _ -> animationInProgress = false }
    pass.logo.animate().alpha(1f).setDuration(300).start()
    scaleXAnimation.animateToFinalPosition(1f)
    translationYAnimation.animateToFinalPosition(0f)
    // The dimmed background settles at 0.9 alpha rather than fully opaque.
    alphaAnimation.animateToFinalPosition(.9f)
}

fun closePass(
    scope: LifecycleCoroutineScope,
    passBar: VipLayoutVipPassBarBinding,
    pass: VipLayoutVipPassBinding,
) {
    Logger.logInfo("vip", "vip pass closed")

    // While a spring is running, the close request is dropped, not queued.
    if (animationInProgress) {
        Logger.logInfo("vip", "vip pass close cancel")
        return
    }

    passBar.root.isClickable = true
    // All close tweens run for 240 ms (600 - 360).
    pass.background.animate().alpha(0f).setDuration(DURATION - 360)
        .setInterpolator(AccelerateDecelerateInterpolator()).start()
    pass.background.isClickable = false
    pass.logo.animate().alpha(0f).setDuration(DURATION - 360)
        .setInterpolator(AnticipateInterpolator()).start()

    // Same width ratio as in openPass, so the pass shrinks back toward the bar's size.
    val scaleXTarget = (passBar.root.width - pass.passRoot.width).toFloat() / passBar.root.width
    pass.passRoot.animate()
        .scaleX(1f + scaleXTarget)
        .translationY(passBar.root.top.toFloat())
        .setDuration(DURATION - 360)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()

    pass.qrCode.animate().alpha(0f).setDuration(DURATION - 360)
        .setInterpolator(AnticipateInterpolator())
        .start()

    // Zero-duration move hides the bar below its own bottom edge, so the spring below starts from
    // there.
    passBar.root.animate()
        .translationY(passBar.root.bottom.toFloat())
        .setDuration(0)
        .start()

    val dampingRatio = 0.8f
    val strength = 400f
    val spring = SpringForce().apply {
        this.dampingRatio = dampingRatio
        stiffness = strength
    }

    val translateDownAnimation =
        SpringAnimation(passBar.root, DynamicAnimation.TRANSLATION_Y, 0f).apply {
            setStartValue(passBar.root.bottom.toFloat())
            this.spring = spring
        }

    // Set before the delayed launch, so the lock holds during the 100 ms wait and any time spent
    // waiting for the started state.
    animationInProgress = true
    translateDownAnimation.addEndListener { _, _, _, _ -> animationInProgress = false }
    // After a short delay, slide the pass bar back in once the lifecycle is started
    scope.launch {
        delay(100)
        // Defers the spring and the alpha reset until the lifecycle is at least started.
        scope.launchWhenStarted {
            translateDownAnimation.animateToFinalPosition(0f)
            passBar.root.alpha = 1f
        }
    }
}
