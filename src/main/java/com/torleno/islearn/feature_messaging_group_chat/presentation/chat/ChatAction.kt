/*
 * Defines every input the chat screen can send as one sealed interface, so a when over it can be
 * exhaustive without an else branch. Objects carry no data, while data classes carry the ids, text
 * or positions an action needs.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatMenuAction

sealed interface ChatAction {
    /**
     * Only this action carries a chat id, and no other action names which chat it is for.
     */
    data class Init(val id: ChatId) : ChatAction

    object ShowOverlay : ChatAction
    object HideOverlay : ChatAction

    data class OpenMessageActions(val messageId: ChatMessageId, val memberId: ChatMemberId): ChatAction
    object CloseMessageEditMode : ChatAction

    object OpenChatActions : ChatAction
    object OpenInfo : ChatAction

    object AddMembers : ChatAction

    /**
     * Carries the last visible list position and the scroll direction together.
     */
    data class ControlScroll(
        val lastVisibleItemPosition: Int,
        val isScrollDown: Boolean,
    ): ChatAction

    object Refresh : ChatAction
    object GetNextPage : ChatAction
    object RetryGetNextPage : ChatAction
    data class OpenPublicProfile(val id: ChatMemberId): ChatAction
    data class SaveMessageDraft(val text: String) : ChatAction
    data class SubmitMessage(val text: String) : ChatAction
    data class SetOverlaySelect(
        val messageId: ChatMessageId,
        val position: Int
    ) : ChatAction
    data class CopyMessageText(val text: String) : ChatAction


    data class ExecuteChatMenuAction(
        val action: ChatMenuAction,
    ): ChatAction

    data class ExecuteMessageMenuAction(
        val action: MessageMenuAction,
    ): ChatAction

    /**
     * Back is split into three actions by device type, so each case can be handled on its own.
     */
    object BackOnTablet : ChatAction
    object BackOnPhone : ChatAction
    object BackToListOnPhone : ChatAction
}
