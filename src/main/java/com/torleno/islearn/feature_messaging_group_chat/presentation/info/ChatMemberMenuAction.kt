/*
 * Describes the entries of a single member's actions menu. Every variant carries the id of the
 * member it targets, so a handler can read employeeId before matching the case.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId

sealed interface ChatMemberMenuAction {
    val employeeId: ChatMemberId

    data class OpenDialog(override val employeeId: ChatMemberId) : ChatMemberMenuAction
    data class ShowPublicProfile(override val employeeId: ChatMemberId) : ChatMemberMenuAction
    data class SetOwner(override val employeeId: ChatMemberId) : ChatMemberMenuAction
    data class Exclude(override val employeeId: ChatMemberId) : ChatMemberMenuAction
}
