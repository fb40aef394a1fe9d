package com.torleno.islearn.feature_public_profile_api.ui

import androidx.annotation.DrawableRes

/**
 * A leave status ready to show: its icon and its text.
 */
data class UserLeaveStatusUiData(
    @DrawableRes val icon: Int,
    val text: String
)
