package com.obriza.app.careernavigator.vip

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Helper that produces the [ViewModelStoreOwner] used by [Fragment.viewModels].
 */
@Suppress("FunctionName")
public fun ViewModelOwnerProducer(
  ownerProducer: () -> ViewModelStoreOwner,
): () -> ViewModelStoreOwner = ownerProducer
