/*
 * The call itself returns nothing. Success or failure is written to a state flow, and a later call
 * overwrites the earlier outcome.
 */
package com.torleno.islearn.feature_account_impl.domain.login.oidc

import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * Exchanges the code an OpenID Connect provider handed back for a signed-in user. One per
 * component: the service that receives the provider's answer and the screens waiting for it
 * share it, and the screens learn the outcome from [result].
 */
class LoginByOidcUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val applyUserUseCase: IApplyUserUseCase,
    private val analyticsLogger: IAnalyticsLogger,
) {

    /**
     * null means no attempt has finished yet. A StateFlow keeps only the latest value, so a screen
     * that subscribes late still sees it.
     */
    private val mutableResult = MutableStateFlow<Result<LearnUser>?>(null)

    val result: StateFlow<Result<LearnUser>?> get() = mutableResult

    operator fun invoke(loginData: OpenIdConnectLoginData) {
        // Every Exception, not only domain ones, is logged and stored as a failure, so invoke
        // itself never throws one. runBlocking holds this thread until the user is applied.
        mutableResult.value = try {
            val user = userRepository.login(loginData)
            runBlocking { applyUserUseCase(user) }
            Result.success(user)
        } catch (e: Exception) {
            analyticsLogger.log(e)
            Result.failure(e)
        }
    }
}
