/*
 * Builds a composite button: a FrameLayout holding a real Button, with a progress indicator,
 * success and failure icons and a text label inflated over it. Every constructor runs initAttrs,
 * which sets each lateinit view field, so those fields are ready once construction ends. Enabled
 * state and click handling are passed through to the inner views.
 */
package com.obriza.app.careernavigator.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import com.obriza.app.careernavigator.R

class VipButtonLayout : FrameLayout {

    lateinit var actualButton: Button
    lateinit var workingIndicator: ProgressBar
    lateinit var successView: ImageView
    lateinit var failureView: ImageView
    lateinit var buttonText: TextView

    /**
     * This constructor builds the inner views with the default attributes.
     */
    constructor(context: Context) : super(context) {
        initAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val array = getContext().getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.VipButtonLayout,
            0,
            0
        )

        // The finally block recycles the typed array even if inflation or a view lookup throws.
        try {
            // Index 1: button style, index 0: button text
            val styleId = array.getResourceId(
                1,
                R.style.VipButton_Medium_Primary
            )
            val strText = array.getString(0)
            // The style is passed as defStyleRes with defStyleAttr 0, so the button takes its look
            // only from this resource.
            actualButton = Button(getContext(), null, 0, styleId)
            // The button is added before the inflated views, so the overlays draw on top of it.
            addView(actualButton)
            LayoutInflater.from(getContext()).inflate(R.layout.vip_button_internal, this, true);
            workingIndicator = findViewById(R.id.working_indicator)
            successView = findViewById(R.id.success_icon)
            failureView = findViewById(R.id.failure_icon)
            buttonText = findViewById(R.id.button_text)
            // A missing text attribute gives an empty label.
            buttonText.text = strText ?: ""

            // The text style is skipped in the layout editor preview.
            if (!isInEditMode) {
                buttonText.setTextStyle(styleId)
            }

            // The overlays start fully transparent, and the animation helpers later set them to
            // alpha 1.
            workingIndicator.alpha = 0f

            successView.alpha = 0f
            failureView.alpha = 0f
        } finally {
            array.recycle()
        }
    }

    /**
     * Each direct child gets the new enabled state, while isEnabled reads only actualButton.
     */
    override fun setEnabled(enabled: Boolean) {

        for (child in this.children) {
            child.isEnabled = enabled
        }
    }

    override fun isEnabled(): Boolean {
        return actualButton.isEnabled

    }

    /**
     * Listeners are set on the inner button, so taps on it reach the listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        actualButton.setOnClickListener(l)
    }

    override fun hasOnClickListeners(): Boolean {
        return actualButton.hasOnClickListeners()
    }

}
