/*
 * Runs a catalog search on the server for the signed-in user and turns the JSON reply into search
 * results, keeping each result in the catalog repository as it goes.
 */
package com.torleno.islearn.search.data

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.corecontent.domain.catalog.CatalogItem
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.search.domain.ISearchGateway
import com.torleno.islearn.search.domain.SearchResult

/**
 * Items of a kind this version doesn't know come back as UNDEF and still show. Each found is kept
 * in the app's [catalog], so the info page a result opens shows it though no catalog list read it.
 */
class SearchGateway(private val userProvider: IUserProvider, private val catalog: ICatalogRepository) : ISearchGateway {

    /**
     * A reply without an items array reads as null, so the list is nullable here.
     */
    private class ResultsJson(val items: List<ItemJson>?)

    private class ItemJson(val id: Long, val type: String?, val title: String?, @SerializedName("view_url") val viewUrl: String?)

    /**
     * A reply with no items gives an empty list and keeps nothing. Missing titles become empty
     * strings, while a missing view url stays null. Results keep the server's order.
     */
    override fun searchCatalog(query: String): List<SearchResult> =
        BasicApi.get(ResultsJson::class.java, userProvider.user, "catalog/search", mapOf("query" to query))
            .items.orEmpty()
            .map { SearchResult(it.id, ContentItemType.from(it.type), it.title.orEmpty(), it.viewUrl) }
            .onEach { catalog.keep(CatalogItem(it.id, it.type, it.title)) }
}
