/*
 * Mirrors the three BirthdaySettings flags as mutable properties, under the same names.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * The stored birthday flags; [reset] clears all three.
 */
interface IBirthdaysSettings {

    var isWidgetEnabled: Boolean

    var isCongratulationsEnabled: Boolean

    var isCustomGreetingCardEnabled: Boolean

    fun reset()
}
