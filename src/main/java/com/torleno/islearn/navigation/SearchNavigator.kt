/*
 * Maps the search screen's two ways out onto the content navigator and the device's browser. It
 * holds only the application context, so no screen is kept alive by it.
 */
package com.torleno.islearn.navigation

import android.content.Context
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.coreui.extensions.browseOrError
import com.torleno.islearn.search.navigation.ISearchNavigator

/**
 * Where a search result leads: an item opens its info page on the app's stack as a catalog item,
 * as the catalog's lists open it (no course around it); a page the app doesn't show opens in the browser.
 */
class SearchNavigator(
    private val applicationContext: Context,
    private val contentNavigator: IContentNavigator,
) : ISearchNavigator {

    override fun openContentInfo(type: ContentItemType, contentId: Long) {
        // The remaining arguments are left null or zero, and no copy is made.
        contentNavigator.openContentInfo(type, contentId, null, 0, null, isTargetView = false, needCopyTo = false, fromCatalog = true)
    }

    override fun openInBrowser(url: String) {
        // The url goes to the browser exactly as the search result gave it.
        applicationContext.browseOrError(url)
    }
}
