package com.torleno.islearn.feature_account_api.domain.account

/**
 * Reloads the signed-in user's profile from the server (after an avatar upload, for one).
 */
interface IUserRepository {

    /** The signed-in user, as last stored. */
    val user: LearnUser

    fun requestProfileInfo()
}
