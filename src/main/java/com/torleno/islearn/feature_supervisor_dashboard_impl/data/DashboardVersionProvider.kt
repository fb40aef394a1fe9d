/*
 * Answers the dashboard version for the gateway's mapper choice. The answer is fixed and does not
 * depend on the account.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider
import javax.inject.Inject

/**
 * The account's server speaks the newer dashboard (its team endpoint takes the filters and answers
 * the tree with each learner's figures), so the newer form is used; the user provider is what the
 * generated factory hands in.
 */
class DashboardVersionProvider @Inject constructor(
    @Suppress("unused") private val userProvider: IUserProvider,
) : IDashboardVersionProvider {
    /**
     * Always V2, so when this provider is injected, GetDashboardGatewayFactory picks its mapper
     * from the learning filter alone.
     */
    override fun getVersion() = IDashboardVersionProvider.DashboardVersion.V2
}
