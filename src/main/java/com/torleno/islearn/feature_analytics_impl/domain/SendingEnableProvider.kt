/*
 * Turns the user and foreground streams into one on/off stream for analytics sending.
 */
package com.torleno.islearn.feature_analytics_impl.domain

import com.torleno.islearn.feature_account_api.domain.account.LearnUser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import javax.inject.Inject

/** Sending is on while a user is signed in and the app is in the foreground. */
class SendingEnableProvider @Inject constructor(
    private val userFlow: Flow<LearnUser>,
    private val foregroundFlow: Flow<Boolean>
) {
    /**
     * combine waits until both flows have emitted once, then passes on only the foreground flag.
     * distinctUntilChanged drops repeats, so a new user arriving while in the foreground yields no
     * second true.
     */
    val enabled: Flow<Boolean> =
        combine(userFlow, foregroundFlow) { _, foreground -> foreground }.distinctUntilChanged()
}
