/*
 * What the birthdays screen asks its store to do.
 */
package com.torleno.islearn.feature_birthdays_impl.presentation

sealed class BirthdaysAction {
    object Back : BirthdaysAction()
    object Refresh : BirthdaysAction()
    object SendReadBirthdays : BirthdaysAction()
    data class SelectTab(val position: Int) : BirthdaysAction()

    /** The list of [tab] has been seen down to [lastVisiblePosition]. */
    data class MarkAsRead(val tab: TabState.Tab, val lastVisiblePosition: Int) : BirthdaysAction()
    /**
     * Carries the colleague's user uid value, passed from the list row as a string.
     */
    data class OpenPublicProfile(val employeeId: String) : BirthdaysAction()
}
