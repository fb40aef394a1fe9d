package com.torleno.islearn.feature_news_and_banners_impl.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.torleno.core_download_utils.AndroidDownloadManager
import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreremote.web.WebPageLoader
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle
import com.torleno.islearn.feature_news_and_banners_impl.data.Item
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.IBannersStorage
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsListSettings
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsStorage
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsDateMapper
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsPagingSource
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.mediator.NewsAndBannersRemoteMediator
import com.torleno.islearn.feature_news_and_banners_impl.presentation.NewsViewState
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import java.io.File

@Module
class NewsAndBannerModule {

    @Provides
    fun provideDownloadManager(
        context: Context,
        analyticsLogger: IAnalyticsLogger,
        networkStateProvider: INetworkStateProvider,
    ): IAttachmentsDownloadManager = AndroidDownloadManager(context.applicationContext, analyticsLogger, networkStateProvider)

    @Provides
    fun provideJsInjector(
        okHttpClient: OkHttpClient,
        coroutineContextProvider: CoroutineContextProvider,
        analyticsLogger: IAnalyticsLogger,
    ): JsInjector = JsInjector(WebPageLoader(okHttpClient, coroutineContextProvider, analyticsLogger))

    @Provides
    fun provideNewsViewState(
        emptyListImageFeatureToggle: IEmptyListImageFeatureToggle,
        originalAppFeatureToggle: IOriginalAppFeatureToggle,
    ): NewsViewState = NewsViewState(emptyListImageFeatureToggle.isEnabled)

    /**
     * The unread count is kept in the app's own files so the badge outlives the process. One
     * store serves each file for the whole process: two stores over one file refuse to work.
     */
    @Provides
    fun provideUnreadNewsDataStore(context: Context): DataStore<Preferences> {
        val file = File(context.applicationContext.filesDir, "datastore/$UNREAD_NEWS_STORE_NAME.preferences_pb")
        return synchronized(NewsAndBannerModule) {
            unreadNewsStores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } }
        }
    }

    /** The list reads the storages; the mediator fills them from the server as the list asks for more. */
    @OptIn(ExperimentalPagingApi::class)
    @Provides
    fun providePager(
        bannerStorage: IBannersStorage,
        newsStorage: INewsStorage,
        dataMapper: NewsDateMapper,
        remoteMediator: NewsAndBannersRemoteMediator,
        settings: INewsListSettings,
    ): Pager<Int, Item> = Pager(
        config = PagingConfig(pageSize = settings.pageSize, initialLoadSize = settings.pageSize),
        remoteMediator = remoteMediator,
    ) { NewsPagingSource(bannerStorage, newsStorage, dataMapper) }

    @Provides
    fun provideUserFlow(userProvider: IUserProvider): Flow<LearnUser> = userProvider.userFlow

    private companion object {
        const val UNREAD_NEWS_STORE_NAME = "unread_news"

        val unreadNewsStores = mutableMapOf<String, DataStore<Preferences>>()
    }
}
