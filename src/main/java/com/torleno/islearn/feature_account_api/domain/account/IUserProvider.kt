package com.torleno.islearn.feature_account_api.domain.account

/**
 * Gives the current user to code that may not hold it, such as the request wrapper.
 */
interface IUserProvider {
    fun getUser(): LearnUser
}
