/*
 * Supplies the CreationExtras used when a ViewModel is created, trying an explicit producer first
 * and then the owner's defaults.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Fallback order: with a non-null producer its result is used, else the owner's default
        // extras if it has a default factory, else CreationExtras.Empty; reading value resolves
        // the lazy owner.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
