package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment

/**
 * Suspend reference to the fragment's updatePickedAttachments, used to collect picked attachments.
 */
private class UpdatePickedAttachmentsFunction(
        private val receiver: ConversationFragment
) {

    /**
     * Forwards each emitted list to the fragment's update function; suspends until that update
     * finishes before the next list is taken.
     */
    suspend operator fun invoke(attachments: List<PickedAttachment>) =
            receiver.updatePickedAttachments(attachments)
}
