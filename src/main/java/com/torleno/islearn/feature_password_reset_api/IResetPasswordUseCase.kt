package com.torleno.islearn.feature_password_reset_api

/**
 * Asks the server to send a password reset link.
 */
interface IResetPasswordUseCase
