/*
 * Property reference that reads the items list of an AddToGroupChatState. The cast in get fails
 * for any other receiver, including null.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatState
import kotlin.jvm.internal.PropertyReference1Impl

internal object ItemsProperty : PropertyReference1Impl(
    AddToGroupChatState::class.java,
    "items",
    "getItems()Ljava/util/List;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AddToGroupChatState).items
    }
}
