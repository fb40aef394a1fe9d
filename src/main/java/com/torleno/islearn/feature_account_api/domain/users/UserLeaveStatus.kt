package com.torleno.islearn.feature_account_api.domain.users

import org.threeten.bp.ZonedDateTime

/**
 * A user's leave: its type and dates (an open end when [endDate] is null), whether others may see
 * it, and whether it is still ahead.
 */
data class UserLeaveStatus(
    val type: UserLeaveStatusType,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime?,
    val isVisible: Boolean,
    val isPlanned: Boolean
)
