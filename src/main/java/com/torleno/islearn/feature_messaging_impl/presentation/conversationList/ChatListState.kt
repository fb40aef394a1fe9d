/*
 * Holds the render state of the chat list screen, and default() supplies the starting state: no
 * items, an empty query, search closed, no wait dialog and the INIT screen.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList

import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItem

data class ChatListState(
    val isWaitDialogVisible: Boolean,
    val items: List<ChatItem>,
    val searchQuery: String,
    val screen: Screen,
    val isSearchOpen: Boolean,
) {
    companion object {

        fun default(): ChatListState = ChatListState(
            isWaitDialogVisible = false,
            items = emptyList(),
            searchQuery = "",
            screen = Screen.INIT,
            isSearchOpen = false,
        )
    }

    /**
     * Screen selects which one of four layouts the list shows.
     */
    enum class Screen {
        INIT,
        CONTENT,
        EMPTY,
        NO_SUCH_USERS;
    }
}
