/*
 * The component reads each of these on demand and throws if one returns null.
 */
package com.torleno.islearn.feature_new_employees_impl.di

import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_new_employees_impl.navigation.INewEmployeesNavigator

/**
 * What the new employees feature takes from the host app; the app component implements it.
 */
interface INewEmployeesDependencies {

    /**
     * Read once, when the repository is first built.
     */
    val requestWrapper: RequestWrapper

    val avatarChangeFragmentProvider: IAvatarChangeFragmentProvider

    val insetsProvider: IInsetsProvider

    /**
     * Returned as the component's navigator.
     */
    val featureNavigator: INewEmployeesNavigator
}
