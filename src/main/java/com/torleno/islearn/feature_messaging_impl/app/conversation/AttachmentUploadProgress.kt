package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError

/**
 * Models one attachment upload as a running progress value, a single shared Complete object, or a
 * failure that wraps a gateway error.
 */
sealed interface AttachmentUploadProgress {

    data class InProgress(val value: Float) : AttachmentUploadProgress

    object Complete : AttachmentUploadProgress

    data class Error(val error: MessagingGatewayError) : AttachmentUploadProgress
}
