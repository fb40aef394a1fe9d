/*
 * Defines the closed set of destinations an app link can resolve to, each carrying the ids that
 * destination needs. Nested interfaces group links that share a field (content, training, news or
 * knowledge-base id), so callers can handle a whole family with one type check instead of listing
 * every case. Singleton objects stand for destinations with no parameters. The extension at the
 * end decides from the link type alone whether the destination needs a signed-in user.
 */
package com.torleno.islearn.feature_app_links_impl.domain

/**
 * Because the interface is sealed, a when over Link can be exhaustive, and its subtypes must sit
 * in this module and package.
 */
sealed interface Link {

    interface EmployeeAppraisal : Link
    interface ContentInfoLink : Link {
        val contentId: ContentIdentifier
        /**
         * Null when the link is not tied to a course; every implementation here defaults it to
         * null.
         */
        val courseId: Long?
    }
    interface TrainingInfoLink : Link {
        val trainingId: String
    }

    interface KnowledgeBaseContent : Link {
        val id: String

        /**
         * Both variants expose the same id field, so only the runtime type tells a material or
         * folder apart from a space.
         */
        data class MaterialOrFolder(override val id: String) : KnowledgeBaseContent
        data class Space(override val id: String) : KnowledgeBaseContent
    }

    data class CatalogCategory(val categoryUid: String) : Link
    object Catalog : Link

    data class CatalogContentInfo(
        override val contentId: ContentIdentifier,
        override val courseId: Long? = null
    ) : ContentInfoLink

    data class CatalogTrainingInfo(override val trainingId: String) : TrainingInfoLink

    data class ContentInfo(
        override val contentId: ContentIdentifier,
        override val courseId: Long? = null
    ) : ContentInfoLink

    object Courses : Link

    object KnowledgeBase : Link

    data class NewEmployee(val id: String) : Link

    object News : Link
    object PulseSurvey : Link
    data class ResetPassword(val token: String) : Link
    object Unknown : Link

    interface NewsLink : Link {
        val newsId: String
    }

    object EmployeeAppraisalSessionList : EmployeeAppraisal

    data class EmployeeAppraisalReport(val sessionId: String, val employeeId: String) :
        EmployeeAppraisal

    data class EmployeeAppraisalReview(val reviewId: String) : EmployeeAppraisal

    /**
     * The free-session variant carries an enrollment id while the selected-session variant carries
     * a session id, but both expose trainingId through TrainingInfoLink.
     */
    data class TrainingWithFreeSession(
        override val trainingId: String, val enrollmentId: String
    ) : TrainingInfoLink

    data class TrainingWithSelectedSession(
        override val trainingId: String, val sessionId: String
    ) : TrainingInfoLink

    data class TrainingWithSelectedSessionRequestApproved(override val trainingId: String) :
        TrainingInfoLink

    /**
     * This and the next class are ContentInfoLink rather than TrainingInfoLink, so a
     * TrainingInfoLink check does not match them.
     */
    data class CourseTrainingWithFreeSession(
        val trainingId: String,
        override val contentId: ContentIdentifier,
        override val courseId: Long? = null
    ) : ContentInfoLink

    data class CourseTrainingWithSelectedSession(
        val sessionId: String,
        override val contentId: ContentIdentifier,
        override val courseId: Long? = null
    ) : ContentInfoLink

    /**
     * The admin and user portal links hold the same field and differ only by type.
     */
    data class NewsAdminPortalLink(override val newsId: String) : NewsLink
    data class NewsUserPortalLink(override val newsId: String) : NewsLink

    // Every link except a password reset needs an authenticated user.
    fun Link.isRequiredAuth(): Boolean = this !is ResetPassword
}
