/*
 * Declares a single local operation that clears all stored chats.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

interface IClearChatsRepository {
    fun clearAll()
}
