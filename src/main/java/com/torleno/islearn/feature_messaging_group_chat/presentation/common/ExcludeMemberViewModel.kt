/*
 * Excludes a member from a group chat from a confirmation dialog. Only the chat id is wrapped as
 * ChatId, while the member id stays a plain string. The use case runs in viewModelScope, and the
 * result is reported through the inherited loading flag, error display and dialog event.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ExcludeMemberUseCase
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ExcludeMemberViewModel @Inject constructor (
    private val excludeMember: ExcludeMemberUseCase
): BaseDecisionDialogViewModel() {

    fun excludeMember(chatId: String, memberId: String) {
        mIsLoading.value = true
        viewModelScope.launch {
            when (val res = excludeMember.invoke(ChatId(chatId), memberId)) {
                is ApiResult.Error -> {
                    mIsLoading.value = false
                    showError(res.errorType)
                }
                is ApiResult.Success -> {
                    mIsLoading.value = false
                    // The success event is assigned first and Close second, so Close is the value
                    // mEvent holds afterwards.
                    mEvent.value = ActionDialogEvent.ShowMemberExcludeSuccess
                    mEvent.value = ActionDialogEvent.Close
                }
            }
        }
    }

}
