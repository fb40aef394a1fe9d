/*
 * Server strings become these constants through IUserLeaveStatusMapper, which also writes them
 * back.
 */
package com.torleno.islearn.feature_account_api.domain.users

/**
 * Why a user is away. The names are stored, so they must not change.
 */
enum class UserLeaveStatusType {
    ABSENT,
    BUSINESS_TRIP,
    DAY_OFF,
    MATERNITY_LEAVE,
    SICK_LEAVE,
    STUDY_LEAVE,
    VACATION
}
