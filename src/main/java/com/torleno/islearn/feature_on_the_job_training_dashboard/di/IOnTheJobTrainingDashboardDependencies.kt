/*
 * Lists what the host must supply before the component can be built: the request and network
 * helpers, the current user, the empty-list image toggle, the navigator, and the supervisor
 * dashboard's synchronizer and grouping toggle. The component's builder takes one implementation
 * of this interface. The graph then reads a property whenever a binding of that property's type is
 * needed.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_on_the_job_training_dashboard.navigation.IDashboardNavigator
import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle

/**
 * What the on-the-job training dashboard takes from the host app; the app component implements it.
 * The [dashboardSynchronizer] and [globalGroupingFeatureToggle] are the supervisor dashboard's, whose
 * tab this dashboard is, so both tabs follow the same department path, period and grouping.
 */
interface IOnTheJobTrainingDashboardDependencies {
    val requestWrapper: RequestWrapper
    val userProvider: IUserProvider
    val networkStateProvider: INetworkStateProvider
    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle
    val dashboardNavigator: IDashboardNavigator
    val dashboardSynchronizer: IDashboardSynchronizer
    /**
     * The module's searcher provider takes this toggle and does not read it.
     */
    val globalGroupingFeatureToggle: IGlobalGroupingFeatureToggle
}
