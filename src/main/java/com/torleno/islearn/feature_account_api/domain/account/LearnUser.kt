package com.torleno.islearn.feature_account_api.domain.account

/**
 * The signed-in user. accountUrl is the base address of the user's learning server, as read at
 * login; every request goes there.
 */
data class LearnUser(
    val accountUrl: String,
    val authorization: LearnAccountAuthorization,
)
