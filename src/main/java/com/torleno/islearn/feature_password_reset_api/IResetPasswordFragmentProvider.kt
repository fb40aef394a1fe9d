package com.torleno.islearn.feature_password_reset_api

/**
 * Builds the password reset screen for the login flow.
 */
interface IResetPasswordFragmentProvider
