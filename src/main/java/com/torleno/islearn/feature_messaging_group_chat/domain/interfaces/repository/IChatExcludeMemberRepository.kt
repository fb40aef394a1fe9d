package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

interface IChatExcludeMemberRepository {
    /**
     * Removes one member from the locally stored chat.
     */
    fun excludeMember(chatId: String, memberId: String)
}
