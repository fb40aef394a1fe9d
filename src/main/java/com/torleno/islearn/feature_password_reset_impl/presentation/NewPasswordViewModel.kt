/*
 * Drives the new password screen. onSaveClick checks the two entries, sends the hashed password
 * with the link's token on the io context, and reports each outcome as a string resource event.
 * isSaving is set before the send and cleared after it, which keeps a second send from starting
 * meanwhile.
 */
package com.torleno.islearn.feature_password_reset_impl.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.feature_password_change_impl.R
import com.torleno.islearn.feature_password_reset_api.ResetPasswordData
import com.torleno.islearn.feature_password_reset_impl.domain.IResetPasswordGateway
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Whether the new password is on its way to the server. */
data class NewPasswordState(val isSaving: Boolean = false)

/**
 * Sets the password a reset link allows. The server keeps passwords as MD5, as it checks sign-ins,
 * so only the hash leaves the device. Once set, the account's sign-in screen opens, where the new
 * password is used.
 */
class NewPasswordViewModel(
    private val data: ResetPasswordData,
    private val gateway: IResetPasswordGateway,
    private val navigator: IAppNavigator,
    private val coroutineContextProvider: CoroutineContextProvider,
) : SingleStateViewModel<NewPasswordState, Int>(NewPasswordState()) {

    /** Events are the string resources of the message to show. */
    fun onSaveClick(newPassword: String, repeatedPassword: String) {
        // A tap while a save is running, or with an empty password, does nothing and shows no
        // message.
        if (currentState.isSaving || newPassword.isEmpty()) return
        // Mismatched entries show a message and send nothing. The comparison is exact, so "abc"
        // and "abc " count as different.
        if (newPassword != repeatedPassword) return message(R.string.password_are_not_equal)
        // Set before the launch, so a tap that arrives before the server answers stops at the
        // check above.
        modifyState { copy(isSaving = true) }
        viewModelScope.launch {
            val result = withContext(coroutineContextProvider.io) {
                // runCatching turns a thrown connection error into a failed Result, so it reaches
                // the when below and does not end the coroutine.
                runCatching { gateway.resetPassword(data.accountUrl, data.token, CryptoUtils.md5(newPassword)) }
            }
            // Cleared in every outcome, so the button comes back after a failure too.
            modifyState { copy(isSaving = false) }
            when {
                // Any thrown error is reported as no connection, whatever its cause.
                result.isFailure -> message(CoreR.string.no_internet_connection)
                // True means the server took the token and password. getOrThrow cannot throw here,
                // since the failure case is matched first.
                result.getOrThrow() -> {
                    message(R.string.your_password_was_changed)
                    // The success message is sent before the sign-in screen opens.
                    navigator.openUrlInit(data.accountUrl)
                }
                else -> message(CoreR.string.unknown_error)
            }
        }
    }

    private fun message(@StringRes text: Int) = event(text)
}
