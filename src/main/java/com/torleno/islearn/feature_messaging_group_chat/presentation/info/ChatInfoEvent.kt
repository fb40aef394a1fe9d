/*
 * Lists every event the chat info presentation code can raise: going back, opening action menus
 * and confirmation dialogs, showing success or error messages, and hiding the keyboard. Because
 * the interface is sealed, a when over it can be exhaustive, so a new case must be handled by each
 * such when.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId

internal sealed interface ChatInfoEvent {

    object Back : ChatInfoEvent
    object BackToList : ChatInfoEvent

    /**
     * Carries the chat menu entries, each an Action typed by ChatMenuAction.
     */
    data class OpenChatActions(val actions: List<Action<ChatMenuAction>>) : ChatInfoEvent
    data class OpenLeaveChatDialog(val chatId: ChatId) : ChatInfoEvent
    object OpenOwnerLeaveChatWarningDialog : ChatInfoEvent
    data class OpenDeleteChatDialog(val chatId: ChatId) : ChatInfoEvent

    data class OpenChatMemberActions(val actions: List<Action<ChatMemberMenuAction>>) : ChatInfoEvent
    object OpenUnsavedChangesWarningDialog : ChatInfoEvent
    /**
     * Carries both ids so that the dialog can name a member within a specific chat.
     */
    data class OpenExcludeMemberDialog(val chatId: ChatId, val memberId: ChatMemberId) : ChatInfoEvent
    data class OpenSetOwnerDialog(val chatId: ChatId, val memberId: ChatMemberId) : ChatInfoEvent

    object ShowEditionSuccess : ChatInfoEvent
    object ShowServerError : ChatInfoEvent
    object ShowNoInternetError : ChatInfoEvent

    object HideKeyboard : ChatInfoEvent

}
