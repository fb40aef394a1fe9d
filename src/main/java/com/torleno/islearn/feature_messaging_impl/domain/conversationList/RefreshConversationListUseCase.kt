/*
 * Starts a conversation sync through the repository and also serves as the shared chat-list
 * refresher. invoke logs the start and then asks the repository for a flow of versioned chat-list
 * results. refresh simply runs invoke.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class RefreshConversationListUseCase @Inject constructor(
    private val repository: MessagingRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IChatListRefresher {
    suspend operator fun invoke(): Flow<ApiResult<GetVersionedChatListUseCase.Result>> {
        Timber.tag("Messaging").i("Refresh conversation list start")
        // Only the call that builds the flow is moved to the IO context; no flowOn is applied
        // here, so where collection runs is up to the repository flow and its collector.
        return withContext(coroutineContextProvider.io) {
            repository.synchronizeConversations()
        }
    }

    override suspend fun refresh() {
        // The returned flow is dropped without being collected, so callers of refresh get no
        // result back.
        invoke()
    }
}
