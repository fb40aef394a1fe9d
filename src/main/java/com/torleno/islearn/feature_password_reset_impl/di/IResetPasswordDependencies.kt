package com.torleno.islearn.feature_password_reset_impl.di

/**
 * What the password reset feature takes from the app component, which implements this interface. No class of
 * the feature names a member of it yet.
 */
interface IResetPasswordDependencies
