package com.obriza.app.careernavigator.vip

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Helper function to get the [ViewModelStore][androidx.lifecycle.ViewModelStore]
 * Used by [Fragment.viewModels]
 */
@Suppress("FunctionName")
public fun ViewModelStoreProducer(
  ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> ViewModelStore = {
  ownerDelegate.value.viewModelStore
}
