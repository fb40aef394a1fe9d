/*
 * Exposes the unread conversation count as a stream of integer values.
 */
package com.torleno.islearn.feature_messaging_impl.app.unreadConversation

import kotlinx.coroutines.flow.Flow

interface IUnreadConversationCountQueryService {
    fun getUnreadConversationCount(): Flow<Int>
}
