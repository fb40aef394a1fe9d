package com.torleno.islearn.feature_public_profile_api.ui

/**
 * Turns a leave status into what the profile and the supervisor dashboard show of it.
 */
interface IUserLeaveStatusUiMapper
