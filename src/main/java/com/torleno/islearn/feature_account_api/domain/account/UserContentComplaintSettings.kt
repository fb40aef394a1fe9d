package com.torleno.islearn.feature_account_api.domain.account

/**
 * Whether users may complain about content, and the longest complaint text allowed.
 */
data class UserContentComplaintSettings(
    val isEnabled: Boolean,
    val maxComplaintSize: Long
)
