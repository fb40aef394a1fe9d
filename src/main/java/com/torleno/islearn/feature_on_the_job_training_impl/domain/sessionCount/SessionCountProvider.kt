package com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Counts the signed-in user's training sessions while the app is in the foreground, through the
 * [countProducer]. Its factory is all that builds it so far; no line reads a count from it yet.
 */
class SessionCountProvider @Inject constructor(
    private val countProducer: SessionCountProducer,
    private val userProvider: IUserProvider,
    private val foregroundFlow: Flow<Boolean>,
)

/** Produces the session count that [SessionCountProvider] hands on; nothing asks it for one yet. */
class SessionCountProducer @Inject constructor()
