package com.torleno.islearn.corecontent.domain.catalog

import com.torleno.islearn.corecontent.domain.model.content.CatalogCategoryItem

/**
 * The courses catalog: its categories and the items a learner may enroll in, read as the server
 * lists them; an item's info page finds the entry it was opened on among those read.
 */
interface ICatalogRepository : ICatalogGateway {
    /** Null when no list has read the item [contentId] yet. */
    fun getCatalogItem(contentId: Long): CatalogCategoryItem?
}
