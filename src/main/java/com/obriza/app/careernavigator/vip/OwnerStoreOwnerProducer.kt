package com.obriza.app.careernavigator.vip

import androidx.lifecycle.ViewModelStoreOwner

/** A subclass of a lambda for using in the fragment for creating its own viewModels */
private class OwnerStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
  () -> ViewModelStoreOwner {
  /**
   * Calls the producer on every invoke rather than caching its owner.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
