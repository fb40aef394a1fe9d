/*
 * Builds the collaborators the messaging tests share: a MessagingGateway signed in to a
 * LearningServer with a given token, and an IConversationLocalStorage held in memory. The
 * gateway's user provider, network state and RequestWrapper are all built from one user and one
 * isOffline lambda. As a result, the gateway and its request wrapper always agree on whether the
 * device is offline. The storage exposes its list as a StateFlow and counts whole-list saves, so
 * tests can watch both what was stored and how often.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.IConversationLocalStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import stubserver.learning.LearningServer

/** A messaging gateway signed in to the stand-in with [token]; [isOffline] is read on each call. */
fun testMessagingGateway(server: LearningServer, token: String, isOffline: () -> Boolean = { false }): MessagingGateway {
    // Only the token changes between gateways. The refresh token and the other auth fields are
    // fixed, and the base URL sends every request to the given server.
    val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))
    // Drops every event and throwable, so logging has no effect on the tests.
    val logger = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    val users = testUserProvider { user }
    // The same provider goes to both the gateway and the RequestWrapper, so both consult the
    // caller's lambda on each check.
    val network = object : INetworkStateProvider {
        override fun isOffline() = isOffline()
    }
    // Each gateway gets its own DataMapper, which tests reach through the gateway's dataMapper.
    return MessagingGateway(users, network, logger, RequestWrapper(network, logger, users), DataMapper())
}

/** The stored list kept in memory: the app's own storage needs ObjectBox's native library. */
class MemoryConversationStorage : IConversationLocalStorage {
    /**
     * getConversationSummary hands out this same StateFlow, so every save reaches its collectors,
     * except a list equal to the current one, which a StateFlow does not emit again.
     */
    val list = MutableStateFlow<List<ChatSummary.Conversation>>(emptyList())
    override fun getConversationSummary(): Flow<List<ChatSummary.Conversation>> = list
    override fun getAll() = list.value
    /**
     * Returns the first match by id, or null when no conversation has it.
     */
    override fun get(id: ConversationId) = list.value.firstOrNull { it.id == id }
    override fun get(id: ParticipantId) = list.value.firstOrNull { it.participantId == id }
    /** How many times a whole list was stored, as each refresh does once it has its answer. */
    val saves = java.util.concurrent.atomic.AtomicInteger()
    /**
     * Replaces the whole list rather than merging into it, then bumps the save count.
     */
    override fun save(conversations: List<ChatSummary.Conversation>) { list.value = conversations; saves.incrementAndGet() }
    /**
     * Removing an id that is absent produces an equal list, which the StateFlow does not emit
     * again.
     */
    override fun remove(id: ConversationId) { list.value = list.value.filter { it.id != id } }
    override fun clear() { list.value = emptyList() }
}

