/*
 * Turns an untyped owner supplier into a ViewModelStoreOwner supplier. The cast throws when the
 * supplier returns null or a non-owner.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
