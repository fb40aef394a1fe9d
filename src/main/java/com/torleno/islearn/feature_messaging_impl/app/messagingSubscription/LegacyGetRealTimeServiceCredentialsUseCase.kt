/*
 * Fetches real-time service credentials from the messaging repository, running the repository call
 * on the provider's I/O context.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingSubscription

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetRealTimeServiceCredentialsResult
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class LegacyGetRealTimeServiceCredentialsUseCase @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val repository: MessagingRepository,
) {

    /**
     * Invoked as a function, e.g. useCase(); the caller suspends until the repository returns and
     * gets its result unchanged.
     */
    suspend operator fun invoke(): GetRealTimeServiceCredentialsResult {
        return withContext(coroutineContextProvider.io) {
            return@withContext repository.getRealTimeServiceCredentials()
        }
    }

}
