/*
 * Describes the state of sending a list of attachments. InProgress carries the picked attachments
 * and Complete carries the resulting attachment ids. Upload failures are kept apart from other
 * failures, and both wrap a MessagingGatewayError.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError

sealed interface AttachmentListSendProgress {

    data class InProgress(val attachments: List<PickedAttachment>) : AttachmentListSendProgress

    data class Complete(val attachmentIds: List<AttachmentId>) : AttachmentListSendProgress

    data class ErrorUpload(val error: MessagingGatewayError) : AttachmentListSendProgress

    data class Error(val error: MessagingGatewayError) : AttachmentListSendProgress
}
