/*
 * Runs the owner-change request for a chat and reports its outcome through the inherited loading
 * flag and dialog events.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

import androidx.lifecycle.viewModelScope

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ChangeOwnerUseCase

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import javax.inject.Inject

import kotlinx.coroutines.launch

internal class ChangeOwnerViewModel @Inject constructor(
    private val changeOwner: ChangeOwnerUseCase
) : BaseDecisionDialogViewModel() {

    /**
     * Loading is set before the launch, so the dialog shows progress at once. On either result,
     * loading is cleared before any event is sent.
     */
    fun changeOwner(chatId: String, memberId: String) {
        mIsLoading.value = true
        viewModelScope.launch {
            val result = changeOwner.invoke(ChatId(chatId), memberId)
            when (result) {
                is ApiResult.Error -> {
                    mIsLoading.value = false
                    showError(result.errorType)
                }
                is ApiResult.Success -> {
                    mIsLoading.value = false
                    // Success is announced first, then Close, so the notice is emitted before the
                    // dialog is dismissed.
                    mEvent.value = ActionDialogEvent.ShowSetOwnerSuccess
                    mEvent.value = ActionDialogEvent.Close
                }
            }
        }
    }
}
