/*
 * Tests the UrlUtils helpers that encode query values, extract an ASCII host and trim URL paths.
 */
package com.torleno.islearn.coreutils.url

import org.junit.Assert.assertEquals
import org.junit.Test

class UrlUtilsTest {

    @Test
    fun encodeKeepsQueryValuesWhole() {
        // Space becomes %20, not +. The characters &, #, = and + are escaped so a value can't
        // break up a query. Non-ASCII text is percent-encoded as its UTF-8 bytes.
        assertEquals("a%20b%26c%23d%3De", UrlUtils.encodeURL("a b&c#d=e"))
        assertEquals("user%2Bname%40mail.com", UrlUtils.encodeURL("user+name@mail.com"))
        assertEquals("%D0%BC%D0%B8%D1%80", UrlUtils.encodeURL("мир"))
    }

    @Test
    fun domainNameIsTheAsciiHostWhateverTheUserTyped() {
        // Scheme, port, path and query are dropped and the host is lowercased. A non-ASCII host is
        // converted to its Punycode form.
        assertEquals("company.example.com", UrlUtils.getEncodedDomainName("https://Company.example.com/"))
        assertEquals("company.example.com", UrlUtils.getEncodedDomainName("company.example.com:8443/login?x=1"))
        assertEquals("xn--80akhbyknj4f.xn--p1ai", UrlUtils.getEncodedDomainName("http://испытание.рф"))
    }

    @Test
    fun trailingSlashesAndLastPathSegment() {
        assertEquals("https://host/path", UrlUtils.removeLastSlashes("https://host/path///"))
        assertEquals("https://host", UrlUtils.removeLastSlashes("https://host"))
        // Query and fragment are dropped before the last segment is taken. A trailing slash gives
        // the segment before it, and a bare host gives an empty string.
        assertEquals("report.pdf", UrlUtils.getLastBitFromUrl("https://host/files/report.pdf?token=1#p2"))
        assertEquals("files", UrlUtils.getLastBitFromUrl("https://host/files/"))
        assertEquals("", UrlUtils.getLastBitFromUrl("https://host"))
    }
}
