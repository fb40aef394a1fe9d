/*
 * Applies group chat realtime events to local state by collecting the shared event flow in the
 * injected scope. Each start cancels the previous collection job first, so repeated starts leave
 * only one collector running. Each event either refreshes the chat list, refreshes one chat
 * through RefreshChatUseCase, or deletes a chat or messages from local storage.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.realtime

import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IGroupChatLocalStorage
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatUseCase
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@FeatureScope
class GroupChatRealtimeUpdater @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val storage: IGroupChatLocalStorage,
    private val refreshChat: RefreshChatUseCase,
    private val eventProvider: GroupChatRealtimeEventHandler,
    private val chatListRefresher: IChatListRefresher
) : IMessagingUpdatesListener{

    /**
     * Null until the first start; afterwards it holds the collection that is currently running.
     */
    private var messagingEventJob: Job? = null

    override fun startListenUpdates() {
        // Without this cancel, a second start would add another collector, and every event would
        // then be handled twice.
        messagingEventJob?.cancel()
        // launchIn returns at once, and collection continues until this job or the injected scope
        // is cancelled.
        messagingEventJob = eventProvider.messagingEventFlow.onEach { event ->
            when (event) {
                MessagingEvent.RefreshChatList -> {
                    chatListRefresher.refresh()
                }
                is MessagingEvent.AddCurrentUserToChat -> {
                    // Joining a chat is handled like a counter update, by refreshing the whole
                    // chat list.
                    chatListRefresher.refresh()
                }
                is MessagingEvent.RefreshChat -> {
                    refreshChat(event.chatId)
                }
                is MessagingEvent.RemoveChat -> {
                    storage.deleteChat(event.chatId)
                }
                is MessagingEvent.RemoveCurrentUserFromChat -> {
                    // Losing membership removes the chat locally, the same way as when the chat
                    // itself is removed.
                    storage.deleteChat(event.chatId)
                }
                is MessagingEvent.RemoveMessages -> {
                    storage.removeMessages(event.chatId, event.messageIds)
                }
                is MessagingEvent.SetCurrentUserOwner -> {
                    refreshChat(event.chatId)
                }
            }
        }.launchIn(coroutineScope)
    }

    override fun listenEvent(flow: Flow<Any>){

    }
}
