/*
 * Signs a user in with the data a Yandex ID sign-in returned, through the user repository, then
 * applies that user before handing it back. The whole call, apply step included, blocks the
 * calling thread.
 */
package com.torleno.islearn.feature_account_impl.domain.login.yandexId

import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/** Signs in with the result code the Yandex ID page handed back. Blocking. */
class LoginByYandexIdResultCodeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val applyUserUseCase: IApplyUserUseCase,
    private val analyticsLogger: IAnalyticsLogger,
) {

    operator fun invoke(data: LoginByYandexIdData): LearnUser {
        val user = userRepository.login(data)
        // runBlocking makes this wait for the suspending apply step, so the user is already
        // applied when it is returned.
        runBlocking { applyUserUseCase(user) }
        return user
    }
}
