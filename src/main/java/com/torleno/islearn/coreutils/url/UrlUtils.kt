/*
 * String-level URL helpers that cut out the host and the last segment with plain substring steps
 * rather than a URL parser.
 */
package com.torleno.islearn.coreutils.url

import java.net.IDN
import java.net.URLEncoder

/**
 * String helpers for the account addresses users type in and the links the server sends.
 */
object UrlUtils {

    /**
     * Percent-encodes [value] as UTF-8 so it can stand in a query or a path; spaces become `%20`,
     * which both accept.
     */
    @JvmStatic
    fun encodeURL(value: String): String =
        URLEncoder.encode(value, Charsets.UTF_8.name()).replace("+", "%20")

    /** `https://host/path///` to `https://host/path`. */
    @JvmStatic
    fun removeLastSlashes(url: String): String = url.trimEnd('/')

    /**
     * The host of an account address, with or without scheme, port or path, in its ASCII form, so
     * an internationalised domain reaches the server as punycode.
     */
    @JvmStatic
    fun getEncodedDomainName(url: String): String {
        val withoutScheme = url.trim().substringAfter("://")
        val host = withoutScheme
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('@')
            .substringBefore(':')
        // toASCII throws IllegalArgumentException for a label it can't convert; lowercasing comes
        // last, so Example.com gives example.com.
        return IDN.toASCII(host, IDN.ALLOW_UNASSIGNED).lowercase()
    }

    /** The last path segment (a file name, mostly), without query or fragment; "" when none. */
    @JvmStatic
    fun getLastBitFromUrl(url: String): String {
        val path = url.substringBefore('#').substringBefore('?').trimEnd('/')
        if (!path.substringAfter("://").contains('/')) return ""
        return path.substringAfterLast('/')
    }
}
