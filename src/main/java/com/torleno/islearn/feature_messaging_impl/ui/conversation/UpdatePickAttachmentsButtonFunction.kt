/*
 * Suspend wrapper forwarding the enabled flag to ConversationFragment.updatePickAttachmentsButton
 * from a coroutine.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

internal class UpdatePickAttachmentsButtonFunction(
    private val receiver: ConversationFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isEnabled: Boolean) {
        receiver.updatePickAttachmentsButton(isEnabled)
    }
}
