/*
 * Holds the immutable screen state of a group chat: its items, input field, paging data, summary,
 * focus and edit selection, and scroll flags. A companion factory builds the starting value. Two
 * computed properties read from the summary, so they always match the summary the state currently
 * holds.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam
import com.torleno.islearn.feature_messaging_group_chat.presentation.ScreenType
import com.torleno.islearn.feature_messaging_res.MessageInputViewState

internal data class ChatState(
  val chatId: ChatId,
  val screenType: ScreenType,
  val items: List<Item>,
  val messageInputViewState: MessageInputViewState,
  val pagerData: PagerData<String, ChatMessage, MessagesParam>,
  val summary: GroupChatSummary,
  val focusedState: MessageFocusedState,
  val editedMessageId: ChatMessageId?,
  val lastVisibleItemPosition: Int,
  val isScrollDownVisible: Boolean,

  ) {
    companion object {
        /**
         * Starts with an empty chat id, the INIT screen type, no items, no edited message and
         * position zero. The nested parts come from their own default factories.
         */
        fun default(): ChatState = ChatState(
            chatId = ChatId(""),
            screenType = ScreenType.INIT,
            items = emptyList(),
            messageInputViewState = MessageInputViewState.default(),
            pagerData = PagerData.default(),
            summary = GroupChatSummary.default(),
            focusedState = MessageFocusedState.default(),
            editedMessageId = null,
            lastVisibleItemPosition = 0,
            isScrollDownVisible = false
        )
    }

    val unreadCount: Int get() = summary.unreadCount

    /**
     * A new instance is built from the summary on every read, so replacing the summary updates the
     * toolbar with no separate field to keep in sync.
     */
    val toolbarState: ChatToolbarState
        get() = ChatToolbarState(name = summary.name, membersCount = summary.membersCount, imageUrl = summary.imageUrl)
}
