/*
 * Keeps per-user account flags and a leave status in properties backed by DelegatesExt.preference,
 * each under its own companion-object key with a false or empty-string default. The five Boolean
 * flags map directly onto delegated properties. The leave status has no storage of its own: its
 * getter assembles a UserLeaveStatus from five private delegated fields, and its setter splits one
 * back into them, writing dates as server date-time strings. clear() writes every default back,
 * using the leaveStatus setter with null to reset the five leave fields.
 */
package com.torleno.islearn.feature_account_impl.storage

import android.content.Context

import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils.asServerDateTime
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType

import ispring.islearn.core_dagger2.FeatureScope

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

@FeatureScope
class UserPreferencesStorage @Inject constructor(context: Context) : IUserPreferencesStorage {

    override var isJobTrainingObserver: Boolean by
        DelegatesExt.preference(context, IS_JOB_TRAINING_OBSERVER_PREFERENCES_KEY, false)

    override var hasJobTrainingSessions: Boolean by
    DelegatesExt.preference(context, HAS_JOB_TRAINING_SESSIONS_PREFERENCES_KEY, false)

    override var hasRemarkTestsEnrolled: Boolean by
        DelegatesExt.preference(
            context,
            HAS_REMARK_TESTS_ENROLLED_PREFERENCES_KEY,
            false
        )

    override var canCreateGroupChatFromMessenger: Boolean by
    DelegatesExt.preference(context, CAN_CREATE_GROUP_CHAT_FROM_MESSENGER_KEY, false)

    override var canCreateGroupChatFromSupervisorDashboard: Boolean by
    DelegatesExt.preference(
        context,
        CAN_CREATE_GROUP_CHAT_FROM_SUPERVISOR_DASHBOARD_KEY,
        false
    )


    /**
     * After this, leaveStatus reads back as null, because the stored type becomes an empty string,
     * which valueOf rejects.
     */
    override fun clear() {
        isJobTrainingObserver = false
        hasJobTrainingSessions = false
        hasRemarkTestsEnrolled = false
        leaveStatus = null
        canCreateGroupChatFromMessenger = false
        canCreateGroupChatFromSupervisorDashboard = false
    }

    override var leaveStatus: UserLeaveStatus?
        get() {
            // An empty or unrecognised stored name makes valueOf throw IllegalArgumentException.
            // runCatching turns that into null, so the whole status is reported absent whatever
            // the other four fields hold.
            val type = runCatching {
                UserLeaveStatusType.valueOf(mLeaveStatusType)
            }.getOrNull() ?: return null

            // A missing or unparsable start date falls back to the current time, so it can differ
            // on every read. endDate stays null in that case.
            return UserLeaveStatus(
                type = type,
                startDate = ZonedDateTimeUtils.parseZonedDateTime(mLeaveStatusStartDate) ?: ZonedDateTime.now(),
                endDate = ZonedDateTimeUtils.parseZonedDateTime(mLeaveStatusEndDate),
                isVisible = mIsLeaveStatusVisible,
                isPlanned = mIsLeaveStatusPlanned
            )
        }
        set(value) {
            // A null value resets all five fields to empty strings and false, the same defaults
            // their delegates declare.
            mLeaveStatusType = value?.type?.name ?: ""
            mLeaveStatusStartDate = value?.startDate?.asServerDateTime() ?: ""
            mLeaveStatusEndDate = value?.endDate?.asServerDateTime() ?: ""
            mIsLeaveStatusVisible = value?.isVisible ?: false
            mIsLeaveStatusPlanned = value?.isPlanned ?: false
        }

    /**
     * Holds a UserLeaveStatusType name, and the getter treats anything else as no leave status.
     */
    private var mLeaveStatusType: String by DelegatesExt.preference(context, LEAVE_STATUS_TYPE, "")

    private var mLeaveStatusStartDate: String by
        DelegatesExt.preference(context, LEAVE_STATUS_START_DATE, "")

    private var mLeaveStatusEndDate: String by
        DelegatesExt.preference(context, LEAVE_STATUS_END_DATE, "")

    private var mIsLeaveStatusVisible: Boolean by
        DelegatesExt.preference(context, IS_LEAVE_STATUS_VISIBLE, false)

    private var mIsLeaveStatusPlanned: Boolean by
        DelegatesExt.preference(context, IS_LEAVE_STATUS_PLANNED, false)

    private companion object {
        private const val IS_JOB_TRAINING_OBSERVER_PREFERENCES_KEY = "isJobTrainingObserver"
        private const val HAS_JOB_TRAINING_SESSIONS_PREFERENCES_KEY = "hasJobTrainingSessions"
        private const val HAS_REMARK_TESTS_ENROLLED_PREFERENCES_KEY = "hasRemarkTestsEnrolled"

        private const val LEAVE_STATUS_TYPE = "leaveStatusType"
        private const val LEAVE_STATUS_START_DATE = "leaveStatusStartDate"
        private const val LEAVE_STATUS_END_DATE = "leaveStatusEndDate"
        private const val IS_LEAVE_STATUS_VISIBLE = "isLeaveStatusVisible"
        private const val IS_LEAVE_STATUS_PLANNED = "isLeaveStatusPlanned"
        private const val CAN_CREATE_GROUP_CHAT_FROM_MESSENGER_KEY =
            "canCreateGroupChatFromMessenger"
        private const val CAN_CREATE_GROUP_CHAT_FROM_SUPERVISOR_DASHBOARD_KEY =
            "canCreateGroupChatFromSupervisorDashboard"
    }
}
