/*
 * Lists the host objects the feature's graph reads each time it builds something.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.di

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.IOnTheJobTrainingNavigator
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient

/**
 * What the on-the-job training feature takes from the host app; the app component implements it.
 * The names are those other features' dependencies already give the app component, so one member
 * there serves them all.
 */
interface IOnTheJobTrainingDependencies {
    /**
     * Read afresh for every gateway the component builds.
     */
    val requestWrapper: RequestWrapper
    /**
     * Used only by the web page loader, together with the coroutine context provider and the
     * analytics logger.
     */
    val httpClient: OkHttpClient
    val coroutineContextProvider: CoroutineContextProvider
    val analyticsLogger: IAnalyticsLogger
    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle
    /**
     * Injected into both the session view fragment and the report fragment.
     */
    val webviewInitializer: IWebviewInitializer
    /**
     * Used by the report view model and the session creation executor.
     */
    val baseBackNavigator: IBaseBackNavigator
    /**
     * Used by the list, info and creation screens, and by the exposed navigation use case.
     */
    val featureNavigator: IOnTheJobTrainingNavigator
    /**
     * Feeds the session list view model and the session count provider.
     */
    val userProvider: IUserProvider
    /** Whether the app is in the foreground, for the session count. */
    val foregroundFlow: Flow<Boolean>
}
