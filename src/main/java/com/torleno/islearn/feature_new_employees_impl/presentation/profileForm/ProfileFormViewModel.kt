/*
 * Loads the profile form through GetProfileFormUseCase and sends the user's answer through
 * SendProfileFormUseCase, and exposes every outcome as one State flow for the fragment to render.
 * Nothing loads in the constructor, so init must be called first; load can be called again to
 * retry after a loadError. send guards itself by reading isSending and isSent before it launches
 * anything.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation.profileForm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.GetProfileFormUseCase
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileForm
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileFormDraft
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.SendProfileFormUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The profile form a new employee fills in: loaded once, then sent. An empty answer is not sent;
 * the form asks for it instead.
 */
class ProfileFormViewModel @Inject constructor(
    private val getProfileFormUseCase: GetProfileFormUseCase,
    private val sendProfileFormUseCase: SendProfileFormUseCase,
) : ViewModel() {

    /**
     * Load and send outcomes are kept apart: loadError concerns only fetching the form, sendError
     * only the last send, and nothing in this class sets isSent back to false once it is true.
     */
    data class State(
        val form: ProfileForm? = null,
        val loadError: ApiResult.ErrorType? = null,
        val isAboutMissing: Boolean = false,
        val isSending: Boolean = false,
        val sendError: ApiResult.ErrorType? = null,
        val isSent: Boolean = false,
    )

    private val mState = MutableStateFlow(State())
    val state: StateFlow<State> get() = mState

    /**
     * This is a plain field rather than part of State because it only blocks repeated init calls,
     * and it lives as long as the model.
     */
    private var isStarted = false

    /** Only the first call loads: the model outlives the view, which calls it again when recreated. */
    fun init() {
        if (isStarted) return
        isStarted = true
        load()
    }

    fun load() {
        // Clears the previous error first, so a retry does not keep showing the old failure while
        // it loads; the form is not cleared, so an already loaded form stays shown.
        mState.update { it.copy(loadError = null) }
        viewModelScope.launch {
            when (val result = getProfileFormUseCase()) {
                is ApiResult.Success -> mState.update { it.copy(form = result.data) }
                is ApiResult.Error -> mState.update { it.copy(loadError = result.errorType) }
            }
        }
    }

    fun send(about: String) {
        val current = mState.value
        // A tap during a send or after a successful one does nothing, so each draft goes out at
        // most once per success.
        if (current.isSending || current.isSent) return
        // Blank means empty or whitespace only: "   " sets isAboutMissing and sends nothing.
        if (about.isBlank()) {
            mState.update { it.copy(isAboutMissing = true) }
            return
        }
        mState.update { it.copy(isAboutMissing = false, isSending = true, sendError = null) }
        viewModelScope.launch {
            // The answer is trimmed before it is sent, so "  hi  " goes out as "hi".
            val result = sendProfileFormUseCase(ProfileFormDraft(about.trim()))
            mState.update {
                // On success sendError becomes null and isSent true; on error isSent stays false,
                // so the button can be tapped again.
                it.copy(isSending = false, isSent = result is ApiResult.Success, sendError = (result as? ApiResult.Error)?.errorType)
            }
        }
    }
}
