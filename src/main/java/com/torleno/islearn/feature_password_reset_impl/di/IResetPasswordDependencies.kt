/*
 * Declares the one thing the reset feature needs from outside. It is read through
 * ResetPasswordDiCompanion.dependencies after init.
 */
package com.torleno.islearn.feature_password_reset_impl.di

import com.torleno.islearn.corefeature.navigation.IAppNavigator

/**
 * What the password reset feature takes from the app component, which implements this interface:
 * the navigator that opens the new password screen once a link's token checks out.
 */
interface IResetPasswordDependencies {
    val navigator: IAppNavigator
}
