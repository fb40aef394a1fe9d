package com.torleno.islearn.feature_password_reset_api

/**
 * Handles an app link that resets the password.
 */
interface IResetPasswordLinkHandler
