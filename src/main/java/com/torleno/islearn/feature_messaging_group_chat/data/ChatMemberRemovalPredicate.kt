package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.feature_messaging_common.domain.ChatMember

/**
 * Checks whether a [ChatMember] was deleted from the chat or has the terminated status
 */
internal object ChatMemberRemovalPredicate : (ChatMember) -> Boolean {

    override operator fun invoke(member: ChatMember): Boolean {
        // Either condition alone is enough, so a member who is deleted from the chat counts as
        // removed whatever their status.
        return member.deletedFromChat || member.status == ChatMember.Status.TERMINATED
    }
}
