/*
 * Fetches messages as a flow that retries until a fetch succeeds. Each failed result is emitted,
 * then the loop waits a fixed pause and tries again, and the flow completes after the first
 * success. The loop runs on the IO context, and only the first failure this instance sees is
 * reported to analytics.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_messaging_impl.app.logMessagesFetchError
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FetchMessagesUseCase(
    private val repository: ConversationRepository,
    private val analyticsLogger: IAnalyticsLogger,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    /**
     * This flag is shared by every flow this instance returns. Once any collection logs a failure,
     * no later collection logs one again.
     */
    private var mIsErrorLogged = false

    suspend operator fun invoke(): Flow<GetMessagesResult> {
        return flow {
            // retry until the fetch succeeds, emitting every intermediate result
            while (true) {
                val result = repository.fetchMessages()
                when (result) {
                    GetMessagesResult.Success -> {
                        emit(result)
                        return@flow
                    }
                    else -> {
                        if (!mIsErrorLogged) {
                            analyticsLogger.logMessagesFetchError(result)
                            mIsErrorLogged = true
                        }
                        emit(result)
                        delay(REPEAT_DELAY_MS)
                    }
                }
            }
        }.flowOn(coroutineContextProvider.io)
    }

    companion object {
        /**
         * 3 * 1000 = 3000 ms between attempts.
         */
        private const val REPEAT_DELAY_MS = 3L * 1000 // 3 sec
    }
}
