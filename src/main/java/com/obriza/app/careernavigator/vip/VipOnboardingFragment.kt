/*
 * Shows the VIP onboarding screen as a removable fragment. On view creation it marks onboarding
 * complete and checks sign-in state off the view lifecycle to pick the button label, which is
 * applied only while the fragment is started. The sign-up button, the skip button and a kiosk
 * state change that leaves VIP disabled each remove the fragment. Between onStart and onStop it
 * recolors the system bars and listens for kiosk changes. The nested ViewModel logs the tutorial
 * start once per ViewModel instance.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.KioskManager
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.VipOnboardingFragmentBinding
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class VipOnboardingFragment : Fragment() {
    lateinit var binding: VipOnboardingFragmentBinding
    val viewModel: VipOnboardingViewModel by viewModels()

    /**
     * Kept as a single instance so the same object passed to addKioskStateListener in onStart is
     * the one removed in onStop.
     */
    val listener: KioskManager.KioskStateListener = KioskListener()
    inner class KioskListener : KioskManager.KioskStateListener {
        override fun onKioskStateChange() {
            // Any other kiosk state change leaves the fragment on screen.
            if (!KioskManager.isVipEnabled()) {
                parentFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.vip_slide_in_up, R.anim.vip_slide_out_down)
                    .remove(this@VipOnboardingFragment)
                    .commit()
            }
        }
    }

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VipOnboardingFragmentBinding.inflate(getLayoutInflater(), container, false)

        val root = binding.root
        val content = binding.content

        val isTablet = root.context.resources.getBoolean(R.bool.vip_is_tablet)
        // The safe cast yields 0 when the params carry no margins, so rounded clipping is applied
        // only when the layout gives the content a nonzero top margin.
        val hasTopMargin = ((content.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != 0
        if (hasTopMargin) {
            content.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null && outline != null) {
                        val cornerRadius = view.context.resources.getDimension(R.dimen.vip_card_corner_round)
                        // On phones the outline runs cornerRadius pixels below the view, so its
                        // bottom corners fall outside it and only the top corners show rounded.
                        // With a radius of 16 and a height of 400, the rect ends at 416. On
                        // tablets all four corners are rounded.
                        val roundedBottom = if (isTablet) 0 else cornerRadius.toInt()
                        outline.setRoundRect(0, 0, view.width, (view.height + roundedBottom), cornerRadius)
                    }
                }
            }

            content.clipToOutline = true
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mark onboarding as completed.
        VipSettings.completeVipOnboarding(requireContext())

        val isTablet = requireContext().resources.getBoolean(R.bool.vip_is_tablet)
        // onCreateView has already run, so its top-margin check saw only the layout's own margins,
        // not the insets set here.
        if (isTablet) {
            // Show a floating card instead of a fullscreen experience if we're on a tablet.
            val hInset = resources.getDimension(R.dimen.vip_horizontal_inset).toInt()
            val vInset = resources.getDimension(R.dimen.vip_vertical_inset).toInt()
            val params = binding.content.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = hInset
            params.marginEnd = hInset
            params.topMargin = vInset
            params.bottomMargin = vInset
        }

        // Read on the main thread before the coroutine starts and captured for use inside it.
        val showSignIn = VipSettings.hasUserPreviouslySignedIn(requireContext())
        // Runs in the ViewModel's scope, so the sign-in check belongs to the ViewModel rather than
        // to this view.
        viewModel.viewModelScope.launch {
            // IMPORTANT: we want to adjust the text of the button based on if they are signed in.
            val buttonTextRes = if (VipDataRepository.isUserSignedIn()) {
                // If they're actually signed in, say that.
                R.string.vip_onboarding_button_open
            } else if (showSignIn) {
                // If we can't confirm they're signed in, and they've signed in before, say we want them to sign in.
                R.string.vip_onboarding_button_sign_in
            } else {
                // Otherwise, if we haven't detected signing in and they never have before, say that we want them to sign up.
                R.string.vip_onboarding_button_sign_up
            }

            lifecycleScope.launch(Dispatchers.Main) {
                // whenStarted suspends the block until the fragment is at least STARTED, so the
                // button is not touched while the fragment is stopped.
                whenStarted {
                    // Only update the button while the fragment is started.
                    binding.signUp.setText(buttonTextRes)
                }
            }
        }

        // The tutorial end is logged on every click, before the launch activity starts and the
        // fragment is removed.
        binding.signUp.setOnClickListener { button ->
            viewModel.endTutorial()
            startActivity(Intent(button.context, VipLaunchActivity::class.java))
            parentFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.vip_slide_in_up, R.anim.vip_slide_out_down)
                .remove(this@VipOnboardingFragment)
                .commit()
        }

        // Skipping removes the fragment without logging a tutorial end or starting any activity.
        binding.skip.setOnClickListener {
            parentFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.vip_slide_in_up, R.anim.vip_slide_out_down)
                .remove(this@VipOnboardingFragment)
                .commit()
        }

        val window = requireActivity().window
        // Also set in onStart, so the colors are reapplied whenever the fragment returns from the
        // stopped state.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.vip_system_bars_while_onboarding_is_up)
        window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.vip_system_bars_while_onboarding_is_up)
    }

    override fun onStart() {
        super.onStart()
        KioskManager.addKioskStateListener(listener)

        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.vip_system_bars_while_onboarding_is_up)
        window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.vip_system_bars_while_onboarding_is_up)
    }

    override fun onStop() {
        // Paired with the registration in onStart, so kiosk changes that happen while the fragment
        // is stopped are not delivered.
        KioskManager.removeKioskStateListener(listener)
        val window = requireActivity().window
        // Sets the bars to the _bar and _emphasis colors rather than to whatever colors they held
        // before onboarding.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color._bar)
        window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color._emphasis)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logView(requireActivity(), Analytics.Page.vipOnboarding)
        // Called on every resume. The ViewModel's flag keeps the start event to one per ViewModel
        // instance.
        viewModel.startTutorial()
    }
    // endregion

    class VipOnboardingViewModel : ViewModel() {
        /**
         * Held in the ViewModel, so it is not reset when the fragment's view is recreated.
         */
        private var hasStartedTutorial = false

        fun startTutorial() {
            if (!hasStartedTutorial) {
                Analytics.getInstance().logTutorialStart()
                hasStartedTutorial = true
            }
        }

        /**
         * Unlike startTutorial, nothing guards this, so each call logs a tutorial end.
         */
        fun endTutorial() {
            Analytics.getInstance().logTutorialEnd()
        }
    }

    companion object {
        fun newInstance() = VipOnboardingFragment()
    }
}
