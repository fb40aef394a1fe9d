/*
 * Declares a single local operation that clears all stored messages.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

interface IClearMessagesRepository {
    fun clearAll()
}
