package com.torleno.islearn.feature_messaging_impl.app

/**
 * The when in logMessagesFetchError covers GetMessagesResult, not this type; adding a case here
 * does not change what that function logs.
 */
sealed class MessagingGatewayError {
    /**
     * Message not found by provided id or message doesn't exist.
     */
    object MessageNotFound: MessagingGatewayError()

    object ConversationNotFound: MessagingGatewayError()

    object MessagingIsDisabled: MessagingGatewayError()

    object AttachmentMaxSizeReached: MessagingGatewayError()

    object NoConnection : MessagingGatewayError()

    class ExceptionOccurred(val ex: Exception): MessagingGatewayError()

    /**
     * Default error state when error is unknown
     */
    object Unknown: MessagingGatewayError()
}
