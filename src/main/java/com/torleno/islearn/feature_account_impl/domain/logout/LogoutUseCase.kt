/*
 * Runs a fixed sequence: log the logout event, send queued analytics on the IO context, stop audio
 * on the main context, then clear the user in the repository back on the caller's context.
 */
package com.torleno.islearn.feature_account_impl.domain.logout

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_impl.analytics.LogoutAnalyticsLogger
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_impl.domain.SendAnalyticsUseCase
import com.torleno.islearn.feature_audio_player.IStopAudioUseCase
import kotlinx.coroutines.withContext

/**
 * Signs the user out. The events still queued are sent first, while the user's credentials can
 * still send them; the audio stops, and then the user is forgotten.
 */
class LogoutUseCase(
    private val userRepository: UserRepository,
    private val analyticsLogger: IAnalyticsLogger,
    private val logoutLogger: LogoutAnalyticsLogger,
    private val sendAnalyticsUseCase: SendAnalyticsUseCase,
    private val stopAudioUseCase: IStopAudioUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    suspend operator fun invoke() {
        logoutLogger.logLogout()
        withContext(coroutineContextProvider.io) {
            // An Exception from the send is logged and sign-out goes on regardless.
            try {
                sendAnalyticsUseCase()
            } catch (e: Exception) {
                analyticsLogger.log(e)
            }
        }
        // Audio is stopped on the main context; if this throws, the repository logout below is not
        // reached.
        withContext(coroutineContextProvider.main) { stopAudioUseCase() }
        userRepository.logout()
    }
}
