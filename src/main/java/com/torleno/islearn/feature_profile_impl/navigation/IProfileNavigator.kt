/*
 * Lets the profile feature open settings and personal info without knowing the app's navigation.
 */
package com.torleno.islearn.feature_profile_impl.navigation

/** The screens the user's own profile opens, implemented by the app's navigation. */
interface IProfileNavigator {

    fun openSettings()

    fun openPersonalInfo()

    fun openPersonalInfoEdit()
}
