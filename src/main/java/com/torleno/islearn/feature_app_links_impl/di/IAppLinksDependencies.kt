/*
 * Lists what the host must supply before IAppLinksComponent.init. The component reads each
 * property when it builds an object that needs it.
 */
package com.torleno.islearn.feature_app_links_impl.di

import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.corefeature.INavigateToTrainingUseCase
import com.torleno.islearn.corefeature.ISyncCatalogUseCase
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseLinkHandler
import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler

/**
 * What the app links feature takes from the host app: a link names a screen of another feature,
 * so opening it goes through that feature's navigator, handler or use case given here.
 */
interface IAppLinksDependencies {
    /**
     * Decides whether a link that needs a user is navigated or handed to the unauthenticated path.
     */
    val userProvider: IUserProvider

    val navigator: IAppNavigator

    val mainMenuItemsNavigator: IMainMenuItemsNavigator

    /**
     * The only outside handler used when no one is signed in.
     */
    val resetPasswordLinkHandler: IResetPasswordLinkHandler

    val navigateToContentUseCase: INavigateToContentUseCase

    val navigateToTrainingUseCase: INavigateToTrainingUseCase

    /**
     * Turns a category uid into the value openCatalog takes, suspending while the catalog syncs.
     */
    val syncCatalogUseCase: ISyncCatalogUseCase

    /**
     * Receives error callbacks, which feed the failed-links stream.
     */
    val knowledgeBaseLinkHandler: IKnowledgeBaseLinkHandler
}
