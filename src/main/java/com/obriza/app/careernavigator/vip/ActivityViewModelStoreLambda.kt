/*
 * Returns the host activity's view model store on each call, throwing if the fragment is
 * unattached.
 */
package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().run { viewModelStore }
}
