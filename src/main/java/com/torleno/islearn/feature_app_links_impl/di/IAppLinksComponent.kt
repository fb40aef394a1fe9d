/*
 * Holds the app links object graph in a companion field. init builds the graph from the host's
 * dependencies, and get() returns it to the API module and to any caller that needs the handlers
 * or the error stream.
 */
package com.torleno.islearn.feature_app_links_impl.di

import com.torleno.islearn.feature_app_links_impl.domain.LinkHandler
import com.torleno.islearn.feature_app_links_impl.navigation.LinkNavigationErrorHandler
import com.torleno.islearn.feature_app_links_impl.ui.TextViewInternalLinkHandler
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * One component per process, so every text view and feature opens links through the same handler.
 */
@FeatureScope
@Component(dependencies = [IAppLinksDependencies::class])
interface IAppLinksComponent {

    /**
     * Exposed as the concrete class so the API module can return it typed as ILinkHandler.
     */
    val linkHandler: LinkHandler

    /**
     * Lets the host read the links whose screen failed to open.
     */
    val linkNavigationErrorHandler: LinkNavigationErrorHandler

    val textViewInternalLinkHandler: TextViewInternalLinkHandler

    companion object {
        private var mComponent: IAppLinksComponent? = null

        /**
         * Each call builds a new graph and replaces the old one, so scoped objects handed out
         * earlier are not reused by later requests.
         */
        fun init(dependencies: IAppLinksDependencies) {
            mComponent = DaggerIAppLinksComponent.builder()
                .iAppLinksDependencies(dependencies)
                .build()
        }

        // Throws until init has run, so any caller must come after init in startup order.
        fun get(): IAppLinksComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
