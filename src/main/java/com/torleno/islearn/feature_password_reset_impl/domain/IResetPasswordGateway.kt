package com.torleno.islearn.feature_password_reset_impl.domain

/** The learning server's password reset, reached by a link's token. Calls block and throw on a failed connection. */
interface IResetPasswordGateway {
    /** The login the link resets, or null when the server no longer honours the token. */
    fun checkLink(accountUrl: String, token: String): String?

    /** @return false when the server refused the token (spent or never sent). */
    fun resetPassword(accountUrl: String, token: String, md5Password: String): Boolean
}
