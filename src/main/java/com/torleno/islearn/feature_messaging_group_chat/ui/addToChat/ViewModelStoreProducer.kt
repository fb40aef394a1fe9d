/*
 * Returns the ViewModelStore of the lazily resolved owner. ViewModels created through it are kept
 * in, and cleared with, that owner's store.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
