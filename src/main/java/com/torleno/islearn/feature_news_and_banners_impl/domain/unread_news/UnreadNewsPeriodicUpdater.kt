package com.torleno.islearn.feature_news_and_banners_impl.domain.unread_news

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_news_and_banners_impl.domain.IUnreadNewsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Asks the server for the unread news count at once and then every [UPDATE_PERIOD_MS] while the
 * app is in the foreground and the signed-in user's account has news. A change of user or of
 * foreground cancels the running loop, so a user never waits out the last one's period.
 */
class UnreadNewsPeriodicUpdater(
    private val repository: IUnreadNewsRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val scope: CoroutineScope,
    private val userFlow: Flow<LearnUser>,
    private val foregroundFlow: Flow<Boolean>,
) {
    private var job: Job? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    fun start() {
        if (job?.isActive == true) return
        job = scope.launch(coroutineContextProvider.io) {
            combine(userFlow, foregroundFlow) { user, isForeground -> isForeground && user.features.isNewsEnabled }
                .distinctUntilChanged()
                .collectLatest { shouldUpdate ->
                    while (shouldUpdate) {
                        repository.refresh()
                        delay(UPDATE_PERIOD_MS)
                    }
                }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    companion object {
        const val UPDATE_PERIOD_MS = 60_000L
    }
}
