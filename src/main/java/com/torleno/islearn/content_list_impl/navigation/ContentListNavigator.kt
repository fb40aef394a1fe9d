/*
 * Turns a tap on a catalog row into a call on the app's navigators: categories go to the app
 * navigator and items go to the content navigator.
 */
package com.torleno.islearn.content_list_impl.navigation

import com.torleno.islearn.content_list_impl.navigation.IContentListNavigator
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.corefeature.navigation.IAppNavigator

/**
 * Where the catalog's rows lead, on the app's stack: a category opens the catalog on it, an item
 * its info page as a catalog item, as the search opens one (no course around it).
 */
class ContentListNavigator(
    private val navigator: IAppNavigator,
    private val contentNavigator: IContentNavigator,
) : IContentListNavigator {

    /**
     * Only the category id is passed on; the app navigator decides how the list for that category
     * opens.
     */
    override fun openCatalog(categoryId: Long) = navigator.openCatalog(categoryId)

    /**
     * Only the type and id change from tap to tap; every other argument is fixed, so all catalog
     * items open their info page the same way.
     */
    override fun openContentInfo(type: ContentItemType, contentId: Long) =
        contentNavigator.openContentInfo(type, contentId, null, 0, null, isTargetView = false, needCopyTo = false, fromCatalog = true)
}
