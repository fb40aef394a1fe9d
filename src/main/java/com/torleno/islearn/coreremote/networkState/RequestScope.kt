/*
 * Every read goes to the provider, so a request built after a sign-in change names the new user.
 */
package com.torleno.islearn.coreremote.networkState

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/**
 * What a request block inside RequestWrapper can read: the current user, under both names the
 * gateways use for it (`user` and `getUser()`), read when the block runs.
 */
class RequestScope internal constructor(private val userProvider: IUserProvider) {

    /**
     * Renames the property's JVM getter, which would otherwise clash with the explicit getUser()
     * below.
     */
    @get:JvmName("currentUser")
    val user: LearnUser
        get() = userProvider.user

    fun getUser(): LearnUser = userProvider.user
}
