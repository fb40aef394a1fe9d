/*
 * The account's three birthday switches: greetings, the widget and custom cards.
 */
package com.torleno.islearn.feature_account_api.domain.account

data class BirthdaySettings(
    val isCongratulationsEnabled: Boolean,
    val isWidgetEnabled: Boolean,
    val isCustomGreetingCardEnabled: Boolean
)
