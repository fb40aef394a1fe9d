/*
 * The state changes the reducer understands; each maps to one branch of BirthdaysReducer.reduce.
 */
package com.torleno.islearn.feature_birthdays_impl.presentation

import com.torleno.islearn.feature_birthdays_impl.domain.Birthdays

sealed class BirthdaysResult {
    data class SetBirthdays(val birthdays: Birthdays) : BirthdaysResult()
    data class SetScreenType(val screenType: BirthdaysState.ScreenType) : BirthdaysResult()
    data class SelectTab(val position: Int) : BirthdaysResult()
    data class RemoveTabUnreadIndicator(val removeTabUnreadIndicator: List<TabState.Tab>) : BirthdaysResult()
}
