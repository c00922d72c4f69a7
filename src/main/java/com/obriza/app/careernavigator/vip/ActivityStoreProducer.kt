package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** A subclass of a lambda for using in the fragment for creating activity viewModels */
private class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
  /**
   * Throws IllegalStateException when the fragment is not attached, so only call after attach.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
