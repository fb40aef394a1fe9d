/*
 * Lists every object the feature's component takes from outside. Dagger turns each property into a
 * binding in IPublicProfileComponent, so modules and injected classes can ask for these types
 * directly. A new dependency needs a property here and an implementation in the host component.
 */
package com.torleno.islearn.feature_public_profile_impl.di

import android.content.Context

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus
import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory
import com.torleno.islearn.feature_public_profile_api.ui.IEmployeeListAdapterFactory
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase

/**
 * What the public profile feature takes from the host app; the app component implements it. The
 * department lists and filters are the org chart's, handed in through its API.
 */
interface IPublicProfileDependencies {
    val applicationContext: Context

    val featureNavigator: IPublicProfileNavigator

    val baseBackNavigator: IBaseBackNavigator

    val userProvider: IUserProvider

    val networkStateProvider: INetworkStateProvider

    /**
     * RequestWrapper is the type PublicProfileGateway runs each request through.
     */
    val requestWrapper: RequestWrapper

    val analyticsLogger: IAnalyticsLogger

    /**
     * EmployeesPagerFactory hands this same provider to every Pager it creates.
     */
    val coroutineContextProvider: CoroutineContextProvider

    /**
     * PublicProfileDataMapper and OrgChartDataMapper both take an IUserLeaveStatusMapper.
     */
    val userLeaveStatusMapper: IUserLeaveStatusMapper

    val userFieldFormatter: IUserFieldFormatter

    /**
     * Org chart types arrive through the org chart's API interfaces, not its implementation.
     */
    val orgChartEventBus: IOrgChartEventBus

    val filterIdsFactory: IFilterIdsFactory

    val employeeListAdapterFactory: IEmployeeListAdapterFactory

    val openComplaintCreationUseCase: IOpenComplaintCreationUseCase
}
