package com.torleno.islearn.feature_account_api.domain.account

/**
 * A user's id on the learning server.
 */
@JvmInline
value class UserUid(val value: String)
