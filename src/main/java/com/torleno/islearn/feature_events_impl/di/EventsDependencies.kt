/*
 * Hands the events screens their repositories. inject fills an EventsInnerDependencies with an
 * EventsRepository built over the feature's shared cache and filter, and meetingRepository builds
 * a fresh MeetingRepository for each meeting page. Both wrap a new EventsGateway over the
 * signed-in user's provider. The single instance lives in the companion and must be set before any
 * screen reads it.
 */
package com.torleno.islearn.feature_events_impl.di

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_events_impl.data.EventsGateway
import com.torleno.islearn.feature_events_impl.data.MeetingRepository
import com.torleno.islearn.feature_events_impl.domain.navigation.IEventsNavigator
import com.torleno.islearn.feature_events_impl.repository.meeting.EventsRepository
import javax.inject.Provider

/**
 * What the events screens take from the app: the signed-in user, the network state and the app's
 * events navigator. The main activity sets it once its navigators are built.
 */
class EventsDependencies(
    private val userProvider: IUserProvider,
    private val networkStateProvider: INetworkStateProvider,
    val navigator: IEventsNavigator,
) {

    /** The list's repository reads the feature's one cache and filter, which a change of user clears. */
    fun inject(target: EventsInnerDependencies) = EventsInnerDependencies_MembersInjector.create(
        Provider {
            // Each call of this provider builds a new repository and a new gateway, but every one
            // of them reads and writes the same cache and filter singletons.
            EventsRepository(
                EventsGateway(userProvider), networkStateProvider,
                EventsDiCompanion.eventListCache, EventsDiCompanion.eventListFilterProvider,
            )
        },
        Provider { EventsDiCompanion.eventListCache },
        Provider { EventsDiCompanion.eventListFilterProvider },
    ).injectMembers(target)

    /** One per meeting page, so a meeting kept in memory is never another user's. */
    fun meetingRepository() = MeetingRepository(EventsGateway(userProvider), networkStateProvider)

    companion object {
        // Reading it before the main activity assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var instance: EventsDependencies
    }
}
