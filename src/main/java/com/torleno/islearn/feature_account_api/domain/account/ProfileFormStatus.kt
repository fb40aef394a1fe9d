/*
 * Stored settings keep one of these beside the new employees switch.
 */
package com.torleno.islearn.feature_account_api.domain.account

/**
 * Where a new employee's profile form stands, as the server reports it.
 */
enum class ProfileFormStatus {
    FILLED,
    UNFILLED,
    DISABLED
}
