/*
 * Lists, as one closed type, every event the chat info presentation code can receive. Data classes
 * carry a payload such as a chat id, an employee id, edited text or a chosen menu action, and
 * objects stand for events with no payload.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.feature_messaging_common.domain.ChatId

/**
 * Being sealed, a when over ChatInfoAction can list every case without an else branch.
 */
sealed interface ChatInfoAction {
    data class Init(val chatId: ChatId) : ChatInfoAction
    data class OpenActionsMenu(val employeeId: String) : ChatInfoAction
    data class OpenPublicProfile(val employeeId: String) : ChatInfoAction
    data class ChangeName(val name: String) : ChatInfoAction
    data class ChangeDescription(val description: String) : ChatInfoAction
    data class ChangeSearchQuery(val query: String) : ChatInfoAction
    data class ExecuteChatMenuAction(val action: ChatMenuAction) : ChatInfoAction
    data class ExecuteChatMemberMenuAction(val action: ChatMemberMenuAction) : ChatInfoAction

    /**
     * Each object is a single instance, so a when branch can match it directly without is.
     */
    object Back : ChatInfoAction
    object BackWithoutWarning : ChatInfoAction
    object Edit : ChatInfoAction
    object SaveChanges : ChatInfoAction
    object OpenChatActions : ChatInfoAction
    object OpenSearch : ChatInfoAction
    object CloseSearch : ChatInfoAction
    object AddMembers : ChatInfoAction
    object Refresh : ChatInfoAction
}
