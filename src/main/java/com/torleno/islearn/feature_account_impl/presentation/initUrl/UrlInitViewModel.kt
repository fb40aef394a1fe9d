/*
 * Keeps the address screen's state and its DomainError in two StateFlows. On creation it loads
 * earlier account addresses into the state; typing stores the address and clears the error;
 * onNextClick checks the address on Dispatchers.IO through InitializeUrlUseCase and then opens the
 * account's sign-in or sets the error.
 */
package com.torleno.islearn.feature_account_impl.presentation.initUrl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.feature_account_impl.debug.DebugAccountUrlsProvider
import com.torleno.islearn.feature_account_impl.domain.login.init.InitializeUrlUseCase
import com.torleno.islearn.feature_account_impl.domain.login.oidc.LoginByOidcUseCase
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdResultCodeUseCase
import com.torleno.islearn.feature_account_impl.navigation.AboutAccountUrlScreen
import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator
import com.torleno.islearn.feature_account_impl.repository.FirebaseUrlDescriptionExperiment
import com.torleno.islearn.feature_account_impl.repository.PreviousAuthDataStorage
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_password_reset_api.IPasswordResetLinkErrorObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The first screen: checks the address typed with the account and opens its sign-in. Errors are
 * kept as [DomainError] in [errors] for the screen to word.
 */
class UrlInitViewModel @Inject constructor(
    initialState: UrlInitState,
    val urlDescriptionExperiment: FirebaseUrlDescriptionExperiment,
    private val abTestingEventLogger: IABTestingEventLogger,
    private val navigator: IUrlInitNavigator,
    private val initializeUrlUseCase: InitializeUrlUseCase,
    private val loginByOidcUseCase: LoginByOidcUseCase,
    private val previousAuthDataStorage: PreviousAuthDataStorage,
    private val analyticsLogger: IAnalyticsLogger,
    private val passwordResetLinkErrorObservable: IPasswordResetLinkErrorObservable,
    private val debugAccountUrlsProvider: DebugAccountUrlsProvider,
    private val loginByYandexIdResultCodeUseCase: LoginByYandexIdResultCodeUseCase,
) : ViewModel() {

    /**
     * Every change copies the latest value, so fields set elsewhere meanwhile are kept.
     */
    private val mutableState = MutableStateFlow(initialState)
    private val mutableErrors = MutableStateFlow<DomainError?>(null)

    val state: StateFlow<UrlInitState> get() = mutableState

    val errors: StateFlow<DomainError?> get() = mutableErrors

    val debugUrls: List<String> get() = debugAccountUrlsProvider.urls

    init {
        viewModelScope.launch {
            val urls = previousAuthDataStorage.getUrls()
            // The value is read again after loading, so an address typed before the list arrives
            // survives.
            mutableState.value = mutableState.value.copy(previousUrls = urls)
        }
    }

    fun onUrlChanged(url: String) {
        mutableState.value = mutableState.value.copy(url = url)
        // A refusal goes away as soon as the address changes.
        mutableErrors.value = null
    }

    fun onNextClick() {
        val current = mutableState.value
        // A tap during a check is ignored; isLoading is set before the launch, so a quick second
        // tap is already turned away.
        if (current.isLoading) return
        mutableState.value = current.copy(isLoading = true)
        mutableErrors.value = null
        viewModelScope.launch {
            // The address checked is the one captured at the tap, not any edit made during the
            // check.
            val result = withContext(Dispatchers.IO) { initializeUrlUseCase(current.url) }
            // Loading is cleared on the latest state, so edits made during the check are kept.
            mutableState.value = mutableState.value.copy(isLoading = false)
            when (result) {
                is InitializeUrlUseCase.Result.Login -> navigator.openLogin(result.settings)
                is InitializeUrlUseCase.Result.Error -> mutableErrors.value = result.error
                is InitializeUrlUseCase.Result.OpenIdConnect,
                is InitializeUrlUseCase.Result.YandexId -> mutableErrors.value = DomainError.UNKNOWN_ERROR
            }
        }
    }

    fun onPreviousUrlClick(url: String) {
        // The address is stored first because onNextClick reads it from the state; reversed, the
        // old address would be checked. During a running check the address still changes but no
        // new check starts.
        onUrlChanged(url)
        onNextClick()
    }

    fun onAboutAccountUrlClick() = navigator.openScreen(AboutAccountUrlScreen)
}
