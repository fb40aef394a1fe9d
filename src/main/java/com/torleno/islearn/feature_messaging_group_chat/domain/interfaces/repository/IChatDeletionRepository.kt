package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

interface IChatDeletionRepository {
    /**
     * Removes the chat from the local store by its id.
     */
    fun deleteChat(chatId: String)
}
