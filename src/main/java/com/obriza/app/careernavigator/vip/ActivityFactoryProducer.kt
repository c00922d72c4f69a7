package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** A subclass of a lambda for using in the fragment for creating activity viewModels */
private class ActivityFactoryProducer(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {
  /**
   * Uses the activity's factory, so the model is shared across fragments of that activity.
   */
  override fun invoke(): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
}
