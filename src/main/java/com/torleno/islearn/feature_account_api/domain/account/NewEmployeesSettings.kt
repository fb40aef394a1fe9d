/*
 * Pairs the new employees switch with the profile form's state.
 */
package com.torleno.islearn.feature_account_api.domain.account

data class NewEmployeesSettings(
    val isEnabled: Boolean,
    val profileFormStatus: ProfileFormStatus
)
