package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

interface IChatEditionRepository {
    /**
     * Changes the stored name and description together in a single call.
     */
    fun editChat(chatId: String, name: String, description: String)
}
