package com.torleno.islearn.corecontent.domain.catalog

import com.torleno.islearn.corecontent.domain.model.content.CatalogCategoryItem

/**
 * The courses catalog: its categories and the items a learner may enroll in, read as the server
 * lists them; an item's info page finds the entry it was opened on among those read.
 */
interface ICatalogRepository : ICatalogGateway {
    /** Null when no list or search has read the item [contentId] yet. */
    fun getCatalogItem(contentId: Long): CatalogCategoryItem?

    /** Keeps [item], filed in [categoryId], for its info page; the catalog search keeps what it finds. */
    fun keep(item: CatalogItem, categoryId: Long? = null)
}
