package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** A subclass of a lambda for using in the fragment for creating its own viewModels */
private class OwnerFactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * Owners lacking a default factory borrow the fragment's, so arguments-based creation still
   * works.
   */
  override fun invoke(): ViewModelProvider.Factory {
    // Resolving the lazy owner here may run the owner producer for the first time.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
    else fragment.defaultViewModelProviderFactory
  }
}
