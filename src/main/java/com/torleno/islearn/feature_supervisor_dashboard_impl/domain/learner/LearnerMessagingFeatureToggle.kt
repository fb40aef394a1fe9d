/*
 * Each read of isEnabled asks the user provider again, so the answer follows a user switch without
 * rebuilding this object.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import javax.inject.Inject

/** A learner's page offers a chat with them only where the account has messaging. */
class LearnerMessagingFeatureToggle @Inject constructor(
    private val userProvider: IUserProvider,
) {
    val isEnabled: Boolean get() = userProvider.features.isMessagingEnabled
}
