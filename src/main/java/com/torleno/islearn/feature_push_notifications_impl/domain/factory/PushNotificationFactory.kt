/*
 * Turns the extras Bundle of an incoming push message into a typed PushNotification. create first
 * resolves the type through getTypeOrNull, which reads the notification_type entry, and falls back
 * to DEFAULT when that entry is absent or unrecognised. The Default, Trainings and
 * OnTheJobTraining groups are handed to injected sub-factories along with the Bundle. Every other
 * type is built here by copying Bundle values, read through extension properties from the domain
 * package, into the matching notification class. The only state is the Bundle kept in mBundle,
 * which create overwrites before doing anything else.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory

import android.os.Bundle

import com.torleno.islearn.feature_analytics_api.abTesting.SupervisorReminderType
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.Achievements
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.Birthday
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.CourseComments
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.Default.DEFAULT
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.EmployeeAppraisal.APPRAISAL_REVIEWER_HAS_BLANK_QUESTIONNAIRES
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.EmployeeAppraisal.APPRAISAL_REVIEWER_HAS_REVIEWS
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.KnowledgeBaseComments
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.NewsBanners.BANNER_PUBLISHED
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.NewsBanners.NEWS_ITEM_PUBLISHED
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.NewsComments
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.QuestionsAnswers
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.SupervisorDashboard
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.SupervisorRequests.SUPERVISOR_COURSE_INVITATION
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.SupervisorRequests.SUPERVISOR_REQUESTS_APPROVED
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.SupervisorRequests.SUPERVISOR_REQUESTS_REJECTED
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.SupervisorRequests.SUPERVISOR_REQUEST_APPROVED
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.SupervisorRequests.SUPERVISOR_REQUEST_REJECTED
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType.SupervisorRequests.SUPERVISOR_TRAINING_INVITATION
import com.torleno.islearn.feature_push_notifications_impl.domain.accountId
import com.torleno.islearn.feature_push_notifications_impl.domain.answerId
import com.torleno.islearn.feature_push_notifications_impl.domain.authorFirstName
import com.torleno.islearn.feature_push_notifications_impl.domain.authorLastName
import com.torleno.islearn.feature_push_notifications_impl.domain.authorLogin
import com.torleno.islearn.feature_push_notifications_impl.domain.badges
import com.torleno.islearn.feature_push_notifications_impl.domain.certificateId
import com.torleno.islearn.feature_push_notifications_impl.domain.commentId
import com.torleno.islearn.feature_push_notifications_impl.domain.commentText
import com.torleno.islearn.feature_push_notifications_impl.domain.contentId
import com.torleno.islearn.feature_push_notifications_impl.domain.contentTitle
import com.torleno.islearn.feature_push_notifications_impl.domain.contentType
import com.torleno.islearn.feature_push_notifications_impl.domain.contentUidOrNull
import com.torleno.islearn.feature_push_notifications_impl.domain.courseUidOrNull
import com.torleno.islearn.feature_push_notifications_impl.domain.description
import com.torleno.islearn.feature_push_notifications_impl.domain.endDate
import com.torleno.islearn.feature_push_notifications_impl.domain.firstName
import com.torleno.islearn.feature_push_notifications_impl.domain.id
import com.torleno.islearn.feature_push_notifications_impl.domain.name
import com.torleno.islearn.feature_push_notifications_impl.domain.newsItemId
import com.torleno.islearn.feature_push_notifications_impl.domain.points
import com.torleno.islearn.feature_push_notifications_impl.domain.registrationId
import com.torleno.islearn.feature_push_notifications_impl.domain.replyAuthorFirstName
import com.torleno.islearn.feature_push_notifications_impl.domain.replyAuthorLastName
import com.torleno.islearn.feature_push_notifications_impl.domain.replyAuthorLogin
import com.torleno.islearn.feature_push_notifications_impl.domain.replyCommentId
import com.torleno.islearn.feature_push_notifications_impl.domain.replyCommentText
import com.torleno.islearn.feature_push_notifications_impl.domain.reviewId
import com.torleno.islearn.feature_push_notifications_impl.domain.rootCommentId
import com.torleno.islearn.feature_push_notifications_impl.domain.startDate
import com.torleno.islearn.feature_push_notifications_impl.domain.title
import com.torleno.islearn.feature_push_notifications_impl.domain.trainingId
import com.torleno.islearn.feature_push_notifications_impl.domain.trainingTitle
import com.torleno.islearn.feature_push_notifications_impl.domain.userId
import com.torleno.islearn.feature_push_notifications_impl.domain.userName
import com.torleno.islearn.feature_push_notifications_impl.domain.userUid
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.achievements.CertificateEarnedNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.achievements.NewBadgesNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.achievements.NewPointsNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.birthday.BirthdayGreetingPushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.courseComments.CourseReviewCommentReplyNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.courseComments.CourseReviewReplyNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.employeeAppraisal.AppraisalReviewerHasBlankQuestionnairesPushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.employeeAppraisal.AppraisalReviewerHasReviewsPushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.knowledgeBase.KnowledgeBaseCommentsReplyNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.newsBanners.BannerPublishedNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.newsBanners.NewsPublishedNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.newsComments.NewsCommentsReplyNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.pulse.NewPulseSurveyNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.questionsAnswers.CourseAnswerAdded
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.remark.NewRemarkTestNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorDashboard.SupervisorReminderPushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations.SupervisorCourseInvitationNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations.SupervisorRequestApprovedNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations.SupervisorRequestRejectedNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations.SupervisorRequestsApprovedNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations.SupervisorRequestsRejectedNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations.SupervisorTrainingInvitationNotification

import javax.inject.Inject

/**
 * Implements IPushNotificationFactory by dispatching on the resolved type. The three injected
 * factories each take the same extras plus the already resolved type, so they never parse
 * notification_type again themselves.
 */
