/*
 * Runs the chat-deletion request and tells the caller-supplied executor on success. It reports
 * through the inherited loading flag and dialog events.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

import androidx.lifecycle.viewModelScope

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.DeleteChatUseCase

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import javax.inject.Inject

import kotlinx.coroutines.launch

internal class DeleteChatViewModel @Inject constructor(
    private val deleteChat: DeleteChatUseCase
) : BaseDecisionDialogViewModel() {

    /**
     * The executor is called only on success. On error it is left untouched, and showError picks
     * the message.
     */
    fun deleteChat(
        chatId: String,
        executor: IDeleteChatExecutor
    ) {
        mIsLoading.value = true
        viewModelScope.launch {
            val result = deleteChat.invoke(ChatId(chatId))
            when (result) {
                is ApiResult.Error -> {
                    mIsLoading.value = false
                    showError(result.errorType)
                }
                is ApiResult.Success -> {
                    mIsLoading.value = false
                    // The executor is notified after loading is cleared and before the success and
                    // Close events.
                    executor.onDeleteChatSuccess()
                    mEvent.value = ActionDialogEvent.ShowDeleteChatSuccess
                    mEvent.value = ActionDialogEvent.Close
                }
            }
        }
    }
}
