/*
 * Deletes one chat message from a confirmation dialog. The raw string ids are wrapped as ChatId
 * and ChatMessageId, and the use case runs in viewModelScope. The outcome goes to the inherited
 * loading flag, error display and dialog event.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.DeleteMessageUseCase
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class DeleteMessageViewModel @Inject constructor (
    private val deleteMessage: DeleteMessageUseCase
): BaseDecisionDialogViewModel() {

    fun deleteMessage(chatId: String, messageId: String) {
        // Loading is set before the launch and cleared in each result branch, so it ends on both
        // success and error.
        mIsLoading.value = true
        viewModelScope.launch {
            when (val res = deleteMessage.invoke(ChatId(chatId), ChatMessageId(messageId))) {
                is ApiResult.Error -> {
                    mIsLoading.value = false
                    showError(res.errorType)
                }
                is ApiResult.Success -> {
                    mIsLoading.value = false
                    mEvent.value = ActionDialogEvent.Close
                }
            }
        }
    }

}
