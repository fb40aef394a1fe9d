/*
 * Checks error messages from string resources. Every DomainError yields non-empty text, and
 * NO_INTERNET and NOTIFY_NO_INTERNET share the same message. Every other error has a message of
 * its own.
 */
package com.torleno.islearn.corefeature.error

import com.torleno.islearn.coredomain.model.consts.DomainError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorStringsTest {

    @Test
    fun everyDomainErrorHasItsOwnMessageAndOfflineReadsTheSameEitherWay() {
        val strings = ErrorStrings(RuntimeEnvironment.getApplication().resources)
        val messages = DomainError.entries.associateWith { strings.get(it) }

        assertEquals(messages[DomainError.NO_INTERNET], messages[DomainError.NOTIFY_NO_INTERNET])
        // The two offline errors collapse into one message, giving entries minus one distinct
        // values; any further shared message would make the set smaller.
        assertEquals(
            "each error other than the two offline ones is worded apart",
            DomainError.entries.size - 1,
            messages.values.toSet().size,
        )
        messages.values.forEach { assertNotEquals("", it) }
    }
}
