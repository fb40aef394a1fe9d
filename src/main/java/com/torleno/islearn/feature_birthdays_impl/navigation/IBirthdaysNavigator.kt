/*
 * Where the birthdays screens can go: back, a colleague's profile, or a card page.
 */
package com.torleno.islearn.feature_birthdays_impl.navigation

import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

interface IBirthdaysNavigator {
    fun back()

    fun openPublicProfile(employeeId: EmployeeId)

    fun openGreetingCard(cardUrl: String)
}
