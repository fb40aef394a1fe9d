/*
 * Holds at most one pending open-chat request in a StateFlow. The list collects event, which skips
 * the null left by reset, and a collector that starts later still receives the request held at
 * that moment.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

import com.torleno.islearn.feature_messaging_api.IChatOpener
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Asks the chat list to open a chat: screens that can't reach the list (the participant list, a
 * new group chat) leave the request here. It is kept until the list handles it and calls [reset],
 * so a request made before the list listens isn't lost.
 */
@FeatureScope
class ChatOpener @Inject constructor() : IChatOpener {

    sealed interface Event {
        data class OpenConversation(val id: String) : Event

        data class OpenGroupChat(val id: String) : Event
    }

    /**
     * A newer request replaces an unhandled one, and setting a value equal to the current one
     * emits nothing new, so the same chat asked for twice before reset opens once.
     */
    private val mEvent = MutableStateFlow<Event?>(null)

    val event: Flow<Event> = mEvent.filterNotNull()

    /** Opens the conversation with the participant [id]. */
    fun openConversation(id: String) {
        mEvent.value = Event.OpenConversation(id)
    }

    /** Opens the group chat [id]. */
    override fun openChat(id: String) {
        mEvent.value = Event.OpenGroupChat(id)
    }

    fun reset() {
        mEvent.value = null
    }
}
