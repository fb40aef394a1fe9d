/*
 * Declares how the catalog is read from the server: first its categories, then a category's items
 * by its id. SyncCatalogUseCase matches a link to a category by its uid.
 */
package com.torleno.islearn.corecontent.domain.catalog

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/** The course catalog as the learning server lists it to [LearnUser]. */
interface ICatalogGateway {
    /**
     * Every category the server lists for the user; SyncCatalogUseCase scans this list for a
     * matching uid.
     */
    fun getCategories(user: LearnUser): List<CatalogCategory>

    /** The items filed in the category [categoryId], or those in none for a null one. */
    fun getItems(user: LearnUser, categoryId: Long?): List<CatalogItem>
}

/**
 * A catalog category: links name it by [uid], the app's catalog screen opens it by [id], its
 * number in the catalog, and lists it by [name] with the count of its items.
 */
data class CatalogCategory(val id: Long, val uid: String, val name: String, val itemsCount: Int)

/** An item of the catalog as its list shows it; a tap opens its info page by [type] and [id]. */
data class CatalogItem(val id: Long, val type: ContentItemType, val title: String)
