/*
 * Lists the states a message send reports through its flow: in progress with the attachments being
 * sent, completion, or one of several failure outcomes.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError

sealed interface SendMessageProgress {
    object ErrorConnection : SendMessageProgress
    object ErrorUnknown : SendMessageProgress
    object Complete : SendMessageProgress
    object ErrorMessagingIsDisabled : SendMessageProgress
    /**
     * Carries the gateway error, for example AttachmentMaxSizeReached when SendMessageUseCase
     * rejects a draft before sending.
     */
    data class ErrorSendAttachment(val error: MessagingGatewayError) : SendMessageProgress

    data class InProgress(val attachments: List<PickedAttachment>) : SendMessageProgress
}
