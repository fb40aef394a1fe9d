/*
 * Mirrors NewEmployeesSettings, but the profile form status is stored under the shorter name
 * formStatus.
 */
package com.torleno.islearn.feature_account_api.domain.settings

import com.torleno.islearn.feature_account_api.domain.account.ProfileFormStatus

/**
 * The stored new employees flag and the state of the user's profile form; [reset] clears both.
 */
interface INewEmployeesSettings {

    var isEnabled: Boolean

    var formStatus: ProfileFormStatus

    fun reset()
}
