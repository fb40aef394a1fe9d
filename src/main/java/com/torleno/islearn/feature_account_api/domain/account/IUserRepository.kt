/*
 * Reads go through user and userFlow; this interface changes the profile only by asking the server
 * again.
 */
package com.torleno.islearn.feature_account_api.domain.account

import kotlinx.coroutines.flow.Flow

/**
 * Reloads the signed-in user's profile from the server (after an avatar upload, for one).
 */
interface IUserRepository {

    /** The signed-in user, as last stored. */
    val user: LearnUser

    /** The signed-in user now and after each change of the profile. */
    val userFlow: Flow<LearnUser>

    /**
     * Returns nothing; the new profile reaches callers through userFlow.
     */
    fun requestProfileInfo()
}
