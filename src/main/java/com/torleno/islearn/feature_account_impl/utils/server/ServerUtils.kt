/*
 * Normalizes account server addresses typed by users before they are used as URLs.
 */
package com.torleno.islearn.feature_account_impl.utils.server

/**
 * Account addresses as users type them: often a bare host, sometimes with trailing slashes.
 */
object ServerUtils {

    private const val DEFAULT_SCHEME = "https://"

    /** A bare host gets the secure scheme; an address that names its scheme keeps it. */
    @JvmStatic
    fun initBaseUrl(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.contains("://")) trimmed else DEFAULT_SCHEME + trimmed
    }

    @JvmStatic
    fun removeLastSlashes(url: String): String = url.trimEnd('/')
}
