/*
 * Counts every code request in the shared RefreshCodeAttemptsCountHolder, then hands the phone and
 * the optional captcha token to the repository and returns its result unchanged.
 */
package com.torleno.islearn.feature_account_impl.domain.login.phone

import com.torleno.islearn.feature_account_impl.domain.login.RefreshCodeAttemptsCountHolder
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase
import javax.inject.Inject

/** Asks the account to send a sign-in code to the phone typed; each ask is counted. Blocking. */
class RequestCodeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val analyticsLogger: IAnalyticsLogger,
    private val attemptsCountHolder: RefreshCodeAttemptsCountHolder,
    private val acceptTermsOfUseUseCase: IAcceptTermsOfUseUseCase,
) {

    operator fun invoke(loginData: PhoneLoginData, captchaToken: String?): RequestCodeRepoResult {
        // The count rises before the request, so a request that throws or is refused still counts;
        // the call blocks, and LoginViewModel runs it on Dispatchers.IO.
        attemptsCountHolder.count++
        return userRepository.requestCode(loginData, captchaToken)
    }
}
