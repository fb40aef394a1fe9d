/*
 * Runs the conversation list screen. It combines the chat list stream with the search query from
 * state, filters chats by name, maps them to items and picks which screen to show. A refresh
 * starts on creation and runs again each time the foreground flow emits true. Until the first
 * refresh emits, mIsRefreshing stays true, so an empty list during that time keeps the current
 * screen. Item taps and chat opener events both go through openConversation or openGroupChat,
 * which post a navigation event on tablets and call the navigator directly otherwise.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreui.viewmodel.SingleLiveEvent
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_messaging_impl.app.logOpenConversationFromList
import com.torleno.islearn.feature_messaging_impl.app.logOpenParticipant
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import com.torleno.islearn.feature_messaging_impl.navigation.ParticipantListScreen
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ChatOpener
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.IChatItemCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class ChatListViewModel @Inject constructor(
    initialState: ChatListState,
    getChatList: GetChatListUseCase,
    foregroundFlow: Flow<Boolean>,
    private val deleteConversation: DeleteConversationUseCase,
    private val analyticsLogger: IAnalyticsLogger,
    private val navigator: IConversationNavigator,
    private val chatListInMemoryCache: ChatListInMemoryCache,
    private val itemsMapper: ItemsMapper,
    private val deviceTypeProvider: DeviceTypeProvider,
    private val chatOpener: ChatOpener,
    private val refreshConversationList: RefreshConversationListUseCase
) : SingleStateViewModel<ChatListState, ChatListEvent>(initialState) {

    /**
     * Set by deleteConversation before the use case runs, and compared with mSelectedParticipantId
     * in isDeletedConversationIsSelected.
     */
    private var mDeletedParticipantId: ParticipantId? = null
    private var mSelectedParticipantId: ParticipantId? = null
    /**
     * distinctUntilChanged keeps state changes to items, screen or dialog visibility from
     * re-running the filter in init.
     */
    private val mSearchQuery = state.asFlow().map { it.searchQuery }.distinctUntilChanged()
    /**
     * Starts true and becomes false on the first emission of the initial refresh; updateList reads
     * it to decide what an empty list means.
     */
    internal val mIsRefreshing = MutableStateFlow(true)

    val navigationEvent = SingleLiveEvent<ChatListEvent.Navigation>()
    val itemCallback: IChatItemCallback = object : IChatItemCallback {
        override fun onOpenConversation(id: ConversationId) {
            // Ids missing from the cache are ignored. The conversation is found by its id here and
            // then looked up again by participant id in openConversation.
            val conversation = chatListInMemoryCache.get(id) ?: return
            openConversation(conversation.participantId)
        }

        override fun onOpenActionDialog(id: ConversationId) {
            val conversation = chatListInMemoryCache.get(id) ?: return

            event(
                ChatListEvent.ShowActions(summary = conversation)
            )
        }

        override fun onOpenChat(id: ChatId) {
            openGroupChat(id.value)
        }
    }

    init {
        // combine emits again whenever either the chat list or the query changes. contains with an
        // empty query matches every name, so no search shows all chats.
        combine(getChatList(), mSearchQuery) { chats, searchQuery ->
            chats.filter {
                it.name.contains(searchQuery, ignoreCase = true)
            }
        }.onEach { updateList(it) }.launchIn(viewModelScope)

        viewModelScope.launch {
            // The refresh flow is collected in a child of the launched coroutine, so it is
            // cancelled with viewModelScope.
            refreshConversationList.invoke().onEach { mIsRefreshing.value = false }.launchIn(this)
        }

        // Only true emissions trigger a refresh; false emissions do nothing.
        foregroundFlow.onEach { foreground -> if (foreground) refreshConversationList() }.launchIn(viewModelScope)

        observeChatOpen()
    }

    val isDeletedConversationIsSelected: Boolean
        get() = (mSelectedParticipantId == null && mDeletedParticipantId == null) || (mSelectedParticipantId != null && mDeletedParticipantId != null && mSelectedParticipantId == mDeletedParticipantId)

    fun openParticipantList() {
        navigator.openScreen(ParticipantListScreen)
    }

    fun back() {
        // Back closes an open search first, and toggleSearch also clears the query. Only a second
        // back leaves the screen.
        if (currentState.run { isSearchOpen }) {
            toggleSearch()
        } else {
            navigator.back()
        }
    }

    fun onSearchQueryChanged(query: String) = modifyState { copy(searchQuery = query) }

    fun deleteConversation(conversation: ChatSummary.Conversation) {
        // The participant is recorded before the wait dialog shows and before the delete call
        // suspends.
        mDeletedParticipantId = conversation.participantId
        modifyState { copy(isWaitDialogVisible = true) }

        viewModelScope.launch {
            val result = deleteConversation(conversation.id)
            // The result event is sent before the wait dialog is hidden.
            event(ChatListEvent.ShowDeleteResult(result))

            modifyState { copy(isWaitDialogVisible = false) }
        }


    }

    fun onShowConfirmDeletingConversationDialog(conversation: ChatSummary.Conversation) {
        event(ChatListEvent.ShowDeleteConfirmationDialog(summary = conversation))
    }

    fun toggleSearch() = modifyState {
        // The query is cleared both when search opens and when it closes, so the filter in init
        // goes back to matching every chat.
        copy(searchQuery = "", isSearchOpen = !isSearchOpen)
    }

    private fun updateList(items: List<ChatSummary>) {

        // While the first refresh is still running, an empty list keeps the current screen.
        val screen = when {
            items.isNotEmpty() -> ChatListState.Screen.CONTENT
            // For example, with no items, the refresh finished and the query "ab", the screen
            // becomes NO_SUCH_USERS. The same case with an empty query gives EMPTY.
            mIsRefreshing.value -> currentState.screen
            currentState.searchQuery.isEmpty() -> ChatListState.Screen.EMPTY
            else -> ChatListState.Screen.NO_SUCH_USERS
        }

        // The count is read before modifyState replaces the items. Going from 3 to 4 items sends
        // ScrollToTop; going from 4 to 4 or from 4 to 2 does not.
        val previousItemCount = currentState.items.size

        val mappedItems = itemsMapper.map(items)
        val itemCount = mappedItems.size

        modifyState {
            copy(
                items = mappedItems,
                screen = screen
            )
        }

        if (itemCount > previousItemCount) event(ChatListEvent.ScrollToTop)
    }

    private fun openConversation(participantId: ParticipantId) {
        val chat = chatListInMemoryCache.get(participantId) ?: return

        analyticsLogger.logOpenParticipant()
        mSelectedParticipantId = participantId

        // On tablets the chat goes out through navigationEvent and logOpenConversationFromList is
        // not called; on phones the navigator opens it and the log records whether a search query
        // was active.
        if (deviceTypeProvider.isTablet()) {
            navigationEvent.postValue(ChatListEvent.Navigation.OpenConversation(chat))
        } else {
            navigator.openConversation(chat)

            analyticsLogger.logOpenConversationFromList(
                isAfterSearch = currentState.run { searchQuery.isNotEmpty() },
            )
        }
    }

    private fun openGroupChat(chatId: String) {
        if (deviceTypeProvider.isTablet()) {
            navigationEvent.postValue(
                ChatListEvent.Navigation.OpenGroupChat(
                    ChatId(chatId)
                )
            )
        } else {
            navigator.openGroupChat(chatId)
        }
    }

    private fun observeChatOpen() {
        chatOpener.event.onEach {
            when (it) {
                is ChatOpener.Event.OpenConversation -> openConversation(ParticipantId(it.id))
                is ChatOpener.Event.OpenGroupChat -> openGroupChat(it.id)
            }

            // reset runs after each event is handled.
            chatOpener.reset()
        }.launchIn(viewModelScope)
    }
}
