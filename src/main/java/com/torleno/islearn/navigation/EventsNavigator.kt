/*
 * Turns event and supervisor-request actions into screen transitions, external app launches and
 * analytics calls. In-app screens go through the navigation decorator, the main-menu navigator or
 * the root navigator. Map searches, webinar links and calendar entries leave the app through
 * intents started from the application context. Each external launch is wrapped so that a failure
 * is logged to analytics instead of reaching the caller. The openers for meetings, webinars and
 * trainings navigate first and then log the matching analytics event.
 */
package com.torleno.islearn.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Events

import com.torleno.islearn.content_list_impl.presentation.CatalogFilter
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.coreui.extensions.browseOrError
import com.torleno.islearn.coreutils.url.UrlUtils
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_events_api.organizer.Organizer
import com.torleno.islearn.feature_events_impl.analytics.logOpenMeeting
import com.torleno.islearn.feature_events_impl.analytics.logOpenTraining
import com.torleno.islearn.feature_events_impl.analytics.logOpenWebinar
import com.torleno.islearn.feature_events_impl.domain.navigation.IEventsNavigator
import com.torleno.islearn.feature_events_impl.domain.webinar.CalendarData
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator
import com.torleno.islearn.presentation.mainMenu.MainMenuNavigator
import com.torleno.islearn.presentation.mainMenu.MainMenuSwitcherData

/**
 * Implements two navigator interfaces in one object, so event screens and supervisor request
 * screens share the same decorator and root navigator.
 */
internal class EventsNavigator(
    private val applicationContext: Context,
    private val navigator: NavigationDecorator,
    private val analyticsLogger: IAnalyticsLogger,
    private val mainMenuNavigator: MainMenuNavigator,
    private val rootNavigator: RootNavigatorProvider
) : IEventsNavigator, ISupervisorRequestsNavigator {
    /**
     * Navigation runs before the analytics call, so an exception thrown while navigating skips the
     * log entry.
     */
    override fun openMeeting(id: String, isCatalog: Boolean) {
        navigator.openOfflineMeeting(id, isCatalog)
        analyticsLogger.logOpenMeeting()
    }

    override fun openWebinar(id: String, isCatalog: Boolean) {
        navigator.openWebinar(id, isCatalog)
        analyticsLogger.logOpenWebinar()
    }

    override fun openTraining(trainingId: String, enrollmentId: String?, isCatalog: Boolean, isCourse: Boolean) {
        navigator.openTraining(trainingId, enrollmentId, isCatalog, false)
        analyticsLogger.logOpenTraining(isCatalog)
    }

    /**
     * The try block covers encoding as well as the launch, so a failure in either is logged and
     * the call returns normally.
     */
    override fun openLocation(destination: String) {
        try {
            val encodedDestination = UrlUtils.encodeURL(destination)
            // The encoded destination is appended as the query value of the map search URL.
            applicationContext.browseOrError(GOOGLE_MAPS_SEARCH_BASE_URL + encodedDestination)
        } catch (e: Exception) {
            analyticsLogger.log(e)
        }
    }

    override fun openWebinarApp(link: String) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an application
        // context, not from an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app can handle the link, startActivity throws and the exception is only
        // logged.
        try {
            applicationContext.startActivity(intent)
        } catch (e: Exception) {
            analyticsLogger.log(e)
        }
    }

    /**
     * Opens the calendar app's event editor prefilled with the given data instead of writing the
     * event itself, so the user confirms the entry in that app.
     */
    override fun insertToCalendar(data: CalendarData) {
        val intent = Intent(Intent.ACTION_EDIT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply {
                // The single-event MIME type routes this edit intent to an app that edits calendar
                // events.
                type = CALENDAR_TYPE
                putExtra(Events.TITLE, data.title)
                putExtra(Events.DESCRIPTION, data.description)
                putExtra(Events.ALL_DAY, false)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, data.startInMillis())
                // End time and location are added only when they are non-null, so the editor can
                // receive just a title, description and begin time.
                data.endInMillis()?.let { endInMillis ->
                    putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endInMillis)
                }
                data.location?.let { location ->
                    putExtra(Events.EVENT_LOCATION, location)
                }
            }

        try {
            applicationContext.startActivity(intent)
        } catch (e: Exception) {
            analyticsLogger.log(e)
        }
    }

    /**
     * The organizer is converted to an ACTIVE messaging participant before the conversation opens.
     */
    override fun openConversation(organizer: Organizer) {
        navigator.openConversation(organizer.asParticipant())
    }

    override fun openPrivacyPolicy() {
        navigator.openPrivacyPolicy(canAccept = true)
    }

    override fun openCatalogEvents() {
        mainMenuNavigator.open(MainMenuSwitcherData.Catalog(CatalogFilter.MEETINGS))
    }

    override fun openPublicProfile(employeeId: EmployeeId) {
        navigator.openPublicProfile(employeeId.value, false)
    }

    /**
     * Generic screens and stack clearing go straight to the root navigator and bypass the
     * decorator.
     */
    override fun openScreen(screen: Screen) {
        rootNavigator.open(screen)
    }

    override fun clear(count: Int) {
        rootNavigator.clear(count)
    }

    override fun back() {
        navigator.back()
    }

    override fun openCourseRequestEditor(courseId: Long?, preselectedLearnerIds: Set<String>?) {
        navigator.openCourseRequestEditor(courseId, preselectedLearnerIds)
    }

    override fun openLearnerRequests() {
        navigator.openLearnerRequests()
    }

    override fun openRequestsManaging() {
        navigator.openRequestsManaging()
    }

    override fun openTrainingRequestEditor(trainingId: String?, preselectedLearnerIds: Set<String>?) {
        navigator.openTrainingRequestEditor(trainingId, preselectedLearnerIds)
    }

}

/**
 * MIME type of a single calendar event item, used as the intent type in insertToCalendar.
 */
private const val CALENDAR_TYPE = "vnd.android.cursor.item/event"

/**
 * Base of the map search request; the encoded destination is concatenated right after the trailing
 * query parameter.
 */
private const val GOOGLE_MAPS_SEARCH_BASE_URL = "https://www.google.com/maps/search/?api=1&query="

/**
 * The status is always ACTIVE whatever the organizer holds; only the id value, name and avatar are
 * copied.
 */
private fun Organizer.asParticipant(): ParticipantInfo {
    return ParticipantInfo(
        participantId = ParticipantId(id.value),
        name = name,
        avatarUrl = avatarUrl,
        participantStatus = ParticipantStatus.ACTIVE
    )
}
