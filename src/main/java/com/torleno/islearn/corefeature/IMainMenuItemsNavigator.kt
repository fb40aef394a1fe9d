/*
 * Each call switches the main menu. openNews and openOnTheJobTraining return false when their
 * section did not open, and callers then skip what they would put on top of it.
 */
package com.torleno.islearn.corefeature

/**
 * Switches the main menu to one of its sections. Sections depend on the account's features, so
 * the calls whose section may be missing say whether it opened; what would be stacked on top of
 * it is skipped otherwise.
 */
interface IMainMenuItemsNavigator {

    fun openMessaging()

    fun openEmployeeAppraisal()

    fun openSupervisorDashboard(isNeedOpenRequestsTab: Boolean)

    fun openNews(): Boolean

    fun openPulse()

    fun openRemark()

    fun openOnTheJobTraining(): Boolean
}
