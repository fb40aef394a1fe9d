/*
 * Handles a parsed link that LinkHandler does not navigate itself, passing on only password reset
 * links.
 */
package com.torleno.islearn.feature_app_links_impl.domain

import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler
import javax.inject.Inject

/**
 * Links opened with no one signed in: only a password reset can be followed then.
 */
class UnauthenticatedLinkHandler @Inject constructor(
    private val resetPasswordLinkHandler: IResetPasswordLinkHandler,
) {

    /** @return whether the link was opened. */
    fun handle(link: Link, redirectDomain: String?): Boolean {
        if (link !is Link.ResetPassword) return false
        // The redirect domain from the link's domain= query goes along with the token, and is null
        // when the link has none.
        resetPasswordLinkHandler.handle(link.token, redirectDomain)
        return true
    }
}
