/*
 * Outcome of a message fetch: one success case and three failure kinds, all stateless singleton
 * objects.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

sealed class GetMessagesResult {
    object Success : GetMessagesResult()

    object ErrorConnection : GetMessagesResult()
    
    object ErrorConversationNotFound : GetMessagesResult()
    
    object ErrorUnknown : GetMessagesResult()
}
