/*
 * Builds EventsRepository, EventListCache and EventListFilterProvider, injects them into
 * EventsInnerDependencies through the generated members injector, and then uses them only through
 * that object. A refresh loads the signed-in user's meetings into the cache. The events flow shows
 * the cached list through the current filter, so changing the filter changes what it emits without
 * loading again. When a refresh fails, the cache keeps the previous list.
 */
package com.torleno.islearn.feature_events_impl.repository.meeting

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_events_api.EventType
import com.torleno.islearn.feature_events_impl.data.EventsGateway
import com.torleno.islearn.feature_events_impl.di.EventsInnerDependencies_MembersInjector
import com.torleno.islearn.feature_events_impl.di.EventsInnerDependencies
import com.torleno.islearn.feature_events_impl.domain.catalog.filter.EventListFilterProvider
import com.torleno.islearn.feature_events_impl.domain.catalog.filter.EventListFilterProvider.EventListFilter
import com.torleno.islearn.feature_events_impl.domain.list.EventListCache
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoError
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubserver.learning.LearningServer

/** The user's event list loaded through the feature's inner dependencies against the learning-server stand-in. */
class EventsRepositoryTest {

    private val server = LearningServer().start()
    /**
     * The network provider reads this flag on every check, so setting it later switches the
     * repository offline.
     */
    private var offline = false

    init {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theUsersMeetingsLoadIntoTheCacheAndShowThroughTheFilter() = runBlocking {
        // m-2 is added before m-1 but starts later, and the expected order m-1, m-2 shows the list
        // is sorted by start time, not by insertion order.
        server.events.addMeeting("m-2", "Review", startTime = "2026-12-22T10:00:00Z").participants += "u-1"
        server.events.addMeeting("m-1", "Kick-off", startTime = "2026-12-21T10:00:00Z").participants += "u-1"
        // m-3 has no participants from this account, so it must not appear in the list.
        server.events.addMeeting("m-3", "Someone else's")
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val cache = EventListCache()
        val filter = EventListFilterProvider()
        val repository = EventsRepository(
            EventsGateway(testUserProvider { user }),
            object : INetworkStateProvider { override fun isOffline() = offline },
            cache,
            filter,
        )
        val inner = EventsInnerDependencies()
        // Each provider lambda returns the instance built above, so inner shares the repository,
        // cache and filter with this test.
        EventsInnerDependencies_MembersInjector.create({ repository }, { cache }, { filter }).injectMembers(inner)

        // Before any refresh the flow emits null, not an empty list.
        assertNull(inner.repository.events.first())
        assertEquals(EventRepoResult.Success(Unit), inner.repository.refresh())
        assertEquals(listOf("m-1", "m-2"), inner.repository.events.first()!!.map { it.id })

        // A filter that allows only webinars hides both meetings, and allowing meetings brings
        // both back.
        inner.eventListFilterProvider.setFilter(EventListFilter(setOf(EventType.WEBINAR)))
        assertEquals(emptyList<String>(), inner.repository.events.first()!!.map { it.id })
        inner.eventListFilterProvider.setFilter(EventListFilter(setOf(EventType.MEETING)))
        assertEquals(2, inner.repository.events.first()!!.size)

        // Offline, the load fails and the list last loaded stays.
        offline = true
        assertEquals(EventRepoResult.Error(EventRepoError.NoConnection), inner.repository.refresh())
        // This reads the cache directly to show the refresh failure left the earlier list in
        // place.
        assertEquals(2, inner.eventListCache.value.value!!.size)
    }
}
