/*
 * Outcome of creating attachment URLs: a success carrying the links, an error with a gateway error
 * code, or an unknown error with no detail.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation

import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError

internal sealed class CreateAttachmentUrlsResult {
    class Success(val links: List<PickedAttachmentLink>) : CreateAttachmentUrlsResult()
    object UnknownError : CreateAttachmentUrlsResult()
    class Error(val code: MessagingGatewayError) : CreateAttachmentUrlsResult()
}
