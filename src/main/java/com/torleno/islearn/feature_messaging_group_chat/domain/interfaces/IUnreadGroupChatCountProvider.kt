/*
 * Exposes the unread group chat count as a flow of integers.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces

import kotlinx.coroutines.flow.Flow

interface IUnreadGroupChatCountProvider {
    val unreadCount: Flow<Int>
}
