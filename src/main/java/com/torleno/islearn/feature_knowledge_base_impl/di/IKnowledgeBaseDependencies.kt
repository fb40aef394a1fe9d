/*
 * Lists what the hosting app must hand the knowledge-base feature: platform context, navigation,
 * downloads, links, networking, web views, feature toggles, user, analytics, coroutines, file
 * opening and storage.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di

import android.content.Context
import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle
import com.torleno.islearn.feature_app_links_api.ILinkHandler
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import io.objectbox.BoxStore
import okhttp3.OkHttpClient

/**
 * As a component dependency, each property becomes a binding keyed only by its return type with no
 * qualifier. Any injection of plain Context in this graph therefore receives applicationContext.
 * Adding a second property of a type already listed would clash.
 */
interface IKnowledgeBaseDependencies {

    val applicationContext: Context
    val featureNavigator: IKnowledgeBaseNavigator
    val mainMenuItemsNavigator: IMainMenuItemsNavigator
    val downloadManager: IAttachmentsDownloadManager
    val linkHandler: ILinkHandler
    val requestWrapper: RequestWrapper
    val webviewInitializer: IWebviewInitializer
    val originalAppFeatureToggle: IOriginalAppFeatureToggle
    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle
    val userProvider: IUserProvider
    val analyticsLogger: IAnalyticsLogger
    val coroutineContextProvider: CoroutineContextProvider
    val fileOpener: IFileOpener
    /**
     * BoxStore and OkHttpClient both come from the host, so local storage and HTTP calls here use
     * whatever configuration the host gave them.
     */
    val boxStore: BoxStore
    val httpClient: OkHttpClient
}
