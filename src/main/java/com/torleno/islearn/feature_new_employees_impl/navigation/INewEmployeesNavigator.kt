/*
 * Implemented by the host app and handed in through the feature's dependencies.
 */
package com.torleno.islearn.feature_new_employees_impl.navigation

/** Where the new employees screens lead: the gallery over the list, and a colleague's public profile. */
interface INewEmployeesNavigator {
    fun openNewEmployeesGallery()

    fun openPublicProfile(employeeId: String)
}
