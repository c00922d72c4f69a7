/*
 * Moves a VIP button through its normal, working, completed and failed looks, and turns a set of
 * sibling views off and back on as it goes. The button's label and default tint are saved when the
 * coordinator is built. showWorking saves the siblings' enabled flags before turning them off.
 * showNormal, and the optional revert in showCompleted and showFailure, restore from those saved
 * values. The result paths pass a callback to completedAnimator or failedAnimator, and that
 * callback calls onFinish either right away or after an 850 ms revert.
 */
package com.obriza.app.careernavigator.vip.widget

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.obriza.app.careernavigator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipAnimationCoordinator(
    val button: VipButtonLayout,
    val others: List<View>,
) {
    /**
     * Read once at construction, so later label changes are not what gets restored.
     */
    private val cachedText = button.buttonText.text.toString()
    /**
     * Falls back to 0 when the button has no tint list.
     */
    private val cachedTint = button.actualButton.backgroundTintList?.defaultColor ?: 0
    /**
     * Restored by index, which matches only while the others list keeps its order and size.
     */
    private var cachedOthersEnabled = others.map { it.isEnabled }

    fun showNormal() {
        others.forEachIndexed { i, it -> it.isEnabled = cachedOthersEnabled[i] }
        button.isEnabled = true
        button.successView.alpha = 0f
        button.failureView.alpha = 0f
        button.workingIndicator.alpha = 0f
        button.buttonText.text = cachedText
        // ColorStateList uses the first matching entry, so the negated enabled state picks the
        // disabled color and the empty set matches every other state.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(),
        )
        val colors = intArrayOf(
            ContextCompat.getColor(button.context, R.color.vip_background_button_primary_disabled),
            cachedTint,
        )
        val colorStateList = ColorStateList(states, colors)
        button.actualButton.backgroundTintList = colorStateList
    }

    fun showWorking() {
        // The flags are saved before the views are turned off; otherwise every restore would read
        // false.
        cachedOthersEnabled = others.map { it.isEnabled }
        others.forEach { it.isEnabled = false }
        button.isEnabled = false
        button.buttonText.text = ""
        button.workingIndicator.alpha = 1f
    }

    fun showCompleted(
        scope: LifecycleCoroutineScope,
        revertToStartStateOnCompletion: Boolean,
        onFinish: () -> Unit,
    ) {
        // Hides the spinner before the result animation starts.
        button.workingIndicator.alpha = 0f
        completedAnimator(scope, button) {
            if (revertToStartStateOnCompletion) {
                scope.launch {
                    // Keeps the result on screen for 850 ms, then does the view work in a Main
                    // dispatcher launch.
                    delay(850)
                    scope.launch(Dispatchers.Main) {
                        animateColor(
                            button,
                            fromColor = ContextCompat.getColor(button.context, R.color.vip_text_completed),
                            toColor = cachedTint,
                            duration = 100,
                            includeDisabledEffect = true
                        )
                        // Hides the label first so the restored text fades in over 100 ms instead
                        // of appearing at once.
                        button.buttonText.alpha = 0f
                        button.buttonText.text = cachedText
                        button.buttonText.animate().alpha(1f).setDuration(100).start()
                        button.successView.animate().alpha(0f).setDuration(100).start()
                        button.isEnabled = true
                        others.forEachIndexed { i, it -> it.isEnabled = cachedOthersEnabled[i] }
                        onFinish()
                    }
                }
            } else {
                onFinish()
            }
        }
    }

    fun showFailure(
        scope: LifecycleCoroutineScope,
        revertToStartStateOnCompletion: Boolean,
        onFinish: () -> Unit,
    ) {
        button.workingIndicator.alpha = 0f
        failedAnimator(scope, button) {
            if (revertToStartStateOnCompletion) {
                scope.launch {
                    delay(850)
                    scope.launch(Dispatchers.Main) {
                        // Same restore as the completed path, but the tint animates from the error
                        // color and the failure view fades out.
                        button.buttonText.alpha = 0f
                        button.buttonText.text = cachedText
                        button.isEnabled = true
                        animateColor(
                            button,
                            fromColor = ContextCompat.getColor(button.context, R.color.vip_text_error),
                            toColor = cachedTint,
                            duration = 100,
                            includeDisabledEffect = true
                        )
                        button.buttonText.animate().alpha(1f).setDuration(100).start()
                        button.failureView.animate().alpha(0f).setDuration(100).start()
                        others.forEachIndexed { i, it -> it.isEnabled = cachedOthersEnabled[i] }
                        onFinish()
                    }
                }
            } else {
                onFinish()
            }
        }
    }
}
