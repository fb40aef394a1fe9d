/*
 * Forwards realtime messaging events to open conversation screens and to the conversation list.
 * startListenUpdates hands the handler's event flow to listenEvent. listenEvent refreshes the list
 * once, then collects events in the injected scope. List updates start another refresh.
 * Visible-conversation updates always notify subscribers. Per-conversation updates notify only
 * when their id matches the one last passed to getConversationUpdateListener, and onCleared resets
 * that id to null.
 */
package com.torleno.islearn.feature_messaging_impl.app

import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_impl.app.conversation.IConversationUpdater
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingEvent
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@FeatureScope
@Named("Conversation")
class MessagingUpdater @Inject constructor(
    private val coroutineScope: CoroutineScope,
    val refreshConversationList: RefreshConversationListUseCase,
    private val eventProvider: MessagingRealtimeNotificationsHandler
) : IMessagingUpdatesListener, IConversationUpdater {

    private var mLastConversationId: ConversationId? = null
    private var mMessagingEventJob: Job? = null
    /**
     * Default MutableSharedFlow has no replay or buffer, so an emit with no subscribers is
     * dropped, and with subscribers the emit suspends the collector until each one has received
     * it.
     */
    private var mConversationUpdateEvents = MutableSharedFlow<Unit>()

    override fun startListenUpdates() {
        listenEvent(eventProvider.getMessagingEventFlow())
    }

    override fun listenEvent(flow: Flow<Any>) {
        coroutineScope.launch {
            refreshConversationList.invoke()
        }
        // Cancelling the previous collector stops a repeated call from leaving two collectors that
        // would emit every event twice.
        mMessagingEventJob?.cancel()
        mMessagingEventJob = flow
            .onEach {
                when (it) {
                    is MessagingEvent.UpdateConversation -> if (it.conversationId == mLastConversationId) {
                        mConversationUpdateEvents.emit(Unit)
                    }
                    MessagingEvent.UpdateVisibleConversation -> mConversationUpdateEvents.emit(Unit)
                    // The refresh runs in its own coroutine, so collection goes on without waiting
                    // for it to finish.
                    MessagingEvent.UpdateListConversation -> coroutineScope.launch {
                        refreshConversationList.invoke()
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    override fun getConversationUpdateListener(conversationId: ConversationId): SharedFlow<Unit> {
        // Only one id is tracked, so a later call replaces it, while every caller gets the same
        // shared flow.
        mLastConversationId = conversationId
        return mConversationUpdateEvents.asSharedFlow()
    }

    override fun onCleared() {
        mLastConversationId = null
    }
}
