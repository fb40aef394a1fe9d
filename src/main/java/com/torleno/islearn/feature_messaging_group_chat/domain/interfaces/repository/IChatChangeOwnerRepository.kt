/*
 * Declares a local write that sets a chat's owner. It takes a ChatMemberId, whereas the gateway
 * takes an EmployeeId.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId

import com.torleno.islearn.feature_messaging_common.domain.ChatId

interface IChatChangeOwnerRepository {
    fun changeOwner(chatId: ChatId, ownerId: ChatMemberId)
}
