package com.obriza.app.careernavigator.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Helper function to get the [ViewModelProvider.Factory] from an owner property delegate
 * Used by [Fragment.viewModels]
 */
@Suppress("FunctionName")
public fun ViewModelFactoryProducer(
  fragment: Fragment,
  ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> ViewModelProvider.Factory = {
  val owner = ownerDelegate.value
  (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    ?: fragment.defaultViewModelProviderFactory
}
