/*
 * Wraps ConversationFragment.showGetAttachmentUrlError as a (GetAttachmentUrlError) -> Unit
 * function, forwarding every error to the fragment unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.data.conversation.download.GetAttachmentUrlError

internal class ShowGetAttachmentUrlErrorFunction(
    private val receiver: ConversationFragment
) : (GetAttachmentUrlError) -> Unit {
    override fun invoke(error: GetAttachmentUrlError) {
        receiver.showGetAttachmentUrlError(error)
    }
}
