/*
 * Exposes the app links handlers to other features as their API interfaces, taken from the
 * process-wide component rather than built here.
 */
package com.torleno.islearn.feature_app_links_impl.di

import com.torleno.islearn.feature_app_links_api.ILinkHandler
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import dagger.Module
import dagger.Provides

/**
 * Hands the app links feature's handlers to the other features, read from its component on every
 * injection.
 */
@Module
class AppLinksApiModule {

    /** IAppLinksComponent.init must have run before this is requested. */
    @Provides
    fun linkHandler(): ILinkHandler = IAppLinksComponent.get().linkHandler

    /**
     * Hands out the concrete text view handler typed as its interface, under the same ordering
     * rule as linkHandler.
     */
    @Provides
    fun textViewInternalLinkHandler(): ITextViewInternalLinkHandler =
        IAppLinksComponent.get().textViewInternalLinkHandler
}
