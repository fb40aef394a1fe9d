/*
 * Checks that RemoteExceptionHandler turns the outcome of a request into a DomainException that
 * carries a DomainError. Offline gives NO_INTERNET without running the request at all. A route the
 * server refuses gives UNKNOWN_ERROR. A DomainException thrown by the request passes through with
 * its own error. A server that can't be reached gives NO_INTERNET. A LearningServer with one
 * account answers the BasicApi requests.
 */
package com.torleno.islearn.coreremote.exceptions

import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class RemoteExceptionHandlerTest {

    /**
     * Runs the handler and returns the error of the DomainException it throws. If the handler
     * returns normally, fail ends the test; the throw after it is never reached and is there only
     * so the function type-checks as returning DomainError.
     */
    private fun errorOf(isOffline: Boolean, request: () -> Any): DomainError {
        try {
            RemoteExceptionHandler(isOffline, request)
        } catch (e: DomainException) {
            return e.error
        }
        fail("no DomainException")
        throw AssertionError()
    }

    @Test
    fun failedRequestsBecomeDomainErrors() {
        val server = LearningServer().start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        val user = testUser(server.baseUrl, LearnAccountAuthorization.Classic("ann", "md5"))
        var sent = false

        assertEquals(DomainError.NO_INTERNET, errorOf(isOffline = true) { sent = true })
        // The offline check comes before the request lambda is called, so the lambda never sets
        // sent.
        assertEquals(false, sent)
        // Refused by the server: not a connection problem.
        assertEquals(DomainError.UNKNOWN_ERROR, errorOf(false) { BasicApi.get(Unit::class.java, user, "no/such/route") })
        // A DomainException from the request keeps its error.
        assertEquals(DomainError.CANT_LOGIN, errorOf(false) { throw DomainException(DomainError.CANT_LOGIN) })

        // Once the server is stopped the same refused route can't connect at all, and that must
        // map to NO_INTERNET instead of the UNKNOWN_ERROR it gave above.
        server.stop()
        assertEquals(DomainError.NO_INTERNET, errorOf(false) { BasicApi.get(Unit::class.java, user, "no/such/route") })
    }
}
