/*
 * Its one flag is named gamificationIsEnabled rather than isEnabled.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * The stored gamification flag; [reset] clears it.
 */
interface IGamificationSettings {

    var gamificationIsEnabled: Boolean

    fun reset()
}
