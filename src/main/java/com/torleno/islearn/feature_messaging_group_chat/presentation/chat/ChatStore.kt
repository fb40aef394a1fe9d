/*
 * Combines the chat executor, reducer and initial state into the generic MVI store, and turns
 * list-item callbacks into chat actions passed to accept. Leave-chat and delete-chat calls are
 * forwarded directly to the same executor through Kotlin interface delegation, so they do not go
 * through accept.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.IDeleteChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ILeaveChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.IChatItemCallback

import javax.inject.Inject

internal class ChatStore @Inject constructor(
  initialState: ChatState,
  executor: ChatExecutor,
  reducer: ChatReducer
) :
  Store<ChatState, ChatAction, ChatEvent, ChatResult>(executor, reducer, initialState),
  ILeaveChatExecutor by executor,
  IDeleteChatExecutor by executor {

  val itemCallback: IChatItemCallback = object : IChatItemCallback {
    override fun onLongClick(text: String) {
      accept(ChatAction.CopyMessageText(text))
    }

    // Sends two actions in order: first the message actions for this message and its sender, then
    // the overlay selection at the tapped adapter position.
    override fun onClick(messageId: ChatMessageId, memberId: ChatMemberId, position: Int) {
      accept(ChatAction.OpenMessageActions(messageId, memberId))
      accept(ChatAction.SetOverlaySelect(messageId, position))
    }

    override fun onAddMembers() {
      accept(ChatAction.AddMembers)
    }

    override fun onOpenPublicProfile(id: ChatMemberId) {
      accept(ChatAction.OpenPublicProfile(id))
    }

  }
}
