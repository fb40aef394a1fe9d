/*
 * Applies each progress update of one message send to the ConversationViewModel's state. Complete
 * clears the attached course, text, attachments and edited message, counts the message as sent and
 * logs the send duration. InProgress mirrors the current attachment list. Any other progress
 * cancels the send job, is published as an error event and restores the attachments captured
 * before sending.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversation

import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_messaging_impl.app.logSendMessageDuration
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageProgress
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

internal class SubmitMessageCollector(
    private val viewModel: ConversationViewModel,
    private val sendStartTime: ZonedDateTime,
    private val attachmentsBefore: List<PickedAttachment>,
) : FlowCollector<SendMessageProgress> {

    override suspend fun emit(progress: SendMessageProgress) {
        when (progress) {
            SendMessageProgress.Complete -> {
                viewModel.mAttachedCourse.value = null
                viewModel.mMessageTextEvent.value = MessageTextEvent.Clear
                viewModel.mMessageAttachments.value = mutableListOf()
                viewModel.mEditableMessage.value = null

                viewModel.mSentMessagesCount++
                viewModel.mIsMessageSent = true

                val sendEndTime = viewModel.currentDateProvider.currentZonedDateTime()
                // Measured from the send click to completion: a start of 10:00:00.000 and an end
                // of 10:00:01.250 logs 1250 ms.
                val duration = Duration.between(sendStartTime, sendEndTime)

                viewModel.analyticsLogger.logSendMessageDuration(duration.toMillis())
            }

            is SendMessageProgress.InProgress -> {
                // Copied so the view model holds its own list rather than the one inside the
                // progress object.
                val progressAttachments = progress.attachments.toMutableList()
                viewModel.mMessageAttachments.value = progressAttachments
            }

            else -> {
                viewModel.mSendMessageJob?.cancel()
                viewModel.mShowSendMessageErrorEvent.value = progress

                // Set attachments as they are when the user clicked Send
                viewModel.mMessageAttachments.value = attachmentsBefore
            }
        }.exhaustive
    }
}