class PushNotificationFactory @Inject constructor(
    private val defaultFactory: DefaultPushNotificationFactory,
    private val trainingsFactory: TrainingsPushNotificationFactory,
    private val onTheJobTrainingFactory: OnTheJobTrainingPushNotificationFactory,
) : IPushNotificationFactory {
    /**
     * The lookup is in the companion so callers can learn a message's type from its extras without
     * an instance of the factory and without building a notification.
     */
    companion object {
        /**
         * Bundle key whose string value names the notification type; its value is matched against
         * type names after upper-casing.
         */
        private const val NOTIFICATION_TYPE = "notification_type"

        /**
         * Upper-cases the raw value with Kotlin's locale-independent uppercase() and returns the
         * first entry of PushNotificationType.values() whose name is equal to it. For example,
         * "new_points" or "New_Points" both become "NEW_POINTS" and match the type with that name.
         * If the key is missing, getString gives null, the comparison never succeeds, and the
         * result is null.
         */
        fun getTypeOrNull(extras: Bundle): PushNotificationType? = PushNotificationType.values()
            .find { type -> type.name == extras.getString(NOTIFICATION_TYPE)?.uppercase() }
    }

    /**
     * Starts as an empty Bundle and is replaced with the incoming extras as the first step of
     * every create call. Within one call it refers to the same Bundle as extras.
     */
    private var mBundle = Bundle()

    /**
     * Builds exactly one notification per call from the given extras. The result depends only on
     * those extras, apart from the reassignment of mBundle.
     */
    override fun create(extras: Bundle): PushNotification {
        mBundle = extras
        // Missing or unknown types are handled as default notifications
        val notificationType = getTypeOrNull(extras) ?: DEFAULT

        // Used as the return expression with no else branch, so the compiler accepts this when
        // only if the branches cover every PushNotificationType. A newly added type fails to
        // compile until it gets a branch here or falls under one of the three is-checks. The
        // is-branches smart-cast the type to its group before passing it on.
        return when (notificationType) {
            is PushNotificationType.Default -> defaultFactory.create(extras, notificationType)
            is PushNotificationType.Trainings -> trainingsFactory.create(extras, notificationType)
            is PushNotificationType.OnTheJobTraining -> onTheJobTrainingFactory.create(extras, notificationType)
            // Each achievement notification carries the recipient userId plus the payload specific
            // to that achievement, read from its own extras key.
            Achievements.NEW_POINTS -> NewPointsNotification(
                userId = extras.userId,
                points = extras.points,
            )
            Achievements.NEW_BADGES -> NewBadgesNotification(
                userId = extras.userId,
                badges = extras.badges,
            )
            // The achievement title is taken from the contentTitle extra, and contentType is
            // passed through unchanged for the certificate notification.
            Achievements.CERTIFICATE_EARNED -> CertificateEarnedNotification(
                userId = extras.userId,
                achievementTitle = extras.contentTitle,
                certificateId = extras.certificateId,
                contentType = extras.contentType,
            )
            // Only the recipient userId is read for the blank questionnaires case. The reviews
            // case below also reads the appraisal title, which comes from the name extra.
            APPRAISAL_REVIEWER_HAS_BLANK_QUESTIONNAIRES -> AppraisalReviewerHasBlankQuestionnairesPushNotification(
                userId = extras.userId,
            )
            APPRAISAL_REVIEWER_HAS_REVIEWS -> AppraisalReviewerHasReviewsPushNotification(
                userId = extras.userId,
                appraisalTitle = extras.name,
            )
            // The course identifier comes from the contentId extra and the course name from
            // contentTitle.
            SUPERVISOR_COURSE_INVITATION -> SupervisorCourseInvitationNotification(
                userId = extras.userId,
                courseUid = extras.contentId,
                courseName = extras.contentTitle,
            )
            // Reads the training title, its id, the start and end dates and the registration id
            // from separate extras, alongside the recipient userId.
            SUPERVISOR_TRAINING_INVITATION -> SupervisorTrainingInvitationNotification(
                userId = extras.userId,
                onTheJobTrainingName = extras.trainingTitle,
                onTheJobTrainingId = extras.trainingId,
                startDate = extras.startDate,
                endDate = extras.endDate,
                registrationId = extras.registrationId,
            )
            // The approved and rejected single-request notifications read the same three extras.
            // The supervisor's name comes from the userName extra.
            SUPERVISOR_REQUEST_APPROVED -> SupervisorRequestApprovedNotification(
                userId = extras.userId,
                courseName = extras.contentTitle,
                supervisorName = extras.userName,
            )
            // For the plural variant, requestsCount is filled from the contentTitle extra, the
            // same key that the singular variants use for the course name.
            SUPERVISOR_REQUESTS_APPROVED -> SupervisorRequestsApprovedNotification(
                userId = extras.userId,
                requestsCount = extras.contentTitle,
            )
            SUPERVISOR_REQUEST_REJECTED -> SupervisorRequestRejectedNotification(
                userId = extras.userId,
                courseName = extras.contentTitle,
                supervisorName = extras.userName,
            )
            // userId is read through mBundle, which at this point holds the same Bundle as extras
            // because create assigned it on entry.
            SUPERVISOR_REQUESTS_REJECTED -> SupervisorRequestsRejectedNotification(
                userId = mBundle.userId,
                requestsCount = extras.contentTitle,
            )
            // News and banner notifications are addressed by accountId. The item's own id comes
            // from the generic id extra, and the news text comes from description.
            NEWS_ITEM_PUBLISHED -> NewsPublishedNotification(
                accountId = extras.accountId,
                newsId = extras.id,
                title = extras.title,
                text = extras.description
            )
            // A banner notification needs only the account and the banner id.
            BANNER_PUBLISHED -> BannerPublishedNotification(
                accountId = extras.accountId,
                bannerId = extras.id,
            )
            // A missing userUid becomes an empty string, because this notification takes a
            // non-null userUid. The parent comment is identified by the rootCommentId extra.
            NewsComments.NEWS_ITEM_COMMENT_REPLY -> NewsCommentsReplyNotification(
                userUid = extras.userUid ?: "",
                newsItemId = extras.newsItemId,
                parentCommentId = extras.rootCommentId,
                replyCommentId = extras.replyCommentId,
                replyCommentText = extras.replyCommentText,
                replyAuthorFirstName = extras.replyAuthorFirstName,
                replyAuthorLastName = extras.replyAuthorLastName,
                replyAuthorLogin = extras.replyAuthorLogin,
            )
            // userUid is passed as read, while a course uid that courseUidOrNull() cannot find is
            // replaced with an empty string. The answer's author name comes from userName, and the
            // question title from contentTitle.
            QuestionsAnswers.COURSE_ANSWER_ADDED -> CourseAnswerAdded(
                userUid = extras.userUid,
                userId = extras.userId,
                courseUid = extras.courseUidOrNull() ?: "",
                answerId = extras.answerId,
                authorName = extras.userName,
                questionTitle = extras.contentTitle,
            )
            // The greeting needs only the recipient's uid and first name.
            Birthday.HAPPY_BIRTHDAY -> BirthdayGreetingPushNotification(
                userUid = extras.userUid,
                firstName = extras.firstName
            )
            // A course review reply and a reply to a review comment read the same extras:
            // reviewId, commentId, commentText and the author fields. They differ only in which
            // constructor parameter the comment id and text fill.
            CourseComments.COURSE_REVIEW_REPLY -> CourseReviewReplyNotification(
                userUid = extras.userUid ?: "",
                courseUid = extras.courseUidOrNull() ?: "",
                courseReviewId = extras.reviewId,
                courseReviewReplyId = extras.commentId,
                courseReviewReplyText = extras.commentText,
                commentAuthorFirstName = extras.authorFirstName,
                commentAuthorLastName = extras.authorLastName,
                commentAuthorLogin = extras.authorLogin,
            )
            // A missing userUid or course uid becomes an empty string here as well, because both
            // constructor parameters are non-null.
            CourseComments.COURSE_REVIEW_COMMENT_REPLY -> CourseReviewCommentReplyNotification(
                userUid = extras.userUid ?: "",
                courseUid = extras.courseUidOrNull() ?: "",
                courseReviewId = extras.reviewId,
                courseReviewCommentId = extras.commentId,
                courseReviewCommentText = extras.commentText,
                commentAuthorFirstName = extras.authorFirstName,
                commentAuthorLastName = extras.authorLastName,
                commentAuthorLogin = extras.authorLogin,
            )
            // Pulse and Remark surveys are addressed only by account, and a missing accountId
            // becomes an empty string.
            PushNotificationType.Pulse.NEW_PULSE_SURVEY -> NewPulseSurveyNotification(
                accountId = extras.accountId ?: ""
            )
            PushNotificationType.Remark.NEW_REMARK_SURVEY -> NewRemarkTestNotification(
                accountId = extras.accountId ?: ""
            )
            // The reminder_type string is passed to Enum.valueOf without changing its case. A
            // value that does not exactly match a SupervisorReminderType constant name, or a
            // missing value, makes valueOf throw IllegalArgumentException out of create.
            SupervisorDashboard.SUPERVISOR_REMINDER -> SupervisorReminderPushNotification(
                userUid = extras.userUid ?: "",
                reminderType = SupervisorReminderType.valueOf(extras.getString("reminder_type") ?: "")
            )
            // Mirrors the news comment reply but adds the content title, and it takes the content
            // uid from contentUidOrNull(), falling back to an empty string when that returns null.
            KnowledgeBaseComments.KB_CONTENT_COMMENT_REPLY -> KnowledgeBaseCommentsReplyNotification(
                userUid = extras.userUid ?: "",
                contentUid = extras.contentUidOrNull() ?: "",
                contentTitle = extras.contentTitle,
                parentCommentId = extras.rootCommentId,
                replyCommentId = extras.replyCommentId,
                replyCommentText = extras.replyCommentText,
                replyAuthorFirstName = extras.replyAuthorFirstName,
                replyAuthorLastName = extras.replyAuthorLastName,
                replyAuthorLogin = extras.replyAuthorLogin,
            )
        }
    }
}
