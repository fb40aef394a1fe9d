/*
 * Declares a local, non-suspending removal of one chat by its id.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatId

interface IChatDeletionRepository {
    fun deleteChat(chatId: ChatId)
}
