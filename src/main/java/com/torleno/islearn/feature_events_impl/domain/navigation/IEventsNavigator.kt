/*
 * Declares each move the events screens make as its own method, so the screens name a destination
 * and the app's implementation does the navigating.
 */
package com.torleno.islearn.feature_events_impl.domain.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.feature_events_api.organizer.Organizer
import com.torleno.islearn.feature_events_impl.domain.webinar.CalendarData
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/** Where the events screens lead: other event screens, other features and outside apps. */
interface IEventsNavigator : IBaseNavigator {
    /**
     * isCatalog tells the opened screen whether it came from the catalog or from the user's own
     * events.
     */
    fun openMeeting(id: String, isCatalog: Boolean)

    fun openWebinar(id: String, isCatalog: Boolean)

    /**
     * enrollmentId is null when the learner has no enrollment in the training.
     */
    fun openTraining(trainingId: String, enrollmentId: String?, isCatalog: Boolean, isCourse: Boolean)

    /** Shows the place on a map. */
    fun openLocation(destination: String)

    /** Opens a webinar's link in the app that handles it. */
    fun openWebinarApp(link: String)

    fun insertToCalendar(data: CalendarData)

    fun openConversation(organizer: Organizer)

    fun openPrivacyPolicy()

    fun openCatalogEvents()

    fun openPublicProfile(employeeId: EmployeeId)
}
