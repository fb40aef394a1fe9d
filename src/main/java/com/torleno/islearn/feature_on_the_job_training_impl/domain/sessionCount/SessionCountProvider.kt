/*
 * Turns user and foreground changes into a stream of counts. The provider decides when to count,
 * and the producer loads the whole session list each time and counts the sessions that are not
 * Finished.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSessionStatus
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The signed-in user's training sessions not finished yet, counted anew when the user changes and
 * each time the app comes to the foreground, so the main menu's item shows what is still to do.
 */
class SessionCountProvider @Inject constructor(
    private val countProducer: SessionCountProducer,
    private val userProvider: IUserProvider,
    private val foregroundFlow: Flow<Boolean>,
) {
    /**
     * This is a getter, so each read builds a new flow. combine emits only after both sources have
     * emitted once. A user change while the app is in the background is dropped by the filter, and
     * the next foreground emission counts for the latest user.
     */
    val count: Flow<Int>
        get() = combine(userProvider.userFlow, foregroundFlow) { _, isForeground -> isForeground }
            .filter { it }
            .map { countProducer.count() }
}

/** Counts the unfinished sessions of the session list; a failed load counts none. */
class SessionCountProducer @Inject constructor(private val getSessionList: GetSessionListUseCase) {

    /**
     * Any Error result gives 0. For example, three sessions with one Finished give 2.
     */
    suspend fun count(): Int =
        (getSessionList() as? ApiResult.Success)?.data?.count { it.status != TrainingSessionStatus.Finished } ?: 0
}
