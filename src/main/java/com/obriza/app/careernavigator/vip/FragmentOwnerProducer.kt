package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment

/** A subclass of a lambda for using in the fragment for creating its own viewModels */
private class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
  /**
   * Returns the fragment itself, so models are scoped to this fragment's store.
   */
  override fun invoke(): Fragment = fragment
}
