package com.torleno.islearn.feature_password_reset_api

/**
 * Lets the login screen learn that a password reset link could not be used.
 */
interface IPasswordResetLinkErrorObservable
