/*
 * Marks messages up to a given message as read in a fire-and-forget coroutine, then waits briefly
 * and refreshes the chat once the server accepts. The class is feature-scoped, so one instance and
 * its injected scope serve the feature. invoke returns at once, and an error result triggers no
 * refresh and is not reported to the caller.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IMarkMessageAsReadGateway
import ispring.islearn.core_dagger2.FeatureScope
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@FeatureScope
class MarkMessagesAsReadUseCase @Inject constructor(
    private val gateway: IMarkMessageAsReadGateway,
    private val refreshChatUse: RefreshChatUseCase,
    private val coroutineScope: CoroutineScope
) {

    operator fun invoke(chatId: ChatId, lastReadId: ChatMessageId) {
        coroutineScope.launch {
            val result = gateway.markAsRead(chatId, lastReadId)
            if (result is ApiResult.Success) {
                // Refresh the chat after a short delay once messages are marked as read
                delay(MARK_AS_READ_DELAY)
                refreshChatUse(chatId)
            }
        }
    }

    companion object {
        /**
         * delay takes milliseconds, so this is 1.5 seconds between a successful mark and the
         * refresh.
         */
        private const val MARK_AS_READ_DELAY = 1500L
    }
}
