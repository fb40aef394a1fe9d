/*
 * Called as a function; it suspends, so it needs a coroutine.
 */
package com.torleno.islearn.feature_account_api.domain.account

/**
 * Makes a signed-in user the current one.
 */
interface IApplyUserUseCase {

    suspend operator fun invoke(user: LearnUser)
}
