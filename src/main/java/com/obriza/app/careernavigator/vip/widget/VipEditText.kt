/*
 * A compound input widget that inflates a layout with a text field, hint label, title, clear icon
 * and a date tap overlay around it. Every change to focus, text, hintText or state goes through
 * updateStyle, which recomputes the field's underline tint, the hint's colour and visibility, and
 * the clear icon's visibility. initAttrs reads the XML attributes to set up the title, text, hint
 * and input type, and it routes Tab and keyboard actions to nextListener. The container saves and
 * restores the typed text itself through SavedState, because the inner field's own saving is
 * turned off.
 */
package com.obriza.app.careernavigator.vip.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.databinding.VipEditTextInternalBinding
import com.google.android.material.textfield.TextInputEditText

import java.io.InvalidObjectException

class VipEditText : ConstraintLayout {
    /**
     * Assigned in every constructor before any other use, so lateinit never fails when reached
     * through the constructors.
     */
    lateinit var binding: VipEditTextInternalBinding
    /**
     * The Kotlin getter is renamed on the JVM so it does not clash with the explicit getEditText()
     * below.
     */
    @get:JvmName("editTextView")
    val editText: TextInputEditText

    /**
     * A null value hides the hint label in updateStyle, while a non-null value, even an empty one,
     * shows it.
     */
    var hintText: String? = null
        /**
         * The setter is renamed on the JVM so the explicit setHintText overloads can exist, and
         * each assignment restyles at once.
         */
        @JvmName("assignHintText") set(value) {
            field = value
            updateStyle()
        }

    /**
     * Selects the underline tint and the hint colour in updateStyle. Assigning it restyles
     * immediately.
     */
    var state: EditTextState = EditTextState.None
        @JvmName("assignState") set(value) {
            field = value
            updateStyle()
        }

    @set:JvmName("assignNextListener")
    var nextListener: OnNextListener? = null

    @set:JvmName("assignOnCalendarLaunchListener")
    var onCalendarLaunchListener: OnCalendarLaunchListener? = null

    // Java-style accessors the screens call
    fun getEditText(): TextInputEditText = editText

    fun setHintText(text: String?) {
        hintText = text
    }

    /**
     * Resolves the string resource first, then goes through the hintText setter, so the view
     * restyles.
     */
    fun setHintText(@StringRes textId: Int) {
        hintText = context.getString(textId)
    }

    fun setState(newState: EditTextState) {
        state = newState
    }

    fun setNextListener(listener: OnNextListener?) {
        nextListener = listener
    }

    fun setOnCalendarLaunchListener(listener: OnCalendarLaunchListener?) {
        onCalendarLaunchListener = listener
    }

    /**
     * The code-only constructor never calls initAttrs, so it sets no input type, key or editor
     * listeners and no bottom padding.
     */
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = VipEditTextInternalBinding.inflate(inflater, this, true)
        editText = binding.field
        // The container saves the text through SavedState. The inner field's own saving is turned
        // off because every instance inflates the same layout, so inner view ids would repeat.
        isSaveEnabled = true
        // This first pass runs with state None, no focus and a null hint, so it gives the divider
        // tint, a hidden hint and a hidden clear icon.
        updateStyle()
        editText.isSaveEnabled = false

        //set up listeners
        editText.setOnFocusChangeListener { _, _ -> this.updateStyle() }
        // Tapping the clear icon empties the field and resets state to None.
        binding.closeIcon.setOnClickListener { this.clearText() }
        // afterTextChanged restyles so the clear icon appears after the first typed character and
        // hides once the field is empty.
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateStyle()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * initAttrs can throw this when the input type attribute maps to no InputType.
     */
    @Throws(InvalidObjectException::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = VipEditTextInternalBinding.inflate(inflater, this, true)
        editText = binding.field
        isSaveEnabled = true
        updateStyle()
        editText.isSaveEnabled = false

        //set up listeners
        editText.setOnFocusChangeListener { _, _ -> this.updateStyle() }
        binding.closeIcon.setOnClickListener { this.clearText() }
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateStyle()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Runs after the listeners are attached, so setting hintText and text here already
        // triggers restyling.
        initAttrs(attrs)
    }

