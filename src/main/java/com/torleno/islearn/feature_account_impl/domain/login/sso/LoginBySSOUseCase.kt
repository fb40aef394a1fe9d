package com.torleno.islearn.feature_account_impl.domain.login.sso

import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The basic sign-in of an account that signs in by SSO: its users' login and password, checked by
 * the account as a password sign-in; a completed one leads into the app.
 */
class LoginBySSOUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val applyUserUseCase: IApplyUserUseCase,
    private val navigator: IAccountNavigator,
    private val analyticsLogger: IAnalyticsLogger,
    private val acceptTermsOfUseUseCase: IAcceptTermsOfUseUseCase,
) {

    suspend operator fun invoke(loginData: PasswordLoginData): LoginByPasswordRepoResult {
        val result = withContext(Dispatchers.IO) { userRepository.login(loginData, null) }
        if (result is LoginByPasswordRepoResult.Completed) {
            applyUserUseCase(result.user)
            navigator.openMainMenu(null)
        }
        return result
    }
}
