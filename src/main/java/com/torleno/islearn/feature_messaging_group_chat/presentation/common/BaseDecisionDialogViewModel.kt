/*
 * Base for decision dialog view models. It holds a loading flag as a state flow and a single-event
 * holder of ActionDialogEvent, which subclasses set while a request runs.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

import androidx.lifecycle.ViewModel

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

internal open class BaseDecisionDialogViewModel @Inject constructor(): ViewModel() {

    protected val mIsLoading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean>
        get() = mIsLoading

    protected val mEvent: SingleLiveEvent<ActionDialogEvent> = SingleLiveEvent()
    val event: SingleLiveEvent<ActionDialogEvent>
        get() = mEvent

    /**
     * Turns a failed request into an event. Only NoInternet gives ShowNoInternetError; every other
     * error type gives ShowServerError.
     */
    protected fun showError(error: ApiResult.ErrorType) {
        if (error == ApiResult.ErrorType.NoInternet) {
            mEvent.value = ActionDialogEvent.ShowNoInternetError
        } else {
            mEvent.value = ActionDialogEvent.ShowServerError
        }
    }
}
