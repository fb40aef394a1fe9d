/*
 * Exposes the repository's message list as a flow in which each message's timestamps are shifted
 * into the date provider's time zone. The zone is read once, when invoke runs, so later zone
 * changes do not reach a flow that was already returned.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class GetMessageListUseCase(
    private val repository: ConversationRepository,
    private val currentDateProvider: IThreeTenDateProvider,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(): Flow<MessageList> {
        val timeZone = currentDateProvider.timeZone()
        // The main context covers only building the flow. Because of flowOn, the upstream
        // collection and the mapping run on IO.
        return withContext(coroutineContextProvider.main) {
            repository.getMessagesFlow()
                .map { messageList ->
                    messageList.copy(
                        messages = messageList.messages.map { message ->
                            message.copy(
                                createdAt = message.createdAt.withZoneSameInstant(timeZone),
                                updatedAt = message.updatedAt?.withZoneSameInstant(timeZone),
                                deletedAt = message.deletedAt?.withZoneSameInstant(timeZone)
                            )
                        }
                    )
                }
                .flowOn(coroutineContextProvider.io)
        }
    }
}
