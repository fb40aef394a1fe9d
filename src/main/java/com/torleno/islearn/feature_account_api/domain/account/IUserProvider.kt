/*
 * The properties give the current values for one-off reads; the flows serve code that must follow
 * later changes.
 */
package com.torleno.islearn.feature_account_api.domain.account

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user and the account's features, now and as they change.
 */
interface IUserProvider {

    val user: LearnUser

    val features: Features

    val userFlow: Flow<LearnUser>

    val featureFlow: Flow<Features>

    fun isAuthenticated(): Boolean
}
