/*
 * Spring "bounce" effects on a view's scale. Each function drives SCALE_X and SCALE_Y with two
 * separate springs that settle at scale 1 with stiffness 500. The default damping ratio of 0.25 is
 * below 1, so the scale overshoots and oscillates before resting.
 */
package com.obriza.app.careernavigator.vip.widget

import android.util.TypedValue
import android.view.View

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * Starts from the view's current scale and kicks both axes with the same start velocity, so the
 * view pulses outward and settles back at 1.
 */
fun startSpringBounceAnimation(view: View, dampingRatio: Float = 0.25f, initialVelocity: Float = 2.3f) {
    SpringAnimation(view, DynamicAnimation.SCALE_X, 1f).apply {
        spring.dampingRatio = dampingRatio
        spring.stiffness = 500f
    }.also { springAnim ->

        SpringAnimation(view, DynamicAnimation.SCALE_Y, 1f).apply {
            spring.dampingRatio = dampingRatio
            spring.stiffness = 500f
        }.also { springAnim2 ->

            val initialVelocity = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                initialVelocity,
                view.context.resources.displayMetrics
            )
            springAnim.setStartVelocity(initialVelocity)
            springAnim.start()
            springAnim2.setStartVelocity(initialVelocity)
            springAnim2.start()

        }
    }
}

/**
 * Jumps both axes to initialScale and springs them back. With the defaults, 0.8 grows past 1, then
 * settles at 1.
 */
fun startSpringBounceAnimationWithInitialScale(view: View, dampingRatio: Float = 0.25f, initialScale: Float = 0.8f) {
    SpringAnimation(view, DynamicAnimation.SCALE_X, 1f).apply {
        spring.dampingRatio = dampingRatio
        spring.stiffness = 500f
    }.also { springAnim ->

        SpringAnimation(view, DynamicAnimation.SCALE_Y, 1f).apply {
            spring.dampingRatio = dampingRatio
            spring.stiffness = 500f
        }.also { springAnim2 ->

            springAnim.setStartValue(initialScale)
            springAnim.start()
            springAnim2.setStartValue(initialScale)
            springAnim2.start()

        }
    }
}
