/*
 * Callers branch on the two cases. Success carries the address the repository settled on, which
 * InitializeUrlUseCase passes on instead of the typed one.
 */
package com.torleno.islearn.feature_account_impl.domain.login.init

import com.torleno.islearn.coredomain.model.consts.DomainError

/** How the account at an address lets its users sign in, or why that could not be learned. */
sealed interface GetAuthMethodResult {

    /** [authMethod] as the server names it. */
    data class Success(val accountUrl: String, val authMethod: String) : GetAuthMethodResult

    data class Error(val error: DomainError) : GetAuthMethodResult
}
