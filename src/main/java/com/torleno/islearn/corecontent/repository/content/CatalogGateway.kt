package com.torleno.islearn.corecontent.repository.content

import com.torleno.islearn.corecontent.domain.catalog.CatalogCategory
import com.torleno.islearn.corecontent.domain.catalog.ICatalogGateway
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/**
 * Reads the catalog's categories under the server's `catalog/` routes, beside which the search
 * and the meetings' enrolment are read. Categories without a uid are left out: no link can name
 * them.
 */
class CatalogGateway : ICatalogGateway {

    private class CategoriesJson(val categories: List<CategoryJson>?)

    private class CategoryJson(val id: Long, val uid: String?)

    override fun getCategories(user: LearnUser): List<CatalogCategory> =
        BasicApi.get(CategoriesJson::class.java, user, "catalog/categories")
            .categories.orEmpty()
            .mapNotNull { category -> category.uid?.let { CatalogCategory(category.id, it) } }
}
