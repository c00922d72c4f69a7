package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** A subclass of a lambda for using in the fragment for creating activity viewModels */
private class ActivityExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  /**
   * A caller-supplied producer wins; otherwise the activity's default extras are used, which needs
   * the fragment attached.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
