package com.torleno.islearn.feature_password_change_impl.di

/**
 * What the password change feature takes from the app component, which implements this interface. No class of
 * the feature names a member of it yet.
 */
interface IPasswordChangeDependencies
