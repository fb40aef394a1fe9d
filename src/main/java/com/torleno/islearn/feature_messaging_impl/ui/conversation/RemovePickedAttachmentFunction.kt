/*
 * Forwards a picked attachment's index to the view model's onRemovePickedAttachmentAt, holding the
 * view model rather than the fragment.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.presentation.conversation.ConversationViewModel

internal class RemovePickedAttachmentFunction(
    private val viewModel: ConversationViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onRemovePickedAttachmentAt(index)
    }
}
