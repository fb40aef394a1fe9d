/*
 * Hashes text with MD5 and writes the 16 digest bytes as 32 lowercase hex characters; %02x prints
 * a negative byte unsigned, so -1 becomes ff.
 */
package com.torleno.islearn.coreutils.crypto

import java.security.MessageDigest

object CryptoUtils {

    /** Lowercase hex MD5 of the UTF-8 bytes, the form the login API expects for passwords. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
