package com.torleno.islearn.feature_password_reset_api

/**
 * Handles an app link that resets the password.
 */
interface IResetPasswordLinkHandler {

    /** @param accountUrl the account the link was sent from, when the link names it. */
    fun handle(token: String, accountUrl: String?)
}
