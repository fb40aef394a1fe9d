/*
 * Navigation key for personal info. Being a data class, two keys with the same mode are equal.
 */
package com.torleno.islearn.feature_profile_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_profile_impl.ui.personalInfo.PersonalInfoFragment

/**
 * The signed-in user's personal info; [isEditMode] opens it for editing.
 */
data class PersonalInfoScreen(
    val isEditMode: Boolean
) : Screen {
    /**
     * Makes a new fragment on each call, with the mode in its arguments.
     */
    override val fragmentFactory: () -> Fragment = { PersonalInfoFragment.newInstance(isEditMode) }
}
