package com.torleno.islearn.feature_account_api.domain.account

/**
 * The page the account wants the app to open on, as the server names it.
 */
@JvmInline
value class StartPage(val value: String)
