package com.torleno.islearn.search.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.presentation.ITypeNameProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_content_list_api.IContentListController
import com.torleno.islearn.search.navigation.ISearchNavigator

/** What the search takes from the app: the signed-in user, where results lead, and its lists' parts. */
interface ISearchDependencies {
    val userProvider: IUserProvider

    val context: Context

    /** The app's one catalog, which keeps what the search finds for the info page a result opens. */
    val catalogRepository: ICatalogRepository

    fun provideSearchNavigator(): ISearchNavigator

    fun provideTypeNameProvider(): ITypeNameProvider

    fun provideContentListController(): IContentListController

    fun provideEmptyListImageFeatureToggle(): IEmptyListImageFeatureToggle

    /** The knowledge base's page of the search, which lives in that feature's component. */
    fun provideKnowledgeBaseSearchPage(): Fragment

    /** Hands the query typed here to the knowledge base's page, which cannot see this screen. */
    fun setKnowledgeBaseQuery(query: String)
}