    @Throws(InvalidObjectException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = VipEditTextInternalBinding.inflate(inflater, this, true)
        editText = binding.field
        isSaveEnabled = true
        updateStyle()
        editText.isSaveEnabled = false

        //set up listeners
        editText.setOnFocusChangeListener { _, _ -> this.updateStyle() }
        binding.closeIcon.setOnClickListener { this.clearText() }
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateStyle()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        initAttrs(attrs)
    }

    @Throws(InvalidObjectException::class)
    private fun initAttrs(attrs: AttributeSet?) {
        // The numeric indexes used below are positions in the R.styleable.VipEditText array, so
        // they must follow its declaration order.
        val styledAttribs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VipEditText,
            0,
            0
        )

        try {
            //hintText
            this.hintText = styledAttribs.getString(0)
            binding.hint.text = hintText
            binding.hint.visibility = if (binding.hint.text.isEmpty()) View.GONE else View.VISIBLE

            //title
            binding.title.text = styledAttribs.getString(4)
            // INVISIBLE rather than GONE, so an empty title still keeps its space in the layout.
            binding.title.visibility = if (binding.title.text.isEmpty()) View.INVISIBLE else View.VISIBLE

            //text
            editText.setText(styledAttribs.getString(3))

            //edittext hint
            editText.hint = styledAttribs.getString(2)

            //input type
            val inputTypeRawValue = styledAttribs.getInt(
                1,
                InputType.Text.value
            )
            when (getInputType(inputTypeRawValue)) {
                InputType.Text -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT
                }

                InputType.Number -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                }

                InputType.Name -> {
                    // The name, user name and email types add a flag or variation to the text
                    // input class, like the Password types.
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    // setAutofillHints exists only from API 26, so older devices get the input
                    // type without hints.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        editText.setAutofillHints("personName")
                }

