/*
 * Lists what the birthdays graph takes from its host. Dagger turns each property into a provision,
 * so the feature's classes can inject these types without a module of their own.
 */
package com.torleno.islearn.feature_birthdays_impl.di

import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_birthdays_impl.navigation.IBirthdaysNavigator
import okhttp3.OkHttpClient

/**
 * What the birthdays feature takes from the host app; the app component implements it (its
 * feature navigator is the birthdays navigator too). The greeting card page is loaded with the
 * app's client and web view set-up; the user's account says whether its cards are the custom ones.
 */
interface IBirthdaysDependencies {

    val requestWrapper: RequestWrapper

    val featureNavigator: IBirthdaysNavigator

    val userProvider: IUserProvider

    val httpClient: OkHttpClient

    val coroutineContextProvider: CoroutineContextProvider

    val analyticsLogger: IAnalyticsLogger

    /**
     * Injected into the greeting card fragment.
     */
    val webviewInitializer: IWebviewInitializer
}
