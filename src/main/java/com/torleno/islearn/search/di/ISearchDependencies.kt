package com.torleno.islearn.search.di

import android.content.Context
import com.torleno.islearn.corecontent.presentation.ITypeNameProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_content_list_api.IContentListController
import com.torleno.islearn.search.navigation.ISearchNavigator

/** What the search takes from the app: the signed-in user, where results lead, and its lists' parts. */
interface ISearchDependencies {
    val userProvider: IUserProvider

    val context: Context

    fun provideSearchNavigator(): ISearchNavigator

    fun provideTypeNameProvider(): ITypeNameProvider

    fun provideContentListController(): IContentListController

    fun provideEmptyListImageFeatureToggle(): IEmptyListImageFeatureToggle
}
