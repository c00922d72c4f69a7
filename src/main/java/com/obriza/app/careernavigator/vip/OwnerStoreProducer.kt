package com.obriza.app.careernavigator.vip

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** A subclass of a lambda for using in the fragment for creating its own viewModels */
private class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  /**
   * Reading the lazy value here creates the owner on first use, not at construction.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
