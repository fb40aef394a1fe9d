/*
 * AuthFlow names a single sign-in flow, so a when over it needs only that one branch to be
 * exhaustive.
 */
package com.torleno.islearn.feature_account_impl.domain.login

/**
 * How a build of the app signs users in; a build for one company names its account address
 * itself (the build's ACCOUNT_URL) instead of asking for it.
 */
enum class AuthFlow {
    CLASSIC_WITH_PREDEFINED_URL,
}
