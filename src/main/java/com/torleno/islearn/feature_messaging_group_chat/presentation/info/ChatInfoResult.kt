/*
 * Lists every update that can be applied to the group chat info state. Because the interface is
 * sealed, a when over it is checked for all cases. Each data class carries one value;
 * DiscardChanges carries none.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.presentation.ScreenType

internal sealed interface ChatInfoResult {
    data class SetChatId(val id: ChatId) : ChatInfoResult
    /**
     * The mode is either Member or one of Owner's READ and EDIT values.
     */
    data class SetMode(val mode: ChatInfoState.ViewMode) : ChatInfoResult
    data class SetName(val name: String) : ChatInfoResult
    data class SetDescription(val description: String) : ChatInfoResult
    data class SetChatSummary(val summary: GroupChatSummary) : ChatInfoResult
    data class SetLoading(val isLoading: Boolean) : ChatInfoResult
    data class SetSearchQuery(val query: String) : ChatInfoResult
    data class SetSearchVisible(val isVisible: Boolean) : ChatInfoResult
    data class SetActionState(val id: ChatMemberId) : ChatInfoResult
    data class SetScreenType(val type: ScreenType) : ChatInfoResult
    object DiscardChanges : ChatInfoResult
}
