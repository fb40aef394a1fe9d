/*
 * Wraps ConversationFragment.openMessageContextMenu as a function; a null message is forwarded as
 * null, not filtered.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.domain.Message

internal class OpenMessageContextMenuFunction(
    private val receiver: ConversationFragment
) : (Message?) -> Unit {
    override fun invoke(message: Message?) {
        receiver.openMessageContextMenu(message)
    }
}
