/*
 * Sorts push notification kinds into one enum per category under a single sealed interface, so
 * callers can handle any kind through one type and still match on its category. Each enum supplies
 * the interface's name and ordinal from its own built-in properties, so no entry declares an
 * override. The companion's values() joins every category into one flat list in a fixed order.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

sealed interface PushNotificationType {

    val name: String
    /**
     * Ordinal counts only within one enum. Default.DEFAULT and Achievements.CERTIFICATE_EARNED are
     * both 0, so ordinal alone does not tell kinds from different categories apart.
     */
    val ordinal: Int

    /**
     * Default has 24 entries, and they come first in the combined list, at indices 0 to 23.
     */
    enum class Default : PushNotificationType {

        DEFAULT,

        COURSE_INVITATION,
        FOLDER_INVITATION,
        COURSE_ASSIGNMENT_DUE_DATE_REMINDER,
        COURSE_MANDATORY_DUE_DATE_PASSED,
        HOMEWORK_ATTEMPT_DECLINED,
        HOMEWORK_ATTEMPT_ACCEPTED,
        NEW_COURSES_AVAILABLE,
        LEARNING_PATH_INVITATION,
        CHAPTER_UNLOCKED,
        CHAPTER_RECOMMENDED_TIME_HAS_COME,
        LEARNING_PATH_ASSIGNMENT_DUE_DATE_REMINDER,
        CHAPTER_DUE_DATE_REMINDER,
        LEARNING_PATH_RECOMMENDED_DUE_DATE_PASSED,
        LEARNING_PATH_MANDATORY_DUE_DATE_PASSED,
        CATALOG_REQUEST_ACCEPTED,
        CATALOG_REQUEST_DECLINED,
        SINGLE_CONTENT_PURCHASED,
        LEARNING_PATH_PURCHASED,
        ASK_USER_FOR_COURSE_REVIEW,
        COURSE_STATUS_UPDATED,
        NEW_UNREAD_MESSAGE,
        COURSE_DUE_DATE_PASSED,
        NEW_EMPLOYEE_PROFILE_FORM
    }

    /**
     * Achievements comes right after Default in values(), so CERTIFICATE_EARNED sits at combined
     * index 24 while its own ordinal is 0.
     */
    enum class Achievements : PushNotificationType {

        CERTIFICATE_EARNED,
        NEW_POINTS,
        NEW_BADGES
    }

    /**
     * The blank lines only group meeting, webinar and later entries visually. Ordinals run on
     * without a break across them, from 0 to 26.
     */
    enum class Trainings : PushNotificationType {

        OFFLINE_MEETING_INVITATION,
        OFFLINE_EVENT_INVITATION,
        OFFLINE_MEETING_CHANGED,
        OFFLINE_EVENT_CHANGED,
        OFFLINE_MEETING_REMINDER,
        OFFLINE_EVENT_REMINDER,
        OFFLINE_MEETING_STARTED,
        OFFLINE_EVENT_STARTED,
        OFFLINE_MEETING_CANCELLED,
        OFFLINE_EVENT_CANCELLED,

        WEBINAR_INVITATION,
        WEBINAR_CHANGED,
        WEBINAR_REMINDER,
        WEBINAR_STARTED,
        WEBINAR_FINISHED,
        WEBINAR_DELETED,

        MEETING_INVITATION,
        MEETING_CHANGED,
        MEETING_REMINDER,
        SESSION_REMINDER,
        MEETING_CANCELLED,
        MEETING_STARTED,
        MEETING_ENROLLMENT_REQUEST_ACCEPTED,
        MEETING_ENROLLMENT_REQUEST_DECLINED,
        CERTIFICATE_FOR_TRAINING_EARNED,
        TRAINING_ENROLLED_NO_SESSION_SELECTED,
        TRAINING_REQUEST_APPROVED_WITH_ANOTHER_SESSION
    }

    enum class EmployeeAppraisal : PushNotificationType {

        APPRAISAL_REVIEWER_HAS_BLANK_QUESTIONNAIRES,
        APPRAISAL_REVIEWER_HAS_REVIEWS
    }

    enum class SupervisorRequests : PushNotificationType {

        SUPERVISOR_COURSE_INVITATION,
        SUPERVISOR_TRAINING_INVITATION,

        SUPERVISOR_REQUEST_APPROVED,
        SUPERVISOR_REQUESTS_APPROVED,

        SUPERVISOR_REQUEST_REJECTED,
        SUPERVISOR_REQUESTS_REJECTED
    }

    enum class NewsBanners : PushNotificationType {

        NEWS_ITEM_PUBLISHED,
        BANNER_PUBLISHED
    }

    enum class Birthday : PushNotificationType {

        HAPPY_BIRTHDAY
    }

    enum class OnTheJobTraining : PushNotificationType {

        JOB_TRAINING_SESSION_REGISTRATION,
        JOB_TRAINING_SESSION_REGISTRATION_REMINDER,
        JOB_TRAINING_SESSION_FINISHED,
        JOB_TRAINING_SESSION_CHANGED,
        JOB_TRAINING_SESSION_CANCELLED
    }

    enum class QuestionsAnswers : PushNotificationType {

        COURSE_ANSWER_ADDED
    }

    enum class NewsComments : PushNotificationType {

        NEWS_ITEM_COMMENT_REPLY
    }

    enum class CourseComments : PushNotificationType {

        COURSE_REVIEW_REPLY,
        COURSE_REVIEW_COMMENT_REPLY
    }

    enum class Pulse : PushNotificationType {

        NEW_PULSE_SURVEY
    }

    enum class Remark : PushNotificationType {

        NEW_REMARK_SURVEY
    }

    enum class SupervisorDashboard : PushNotificationType {

        SUPERVISOR_REMINDER
    }

    enum class KnowledgeBaseComments : PushNotificationType {

        KB_CONTENT_COMMENT_REPLY
    }

    /**
     * Because the interface is sealed, a when over PushNotificationType can match each enum class
     * exhaustively. values() still has to name every category by hand.
     */
    companion object {

        /**
         * A new list is built on each call, with categories in the order listed and entries in
         * declaration order. A new enum category is left out of this list unless a matching addAll
         * line is added.
         */
        fun values(): List<PushNotificationType> = buildList {
            addAll(Default.values())
            addAll(Achievements.values())
            addAll(Trainings.values())
            addAll(EmployeeAppraisal.values())
            addAll(SupervisorRequests.values())
            addAll(NewsBanners.values())
            addAll(Birthday.values())
            addAll(OnTheJobTraining.values())
            addAll(QuestionsAnswers.values())
            addAll(NewsComments.values())
            addAll(CourseComments.values())
            addAll(Pulse.values())
            addAll(Remark.values())
            addAll(SupervisorDashboard.values())
            addAll(KnowledgeBaseComments.values())
        }
    }
}
