package com.torleno.islearn.corecontent.domain.catalog

import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/** The course catalog as the learning server lists it to [LearnUser]. */
interface ICatalogGateway {
    fun getCategories(user: LearnUser): List<CatalogCategory>
}

/**
 * A catalog category: links name it by [uid], the app's catalog screen opens it by [id], its
 * number in the catalog.
 */
data class CatalogCategory(val id: Long, val uid: String)
