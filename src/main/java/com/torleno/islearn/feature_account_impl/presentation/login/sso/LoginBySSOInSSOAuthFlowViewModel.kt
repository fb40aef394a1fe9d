/*
 * Drives the password step of an SSO sign-in. onLoginClick raises isLoading, runs
 * LoginBySSOUseCase in viewModelScope, lowers isLoading again, and hands any outcome other than
 * Completed back through onRefused. onBackClick leaves through the navigator.
 */
package com.torleno.islearn.feature_account_impl.presentation.login.sso

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.domain.login.sso.LoginBySSOUseCase
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The basic login and password sign-in of an account that signs in by SSO. */
class LoginBySSOInSSOAuthFlowViewModel @Inject constructor(
    private val loginBySSOUseCase: LoginBySSOUseCase,
    private val navigator: IAccountNavigator,
) : ViewModel() {

    /**
     * Written only by onLoginClick; the UI reads it through the read-only isLoading view.
     */
    private val mutableIsLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> get() = mutableIsLoading

    fun onLoginClick(loginData: PasswordLoginData, onRefused: (LoginByPasswordRepoResult?) -> Unit) {
        mutableIsLoading.value = true
        viewModelScope.launch {
            val result = try {
                loginBySSOUseCase(loginData)
            } catch (e: DomainException) {
                // A DomainException becomes null, so onRefused(null) means the call failed, while
                // a non-null argument is any other non-Completed result of the use case.
                null
            }
            mutableIsLoading.value = false
            // On Completed nothing happens here. isLoading is cleared before onRefused runs, so
            // the caller reacts with the form already idle.
            if (result !is LoginByPasswordRepoResult.Completed) onRefused(result)
        }
    }

    fun onBackClick() = navigator.back()
}
