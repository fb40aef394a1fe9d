/*
 * Holds the member shown in a chat-info action view: id, optional avatar URL, name and info text.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId

internal data class ActionState private constructor(

    val memberId: ChatMemberId,
    val memberAvatarUrl: String?,
    val memberName: String,
    val memberInfo: String,

) {

    companion object {

        /**
         * Blank placeholder with an empty id, empty texts and no avatar.
         */
        fun default() = ActionState(
            memberId = ChatMemberId(""),
            memberAvatarUrl = null,
            memberName = "",
            memberInfo = ""
        )

    }

}
