/*
 * The result of parsing a URL. LinkHandler acts only on Success and treats Error as not an app
 * link.
 */
package com.torleno.islearn.feature_app_links_impl.domain

/**
 * What a link parses to; [Success.redirectDomain] is the account a `domain=` query sends the link
 * to, null when the link has none.
 */
sealed interface LinkParserResult {

    data class Success(val link: Link, val redirectDomain: String?) : LinkParserResult

    /** The text is no URL, or a URL that names no screen of the app. */
    object Error : LinkParserResult
}
