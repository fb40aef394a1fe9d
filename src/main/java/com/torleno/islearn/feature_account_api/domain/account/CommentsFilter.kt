package com.torleno.islearn.feature_account_api.domain.account

/**
 * How far back comments may be filtered by date; null when the account sets no limit.
 */
data class CommentsFilter(
    val dateFilterRestrictionInDays: Long?
)
