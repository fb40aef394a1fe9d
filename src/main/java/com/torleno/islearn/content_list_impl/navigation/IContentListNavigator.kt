/*
 * The navigation calls the catalog list makes, so that the list does not depend on the app's
 * navigators.
 */
package com.torleno.islearn.content_list_impl.navigation

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType

/** Where the catalog's rows lead: a category's own list, an item's info page. */
interface IContentListNavigator {
    /**
     * Opens the list for the given category.
     */
    fun openCatalog(categoryId: Long)

    /**
     * Opens the info page for an item, chosen by its type and id.
     */
    fun openContentInfo(type: ContentItemType, contentId: Long)
}
