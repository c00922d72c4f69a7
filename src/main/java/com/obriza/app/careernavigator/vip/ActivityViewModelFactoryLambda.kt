/*
 * Returns the host activity's default view model factory, read on each call; requireActivity
 * throws if the fragment is unattached.
 */
package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.requireActivity().run { defaultViewModelProviderFactory }
}
