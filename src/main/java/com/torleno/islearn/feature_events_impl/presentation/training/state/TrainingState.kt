/*
 * Holds the immutable state of a training detail screen in one data class, with nested enums and
 * sealed types for the loading state, screen kind, enrollment info, footer, attendance group and
 * warning dialog. Every field has a default, so TrainingState() gives an empty, LOADING state with
 * every optional region hidden. Updates are made with copy, changing only the fields involved.
 */
package com.torleno.islearn.feature_events_impl.presentation.training.state

import com.torleno.islearn.feature_events_api.organizer.Organizer
import com.torleno.islearn.feature_events_api.types.TrainingType
import com.torleno.islearn.feature_events_impl.domain.enrollment.TrainingEnrollment
import com.torleno.islearn.feature_events_impl.domain.session.SessionId
import com.torleno.islearn.feature_events_impl.domain.training.TrainingId
import com.torleno.islearn.feature_events_impl.domain.webinar.CalendarData
import java.util.ArrayList

/**
 * Data class equality covers every field, so two states are equal only if all nested values
 * compare equal too. availableSessions defaults to a new empty ArrayList exposed as a read-only
 * List, while enrollments and currentEnrollment default to null.
 */
data class TrainingState(
    val trainingId: TrainingId = TrainingId(""),
    val type: TrainingType? = null,
    val title: String = "",
    val dateTime: String = "",
    val description: String? = null,
    val isDescriptionExpanded: Boolean = false,
    val infoText: String = "",
    val enrolledSession: SessionState? = null,
    val availableSessions: List<SessionState> = ArrayList(),
    val isRefreshing: Boolean = false,
    val loadingDataState: LoadingDataState = LoadingDataState.LOADING,
    val screenType: ScreenType = ScreenType.CATALOG_TRAINING,
    val organizer: Organizer? = null,
    val isSessionChangeDialogOpen: Boolean = false,
    val byRequest: Boolean = false,
    val awardsCertificate: Boolean = false,
    val coverImageUrl: String? = null,
    val enrollments: List<TrainingEnrollment>? = null,
    val currentEnrollment: TrainingEnrollment? = null,
    val isMultiSessionScreen: Boolean = false,
    val isMultiMeetingsScreen: Boolean = false,
    val isEndedMeetingsShown: Boolean = false,
    val enrollmentInfoState: EnrollmentInfoState = EnrollmentInfoState.HiddenView,
    val footerState: FooterState = FooterState.HIDDEN,
    val isPrimeButtonRefreshing: Boolean = false,
    val isSecondaryButtonRefreshing: Boolean = false,
    val calendarDate: CalendarData? = null,
    val isChooseSessionInfoVisible: Boolean = false,
    val courseGroupState: SessionState.CourseGroupState = SessionState.CourseGroupState.Hidden,
    val attendedGroupState: AttendedGroupState = AttendedGroupState.HIDDEN,
    val isTeamLearningEnabled: Boolean = false,
    val status: String = "",
    val warningDialogState: WarningDialogState = WarningDialogState.Hidden,
    val isPublicProfileIsEnabled: Boolean = false,
    val userIsOrganizer: Boolean = false
) {

    // HIDDEN is the default, and the other five values name an attendance outcome, some also
    // marked as locked.
    enum class AttendedGroupState {
        HIDDEN, OVERDUE_AND_LOCKED, ATTENDED_AND_LOCKED, NOT_ATTENDED_AND_LOCKED, ATTENDED, NOT_ATTENDED
    }

    enum class LoadingDataState {
        LOADING, SHOW_DATA
    }

    enum class ScreenType {
        CATALOG_TRAINING, ENROLLED_TRAINING, COURSE_TRAINING
    }

    // The three visible variants carry a title and text and are plain classes, so they compare by
    // identity. Two CanEnroll("a", "b") instances are unequal, which makes otherwise identical
    // TrainingState copies unequal. HiddenView is a singleton and carries nothing.
    sealed class EnrollmentInfoState {
        class CanEnroll(val title: String, val text: String) : EnrollmentInfoState()
        class CanChoose(val title: String, val text: String) : EnrollmentInfoState()
        class CanRequest(val title: String, val text: String) : EnrollmentInfoState()
        object HiddenView : EnrollmentInfoState()
    }

    enum class FooterState {
        HIDDEN,
        CAN_CONFIRM,
        CAN_CHANGE_SESSION,
        CAN_CHANGE_SESSION_AND_SELF_UNENROLL,
        CAN_UNENROLL,
        ALREADY_ENROLLED,
        CAN_JOIN
    }

    // Visible is a data class, so two dialogs for the same sessionId and Type are equal. Hidden is
    // the default singleton.
    sealed interface WarningDialogState {
        object Hidden : WarningDialogState
        data class Visible(val sessionId: SessionId, val type: Type) : WarningDialogState

        enum class Type {
            CHOOSE,
            REQUEST,
            ENROLL
        }
    }
}
