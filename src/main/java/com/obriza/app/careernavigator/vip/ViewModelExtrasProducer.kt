package com.obriza.app.careernavigator.vip

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helper function to get the [CreationExtras] from an owner property delegate
 * Used by [Fragment.viewModels]
 */
@Suppress("FunctionName")
public fun ViewModelExtrasProducer(
  extrasProducer: (() -> CreationExtras)?,
  ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras = {
  extrasProducer?.invoke()
    ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