                InputType.FirstName -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        editText.setAutofillHints("personGivenName")
                }

                InputType.LastName -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        editText.setAutofillHints("personFamilyName")
                }

                InputType.UserName -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        editText.setAutofillHints(View.AUTOFILL_HINT_USERNAME)
                }

                InputType.Email -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        // The email field offers email, username and "newUsername" hints, so
                        // autofill can fill it on both login and sign-up.
                        android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        editText.setAutofillHints(
                            View.AUTOFILL_HINT_EMAIL_ADDRESS,
                            View.AUTOFILL_HINT_USERNAME,
                            "newUsername"
                        )
                }

                InputType.Password -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        editText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD, "newPassword")
                    // Set after inputType, because the password variation changes the field's
                    // typeface.
                    editText.typeface = getFontForStyle(editText.context, R.style.VipEditText)
                }

                InputType.CreatePassword -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        editText.setAutofillHints("newPassword")
                    editText.typeface = getFontForStyle(editText.context, R.style.VipEditText)
                }

                InputType.DOB -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_DATETIME or
                        android.text.InputType.TYPE_DATETIME_VARIATION_DATE
                    // The listener is read at tap time, so onCalendarLaunchListener may be
                    // assigned after inflation.
                    binding.dobClickView.setOnClickListener {
                        onCalendarLaunchListener?.onLaunchCalendar(editText)
                    }
                    binding.dobClickView.foreground = ContextCompat.getDrawable(context, R.drawable.vip_cell_foreground)
                }

                InputType.ZipCode -> {
                    editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        editText.setAutofillHints(View.AUTOFILL_HINT_POSTAL_CODE)
                }

            }
        } finally {
            // Runs in finally, so the typed array is recycled even when getInputType throws.
            styledAttribs.recycle()
        }
        // Tab is consumed on both down and up, so the default focus move never happens.
        // nextListener hears only the up event, once per press.
        editText.setOnKeyListener { view, keyCode, keyEvent ->
            when (keyCode) {
                KeyEvent.KEYCODE_TAB -> {
                    if (keyEvent.action == KeyEvent.ACTION_UP) {
                        nextListener?.onNextPressed(editText, NextKeyType.Tab)
                    }
                    true
                }

                else -> false
            }
        }
        editText.setOnEditorActionListener { view, actionId, keyEvent ->
            Logger.logInfo("cnav", "actionId = $actionId")
            // A null event means an on-screen keyboard action. DONE and NEXT act as Enter and are
            // consumed even with no listener, so the keyboard's default action does not run.
            if (keyEvent == null) {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT -> {
                        //act as if enter key was pressed
                        nextListener?.onNextPressed(
                            editText,
                            NextKeyType.Enter
                        )
                        true
                    }

                    else -> {
                        //act as if nothing happened
                        false
                    }
                }
            } else if (actionId == EditorInfo.IME_NULL) {
                //enter key was pressed
                Logger.logInfo("cnav", "event.action = ${keyEvent.action}")
                // For a hardware Enter, the down event is consumed only when a listener exists, so
                // the default newline or focus handling is suppressed. The listener fires on the
                // following up event.
                if (keyEvent.action != KeyEvent.ACTION_DOWN) {
                    nextListener?.onNextPressed(
                        editText,
                        NextKeyType.Enter
                    )
                    true
                } else {
                    // With no listener, returning false lets the field handle Enter itself.
                    nextListener != null
                }
            } else {
                false
            }
        }

        // bottom padding below the field
        this.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.vip_vertical_margin))
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        // Only direct children are updated. Deeper descendants keep their own focus settings.
        children.forEach { it.isFocusable = focusable }
    }

    override fun setFocusable(focusable: Int) {
        super.setFocusable(focusable)
        children.forEach { it.setFocusable(focusable) }
    }

    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        super.setFocusableInTouchMode(focusableInTouchMode)
        children.forEach { it.isFocusableInTouchMode = focusableInTouchMode }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Passes enabled to each direct child so the inner field and icons follow the container.
        children.forEach { it.isEnabled = enabled }
    }

    /**
     * Clearing fires the TextWatcher while state is still the old value. The final updateStyle
     * applies the reset state None after the focus request.
     */
    private fun clearText() {
        editText.text?.clear()
        state = EditTextState.None
        editText.requestFocus()
        updateStyle()
    }

    /**
     * Valid always uses the completed colour. None, Invalid and Error use the highlight colour
     * while focused and the divider colour otherwise. Only Error turns the hint red.
     */
    private fun updateStyle() {
        when (state) {
            EditTextState.None -> {
                val color = if (editText.isFocused) R.color.vip_text_highlight  else R.color.vip_divider
                setBackgroundTint(color)
            }

            EditTextState.Valid -> {
                setBackgroundTint(R.color.vip_text_completed)
            }

            EditTextState.Invalid -> {
                val color = if (editText.isFocused) R.color.vip_text_highlight else R.color.vip_divider
                setBackgroundTint(color)
            }

            EditTextState.Error -> {
                val color = if (editText.isFocused) R.color.vip_text_highlight else R.color.vip_divider
                setBackgroundTint(color)
            }
        }

        if (state == EditTextState.Error) {
            binding.hint.setTextColor(ContextCompat.getColor(context, R.color.vip_text_error))
        } else {
            binding.hint.setTextColor(ContextCompat.getColor(context, R.color.vip_text_secondary))
        }
        binding.hint.text = this.hintText ?: ""
        if (this.hintText != null) {
            binding.hint.visibility = View.VISIBLE
        } else {
            binding.hint.visibility = View.GONE
        }
        // A null text counts as empty, because `!= false` is true for null. So the icon shows only
        // when the field is focused and has at least one character.
        binding.closeIcon.visibility =
            if (editText.text?.isEmpty() != false || !editText.isFocused) View.GONE else View.VISIBLE

        this.invalidate()
    }

    private fun setBackgroundTint(@ColorRes colorRef: Int) {
        editText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRef))
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        // Only the text is saved. state and hintText are not restored.
        ss.textData = editText.text.toString()
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast assumes the parcel came from this class's onSaveInstanceState.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // setText fires the TextWatcher, so the restored text is restyled.
        editText.setText(ss.textData ?: "")
        this.requestLayout()
        this.invalidate()
    }

    /**
     * writeToParcel and the Parcel constructor must read and write in the same order: the
     * superclass state first, then textData.
     */
    private class SavedState : BaseSavedState {
        var textData: String? = null

        constructor(superState: Parcelable?) : super(superState)
        private constructor(input: Parcel) : super(input) {
            textData = input.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(textData)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(input: Parcel): SavedState {
                    return SavedState(input)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
