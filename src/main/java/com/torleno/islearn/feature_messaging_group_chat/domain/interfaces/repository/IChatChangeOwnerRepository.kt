package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

interface IChatChangeOwnerRepository {
    /**
     * Records the new owner locally, after the gateway call has succeeded.
     */
    fun changeOwner(chatId: String, ownerId: String)
}
