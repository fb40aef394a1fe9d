package com.torleno.islearn.feature_account_impl.presentation.login

import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings

/**
 * What the sign-in screen shows: the account, what was typed, a sign-in on its way, a refusal, and
 * the code asked for while a sign-in waits for one.
 */
data class LoginState(
    val settings: LoginSettings? = null,
    val login: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val codeRequest: CodeRequest? = null,
)
