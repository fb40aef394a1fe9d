package com.torleno.islearn.feature_public_profile_api.ui

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType

/**
 * Turns a leave status into what the profile and the supervisor dashboard show of it.
 */
interface IUserLeaveStatusUiMapper {
    /** The leave's name, as the org chart's leave status filter lists it. */
    fun title(type: UserLeaveStatusType): String
}
