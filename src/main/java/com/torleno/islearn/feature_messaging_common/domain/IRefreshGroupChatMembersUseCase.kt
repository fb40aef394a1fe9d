/*
 * Declares a suspending use case that takes member ids grouped by chat id.
 */
package com.torleno.islearn.feature_messaging_common.domain

interface IRefreshGroupChatMembersUseCase {
    suspend operator fun invoke(chatIds: Map<ChatId, List<ChatMemberId>>)
}
