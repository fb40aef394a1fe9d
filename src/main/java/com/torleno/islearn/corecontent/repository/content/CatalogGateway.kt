/*
 * Fetches catalog categories and items through BasicApi, each private JSON class mirroring one
 * response, and maps them to domain types.
 */
package com.torleno.islearn.corecontent.repository.content

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.corecontent.domain.catalog.CatalogCategory
import com.torleno.islearn.corecontent.domain.catalog.CatalogItem
import com.torleno.islearn.corecontent.domain.catalog.ICatalogGateway
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/**
 * Reads the catalog's categories and items under the server's `catalog/` routes, beside which
 * the search and the meetings' enrolment are read. Categories without a uid are left out: no link
 * can name them. Items of a kind this version doesn't know come back as UNDEF and still show.
 */
class CatalogGateway : ICatalogGateway {

    private class CategoriesJson(val categories: List<CategoryJson>?)

    /**
     * Gson fills id and items_count with 0 when the key is absent, since they are non-null
     * primitives; only items_count needs a SerializedName, the rest bind by property name.
     */
    private class CategoryJson(val id: Long, val uid: String?, val name: String?, @SerializedName("items_count") val itemsCount: Int)

    private class ItemsJson(val items: List<ItemJson>?)

    private class ItemJson(val id: Long, val type: String?, val title: String?)

    /**
     * A missing categories list gives an empty result, and a missing name becomes empty text.
     */
    override fun getCategories(user: LearnUser): List<CatalogCategory> =
        BasicApi.get(CategoriesJson::class.java, user, "catalog/categories")
            .categories.orEmpty()
            .mapNotNull { category -> category.uid?.let { CatalogCategory(category.id, it, category.name.orEmpty(), category.itemsCount) } }

    /**
     * A categoryId of 12 sends category_id=12, while null sends no query parameters; missing
     * titles become empty text and types go through ContentItemType.from.
     */
    override fun getItems(user: LearnUser, categoryId: Long?): List<CatalogItem> =
        BasicApi.get(ItemsJson::class.java, user, "catalog/items", categoryId?.let { mapOf("category_id" to it.toString()) }.orEmpty())
            .items.orEmpty()
            .map { CatalogItem(it.id, ContentItemType.from(it.type), it.title.orEmpty()) }
}
