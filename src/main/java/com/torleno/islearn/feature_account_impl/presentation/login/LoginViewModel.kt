/*
 * Keeps the sign-in screen's LoginState in one StateFlow and funnels every request through load,
 * which runs one request at a time on viewModelScope and turns its returned or thrown refusal into
 * the state's error. Password sign-in, phone code request, code confirmation and resend each map
 * their result: a captcha opens through ShowRecaptchaUseCase, a code request is stored in
 * codeRequest, a success remembers the account address, and anything else becomes text through
 * ErrorMapper or ErrorStrings. The settings must be set through init before any sign-in action
 * does anything.
 */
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
import com.torleno.islearn.feature_account_impl.domain.login.phone.LoginByPhoneRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.PhoneLoginData
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeUseCase
import com.torleno.islearn.feature_account_impl.domain.login.sso.LoginBySSOUseCase
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.LoginBy2FARepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.ResendCodeRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdResultCodeUseCase
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.repository.PreviousAuthDataStorage
import com.torleno.islearn.feature_account_impl.repository.ResetPasswordFeatureToggle
import com.torleno.islearn.feature_account_impl.ui.login.ErrorMapper
import com.torleno.islearn.feature_password_reset_api.IResetPasswordFragmentProvider
import com.torleno.islearn.feature_terms_of_use_api.domain.ICheckAcceptanceOfTermsOfUseUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The password sign-in screen. A completed sign-in is remembered among the previous accounts;
 * the use case then leads into the app. A captcha the account asks for is shown and the sign-in
 * is sent again with its token. A sign-in the account confirms with a code (sent by e-mail after the
 * password, or to a phone the user types) asks for the code, which can be sent again.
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

    /**
     * Seeded from the injected state; every change copies the latest value, so fields set by one
     * step survive the next.
     */
    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<LoginState> get() = mutableState

    fun init(settings: LoginSettings) {
        // Only the first settings are kept; a later call, as when the screen is built again,
        // cannot switch the account.
        if (mutableState.value.settings == null) mutableState.value = mutableState.value.copy(settings = settings)
    }

    fun onLoginChanged(login: String) {
        // Typing clears any refusal shown, so a stale error does not outlive the input it was
        // about.
        mutableState.value = mutableState.value.copy(login = login, error = null)
    }

    fun onPasswordChanged(password: String) {
        mutableState.value = mutableState.value.copy(password = password, error = null)
    }

    fun onLoginClick(captchaToken: String? = null) {
        // Login and password are read at the tap; edits made while the request runs are not sent.
        val current = mutableState.value
        val settings = current.settings ?: return
        load {
            val result = loginByPasswordUseCase(PasswordLoginData(settings.accountUrl, current.login, current.password), captchaToken)
            when (result) {
                is LoginByPasswordRepoResult.Completed -> {
                    // Only a completed sign-in remembers the address, which later fills the
                    // address screen's earlier addresses.
                    previousAuthDataStorage.add(settings.accountUrl)
                    null
                }
                is LoginByPasswordRepoResult.NeedCaptchaConfirmation -> {
                    showRecaptchaUseCase(result.siteKey)
                    null
                }
                is LoginByPasswordRepoResult.RequireSecurityCode -> {
                    // The pending request keeps the login data the result returned, for confirming
                    // and resending later.
                    askForCode(CodeRequest.ByPassword(result.authSettings, result.loginData))
                    null
                }
                else -> errorMapper.map(result)
            }
        }
    }

    /** The account sends a sign-in code to [phone], which the user then types. */
    fun onLoginByPhoneClick(phone: String) {
        // Nothing happens without settings; the code request itself goes through requestPhoneCode.
        val settings = mutableState.value.settings ?: return
        load { requestPhoneCode(PhoneLoginData(settings.accountUrl, phone)) }
    }

    fun onCodeSubmit(code: String) {
        val request = mutableState.value.codeRequest ?: return
        // Both the pending request and the settings are needed; the address captured here is the
        // one remembered on success.
        val accountUrl = mutableState.value.settings?.accountUrl ?: return
        load {
            // Each branch yields whether the user is now signed in and the refusal ErrorMapper
            // gives for the result, Completed or Success included.
            val (signedIn, refusal) = when (request) {
                is CodeRequest.ByPassword -> loginByPasswordUseCase.confirmCode(request.loginData, code).let {
                    if (it is LoginBy2FARepoResult.NeedCaptchaConfirmation) showRecaptchaUseCase(it.siteKey)
                    // Out of attempts, the pending request is dropped while the refusal from the
                    // mapper is still shown.
                    if (it == LoginBy2FARepoResult.NoAttemptsLeft) askForCode(null)
                    (it is LoginBy2FARepoResult.Completed) to errorMapper.map(it)
                }
                is CodeRequest.ByPhone -> loginByPasswordUseCase.confirmCode(request.loginData, code).let {
                    if (it is LoginByPhoneRepoResult.NeedCaptchaConfirmation) showRecaptchaUseCase(it.siteKey)
                    if (it == LoginByPhoneRepoResult.NoAttemptsLeft) askForCode(null)
                    (it is LoginByPhoneRepoResult.Success) to errorMapper.map(it)
                }
            }
            if (signedIn) previousAuthDataStorage.add(accountUrl)
            refusal
        }
    }

    /** Another code, to the same place; the previous one is void then. */
    fun onResendCodeClick() {
        val request = mutableState.value.codeRequest ?: return
        val accountUrl = mutableState.value.settings?.accountUrl ?: return
        load {
            // A phone resend asks again through requestPhoneCode, so it is counted like a first
            // request; a password resend goes to the use case.
            when (request) {
                is CodeRequest.ByPhone -> requestPhoneCode(request.loginData)
                is CodeRequest.ByPassword -> when (val result = loginByPasswordUseCase.resendCode(request.loginData)) {
                    is ResendCodeRepoResult.ResendCompleted -> {
                        // Same login data, new settings, for example a fresh code length and
                        // resend delay from the server.
                        askForCode(request.copy(authSettings = result.authSettings))
                        null
                    }
                    is ResendCodeRepoResult.LoginCompleted -> {
                        // The server signed the user in instead of sending a code; the address is
                        // remembered as for any success.
                        previousAuthDataStorage.add(accountUrl)
                        null
                    }
                    is ResendCodeRepoResult.NeedCaptchaConfirmation -> {
                        showRecaptchaUseCase(result.siteKey)
                        null
                    }
                    ResendCodeRepoResult.UnknownError -> errorStrings.get(DomainError.UNKNOWN_ERROR)
                }
            }
        }
    }

    /**
     * Shared by the first request and its resends; the blocking use case runs on Dispatchers.IO
     * and never receives a captcha token here, and a Success replaces any pending request with one
     * for this phone.
     */
    private suspend fun requestPhoneCode(loginData: PhoneLoginData): String? =
        when (val result = withContext(Dispatchers.IO) { requestCodeUseCase(loginData, null) }) {
            is RequestCodeRepoResult.Success -> {
                askForCode(CodeRequest.ByPhone(result.authSettings, loginData))
                null
            }
            is RequestCodeRepoResult.NeedCaptchaConfirmation -> {
                // The captcha is shown and no refusal is returned.
                showRecaptchaUseCase(result.siteKey)
                null
            }
            is RequestCodeRepoResult.Error -> errorStrings.get(result.error)
            else -> errorMapper.map(result)
        }

    /** [request] null: back to the password, the code being void. */
    private fun askForCode(request: CodeRequest?) {
        // Only codeRequest changes; load later copies the latest state, so this survives the end
        // of the request.
        mutableState.value = mutableState.value.copy(codeRequest = request)
    }

    /** Runs one request of the screen at a time; what it returns (or throws) is the refusal shown. */
    private fun load(request: suspend () -> String?) {
        // A call while a request runs is dropped; isLoading is set before the launch, so even a
        // call right after is turned away.
        if (mutableState.value.isLoading) return
        // Clearing the error at the start keeps a previous refusal from showing during the new
        // request.
        mutableState.value = mutableState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            val error = try {
                request()
            } catch (e: DomainException) {
                // A DomainException shows the text for its own error; any other Exception shows
                // the generic one.
                errorStrings.get(e.error)
            } catch (e: Exception) {
                errorStrings.get(DomainError.UNKNOWN_ERROR)
            }
            // The latest state is copied, so a codeRequest set inside the request is kept; a null
            // result clears the error.
            mutableState.value = mutableState.value.copy(isLoading = false, error = error)
        }
    }

    fun onRecoverPasswordClick() {
        val settings = mutableState.value.settings ?: return
        // Needs settings like the rest but bypasses load, so it runs even while a request is
        // loading.
        recoverPasswordUseCase(settings.accountUrl)
    }
}
