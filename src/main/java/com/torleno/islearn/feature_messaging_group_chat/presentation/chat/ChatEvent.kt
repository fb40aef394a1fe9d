/*
 * Defines the closed set of commands the group chat screen can be told to carry out: scrolling,
 * showing the keyboard, navigating back, showing error messages, opening dialogs or action menus,
 * and copying text. Because the interface is sealed, a when over it can be checked for
 * exhaustiveness.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatMenuAction

sealed interface ChatEvent {
    object ScrollToBottom : ChatEvent
    object ShowKeyboard : ChatEvent
    object BackToList : ChatEvent
    object ShowServerError : ChatEvent
    object ShowNoInternetError : ChatEvent
    object OpenOwnerLeaveChatWarningDialog : ChatEvent
    data class OpenLeaveChatDialog(val chatId: ChatId) : ChatEvent
    data class OpenDeleteChatDialog(val chatId: ChatId) : ChatEvent
    data class OpenDeleteMessageDialog(val chatId: ChatId, val messageId: ChatMessageId) : ChatEvent
    /**
     * Chat and message menus take actions of different types, so a handler cannot mix the two
     * lists.
     */
    data class OpenChatActions(val actions: List<Action<ChatMenuAction>>) : ChatEvent
    data class OpenMessageActions(val actions: List<Action<MessageMenuAction>>) : ChatEvent
    data class OpenInfo(val chatId: ChatId) : ChatEvent
    object Back : ChatEvent
    object ScrollToNewMessage : ChatEvent
    data class CopyMessageText(val text: String) : ChatEvent
}
