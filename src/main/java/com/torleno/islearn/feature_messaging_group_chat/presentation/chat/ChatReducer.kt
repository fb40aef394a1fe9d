/*
 * Turns each ChatResult into a new ChatState by copying the current state with only the affected
 * fields changed, so the receiver state is never modified in place. SetMessages rebuilds the whole
 * item list through ItemsMapper from the messages, the page token and the summary already in
 * state, so a summary set afterwards does not remap existing items. EnterEditMode and ExitEditMode
 * are the only results that change message selection, the edited message id and the input mode
 * together.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.presentation.ScreenType
import com.torleno.islearn.feature_messaging_res.MessageInputViewState
import javax.inject.Inject

internal class ChatReducer @Inject constructor(
    private val itemsMapper: ItemsMapper,
) : IReducer<ChatResult, ChatState> {
    /**
     * The when is used as an expression with no else branch, so every ChatResult subtype needs a
     * case here, and a new one will not compile until it is handled.
     */
    override fun ChatState.reduce(result: ChatResult): ChatState {
        return when (result) {
            is ChatResult.SetLastVisibleItemPosition -> copy(lastVisibleItemPosition = result.lastVisibleItemPosition)

            is ChatResult.SetMessages -> copy(
                screenType = ScreenType.CONTENT,
                items = itemsMapper.map(summary, result.messages, result.pageToken)
            )

            is ChatResult.SaveMessageDraft -> copy(
                messageInputViewState = messageInputViewState.copy(text = result.text)
            )

            is ChatResult.SetPagerData -> copy(
                pagerData = result.pagerData
            )

            is ChatResult.SetChatSummary -> copy(
                summary = result.summary
            )

            is ChatResult.SetId -> copy(
                chatId = result.chatId
            )

            is ChatResult.SetScreenType -> copy(
                screenType = result.type
            )

            is ChatResult.SetOverlayVisible -> copy(
                focusedState = focusedState.copy(isOverlayVisible = result.isVisible)
            )

            is ChatResult.SetOverlaySelect -> copy(
                focusedState = focusedState.copy(messageId = result.messageId, position = result.position)
            )

            is ChatResult.SetMessageInputLoading -> copy(
                messageInputViewState = messageInputViewState.copy(isLoading = result.isLoading)
            )

            is ChatResult.SetScrollDownVisible -> copy(isScrollDownVisible = result.isVisible)
            is ChatResult.SetDefaultMessageInputState -> copy(
                messageInputViewState = messageInputViewState.copy(type = MessageInputViewState.Type.INPUT, text = "")
            )
            is ChatResult.EnterEditMode -> enterEditMode(this, result.messageId)
            is ChatResult.ExitEditMode -> exitEditMode(this)
        }
    }

    /**
     * Selects the matching message and copies its text into the input in one pass over the items,
     * while non-message items pass through unchanged. If no message has the id, the input still
     * switches to EDIT with empty text and editedMessageId is still set.
     */
    private fun enterEditMode(state: ChatState, id: ChatMessageId): ChatState {
        var actualText = ""
        val newItems = state.items.map {
            if (it is Item.Message) {
                // With items [A, B] and id B, the input text becomes B's text; if ids repeat, the
                // last match wins.
                if (it.id == id) actualText = it.text
                it.copy(isSelected = it.id == id)
            } else {
                it
            }
        }
        return state.copy(
            items = newItems,
            editedMessageId = id,
            messageInputViewState = state.messageInputViewState.copy(
                type = MessageInputViewState.Type.EDIT,
                text = actualText,
            )
        )
    }

    /**
     * Switches the input back to INPUT with empty text, discarding whatever was typed during the
     * edit, and deselects every message.
     */
    private fun exitEditMode(state: ChatState): ChatState {
        val newState = state.messageInputViewState.copy(
            type = MessageInputViewState.Type.INPUT,
            text = "",
        )

        val newItems = state.items.map {
            if (it is Item.Message) {
                it.copy(isSelected = false)
            } else {
                it
            }
        }

        return state.copy(messageInputViewState = newState, items = newItems, editedMessageId = null)
    }
}
