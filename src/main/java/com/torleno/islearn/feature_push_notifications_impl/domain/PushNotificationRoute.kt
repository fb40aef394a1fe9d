/*
 * A closed set of destinations a push can carry: objects for screens that need no arguments, data
 * classes for those that need ids, and AnyIntent for prepared intents. Because the class is
 * sealed, a when used as an expression over it must cover every case, so adding a route makes each
 * such when fail to compile until it is handled.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import android.content.Intent
import com.torleno.islearn.corecontent.domain.Identifier

/**
 * The screen a tapped push leads to. PushNavigationHandler opens it; a notification without one is
 * shown but not navigated from.
 */
sealed class PushNotificationRoute {

    /**
     * The only route that takes an Identifier and a nullable Long; the other routes keep their ids
     * as strings.
     */
    data class ContentInfo(
        val contentId: Identifier,
        val courseId: Long?,
        val isCatalogContent: Boolean,
    ) : PushNotificationRoute()

    /** Intents tried in order until one starts. */
    data class AnyIntent(val intents: List<Intent>) : PushNotificationRoute()

    /**
     * Objects carry no data and have one instance each, so they are matched with is or compared
     * with ==.
     */
    object ContentList : PushNotificationRoute()
    object Badges : PushNotificationRoute()
    object Points : PushNotificationRoute()
    object Certificates : PushNotificationRoute()
    object Events : PushNotificationRoute()
    object Messaging : PushNotificationRoute()
    object EmployeeAppraisal : PushNotificationRoute()
    object SupervisorRequests : PushNotificationRoute()

    /**
     * Data classes compare by value, so two routes with the same ids are equal.
     */
    data class Training(val trainingId: String, val registrationId: String) : PushNotificationRoute()

    data class News(val uid: String) : PushNotificationRoute()
    data class Banner(val uid: String) : PushNotificationRoute()

    object Birthday : PushNotificationRoute()
    object NewEmployees : PushNotificationRoute()

    /**
     * Three string ids held together; all must be given, though any may be empty.
     */
    data class NewsComments(
        val newsId: String,
        val rootCommentId: String,
        val replyCommentId: String,
    ) : PushNotificationRoute()

    data class OnTheJobTraining(val sessionId: String, val checklistName: String) : PushNotificationRoute()

    data class QuestionsAnswers(val courseId: String, val answerId: String) : PushNotificationRoute()

    data class CourseComments(
        val contentId: String,
        val reviewId: String,
        val commentId: String,
    ) : PushNotificationRoute()

    object PulseSurvey : PushNotificationRoute()
    object RemarkTest : PushNotificationRoute()
    object SupervisorDashboard : PushNotificationRoute()

    data class KbMaterialComments(
        val contentId: String,
        val rootCommentId: String,
        val replyCommentId: String,
    ) : PushNotificationRoute()
}
