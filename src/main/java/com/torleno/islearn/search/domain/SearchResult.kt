package com.torleno.islearn.search.domain

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType

/** An item the search found; [viewUrl] is a learning track's page on the account's site. */
data class SearchResult(val id: Long, val type: ContentItemType, val title: String, val viewUrl: String?)

/** The learning server's catalog search, asked as the signed-in user. Blocks and throws on failure. */
interface ISearchGateway {
    fun searchCatalog(query: String): List<SearchResult>
}
