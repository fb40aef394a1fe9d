/*
 * Lists, as one sealed interface, every result the group chat screen can produce, such as chat
 * identity, summary, screen type, paging data, loaded messages, input, scroll, overlay and
 * edit-mode changes. Each case is a data class holding only the values for that change, or an
 * object when it needs none. Because the interface is sealed, a `when` over it can cover all cases
 * with no else branch.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam
import com.torleno.islearn.feature_messaging_group_chat.presentation.ScreenType

internal sealed interface ChatResult {

    data class SetId(
        val chatId: ChatId,
    ) : ChatResult

    data class SetChatSummary(
        val summary: GroupChatSummary,
    ) : ChatResult

    data class SetScreenType(
        val type: ScreenType,
    ) : ChatResult

    data class SetPagerData(
        val pagerData: PagerData<String, ChatMessage, MessagesParam>,
    ) : ChatResult

    /**
     * Carries the message list together with the page token that goes with it, so both arrive in a
     * single value.
     */
    data class SetMessages(
        val messages: List<ChatMessage>,
        val pageToken: MessagesProvider.PageToken,
    ) : ChatResult

    data class SetMessageInputLoading(
        val isLoading: Boolean,
    ) : ChatResult

    data class SetScrollDownVisible(
        val isVisible: Boolean,
    ) : ChatResult

    /**
     * Nothing here checks the position's range.
     */
    data class SetLastVisibleItemPosition(
        val lastVisibleItemPosition: Int,
    ) : ChatResult

    data class SaveMessageDraft(
        val text: String,
    ) : ChatResult

    /**
     * Has no fields, so a single shared instance serves every use.
     */
    object SetDefaultMessageInputState : ChatResult

    /**
     * Holds both the selected message's id and an Int position; no relation between the two is
     * enforced here.
     */
    data class SetOverlaySelect(
        val messageId: ChatMessageId,
        val position: Int,
    ) : ChatResult

    data class SetOverlayVisible(
        val isVisible: Boolean,
    ) : ChatResult

    data class EnterEditMode(
        val messageId: ChatMessageId,
    ) : ChatResult

    object ExitEditMode : ChatResult
}
