package com.torleno.islearn.search.navigation

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.navigation.IBrowserNavigator

/** Where a search result leads: the found item's own screen, or a page in the browser. */
interface ISearchNavigator : IBrowserNavigator {
    fun openContentInfo(type: ContentItemType, contentId: Long)
}
