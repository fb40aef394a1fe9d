/*
 * Maps sign-in status numbers to outcomes. SUCCESSFUL_LOGIN lets callers test for success, and
 * asException turns a failing status into a LearnAuthException carrying a DomainError.
 */
package com.torleno.islearn.feature_account_impl.domain.login

import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.LearnAuthException

/**
 * The server answers every sign-in request with a status number; the repository reads the ones
 * that need their own handling and turns the rest into an exception here.
 */
object LoginStatus {

    /** 1: signed in; 2: signed in, and the account lives at the server domain the answer names. */
    val SUCCESSFUL_LOGIN: Set<Int> = setOf(1, 2)

    private const val WRONG_CREDENTIALS = -1
    private const val ACCOUNT_NOT_FOUND = -2

    /**
     * Any status other than -1 and -2 becomes UNKNOWN_ERROR. For example, 3 gives UNKNOWN_ERROR,
     * while -2 gives ACCOUNT_URL_INCORRECT.
     */
    fun asException(status: Int): LearnAuthException = LearnAuthException(
        when (status) {
            WRONG_CREDENTIALS -> DomainError.CANT_LOGIN
            ACCOUNT_NOT_FOUND -> DomainError.ACCOUNT_URL_INCORRECT
            else -> DomainError.UNKNOWN_ERROR
        }
    )
}
