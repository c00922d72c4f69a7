/*
 * Returns the same fragment on every call, serving as an owner producer.
 */
package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
