package com.torleno.islearn.feature_account_impl.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corefeature.error.ErrorStrings
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings
import com.torleno.islearn.feature_account_impl.domain.login.RecoverPasswordUseCase
import com.torleno.islearn.feature_account_impl.domain.login.ShowRecaptchaUseCase
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordUseCase
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.domain.login.oidc.AppAuthOidcAuthService
import com.torleno.islearn.feature_account_impl.domain.login.oidc.LoginByOidcUseCase
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeUseCase
import com.torleno.islearn.feature_account_impl.domain.login.sso.LoginBySSOUseCase
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdResultCodeUseCase
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.repository.PreviousAuthDataStorage
import com.torleno.islearn.feature_account_impl.repository.ResetPasswordFeatureToggle
import com.torleno.islearn.feature_account_impl.ui.login.ErrorMapper
import com.torleno.islearn.feature_password_reset_api.IResetPasswordFragmentProvider
import com.torleno.islearn.feature_terms_of_use_api.domain.ICheckAcceptanceOfTermsOfUseUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The password sign-in screen. A completed sign-in is remembered among the previous accounts;
 * the use case then leads into the app. A captcha the account asks for is shown and the sign-in
 * is sent again with its token.
 */
class LoginViewModel @Inject constructor(
    initialState: LoginState,
    private val resetPasswordFragmentProvider: IResetPasswordFragmentProvider,
    private val errorMapper: ErrorMapper,
    private val recoverPasswordUseCase: RecoverPasswordUseCase,
    private val loginByPasswordUseCase: LoginByPasswordUseCase,
    private val loginBySSOUseCase: LoginBySSOUseCase,
    private val requestCodeUseCase: RequestCodeUseCase,
    private val navigator: IAccountNavigator,
    private val checkAcceptanceOfTermsOfUseUseCase: ICheckAcceptanceOfTermsOfUseUseCase,
    private val termsOfUseStringProvider: ITermsOfUseStringProvider,
    private val resetPasswordFeatureToggle: ResetPasswordFeatureToggle,
    private val oidcAuthService: AppAuthOidcAuthService,
    private val loginByOidcUseCase: LoginByOidcUseCase,
    private val errorStrings: ErrorStrings,
    private val loginByYandexIdResultCodeUseCase: LoginByYandexIdResultCodeUseCase,
    private val previousAuthDataStorage: PreviousAuthDataStorage,
    private val showRecaptchaUseCase: ShowRecaptchaUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<LoginState> get() = mutableState

    fun init(settings: LoginSettings) {
        if (mutableState.value.settings == null) mutableState.value = mutableState.value.copy(settings = settings)
    }

    fun onLoginChanged(login: String) {
        mutableState.value = mutableState.value.copy(login = login, error = null)
    }

    fun onPasswordChanged(password: String) {
        mutableState.value = mutableState.value.copy(password = password, error = null)
    }

    fun onLoginClick(captchaToken: String? = null) {
        val current = mutableState.value
        val settings = current.settings ?: return
        if (current.isLoading) return
        mutableState.value = current.copy(isLoading = true, error = null)
        viewModelScope.launch {
            val error = try {
                val result = loginByPasswordUseCase(PasswordLoginData(settings.accountUrl, current.login, current.password), captchaToken)
                when (result) {
                    is LoginByPasswordRepoResult.Completed -> {
                        previousAuthDataStorage.add(settings.accountUrl)
                        null
                    }
                    is LoginByPasswordRepoResult.NeedCaptchaConfirmation -> {
                        showRecaptchaUseCase(result.siteKey)
                        null
                    }
                    is LoginByPasswordRepoResult.RequireSecurityCode -> null
                    else -> errorMapper.map(result)
                }
            } catch (e: DomainException) {
                errorStrings.get(e.error)
            } catch (e: Exception) {
                errorStrings.get(DomainError.UNKNOWN_ERROR)
            }
            mutableState.value = mutableState.value.copy(isLoading = false, error = error)
        }
    }

    fun onRecoverPasswordClick() {
        val settings = mutableState.value.settings ?: return
        recoverPasswordUseCase(settings.accountUrl)
    }
}
