/*
 * Property reference for AddToGroupChatState.isLoading. Its get casts the receiver, so any other
 * receiver type, or null, makes it throw.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatState
import kotlin.jvm.internal.PropertyReference1Impl

internal object IsLoadingProperty : PropertyReference1Impl(
    AddToGroupChatState::class.java,
    "isLoading",
    "isLoading()Z",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AddToGroupChatState).isLoading
    }
}
