/*
 * Lists the possible outcomes of deleting a message as sealed singletons, so a when over them can
 * be exhaustive.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

sealed class DeleteMessageResult {

    object Success : DeleteMessageResult()

    object MessagingIsDisabled : DeleteMessageResult()

    object MessageNotFound : DeleteMessageResult()

    object ErrorConnection : DeleteMessageResult()

    object ErrorUnknown : DeleteMessageResult()
}
