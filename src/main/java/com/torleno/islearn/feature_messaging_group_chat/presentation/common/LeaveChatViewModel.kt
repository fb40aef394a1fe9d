/*
 * Leaves a group chat from a confirmation dialog, with the chat id wrapped as ChatId and the use
 * case run in viewModelScope. Errors go to the inherited error display. On success the dialog is
 * closed and the caller's executor is then notified.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.LeaveChatUseCase
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class LeaveChatViewModel @Inject constructor (
    private val leaveChat: LeaveChatUseCase
): BaseDecisionDialogViewModel() {

    fun leaveChat(chatId: String, executor: ILeaveChatExecutor) {
        mIsLoading.value = true
        viewModelScope.launch {
            when (val res = leaveChat.invoke(ChatId(chatId))) {
                is ApiResult.Error -> {
                    mIsLoading.value = false
                    showError(res.errorType)
                }
                is ApiResult.Success -> {
                    mIsLoading.value = false
                    mEvent.value = ActionDialogEvent.Close
                    // Called only on success, after Close is set; the coroutine keeps a reference
                    // to the executor until the call returns.
                    executor.onLeaveChatSuccess()
                }
            }
        }
    }

}
