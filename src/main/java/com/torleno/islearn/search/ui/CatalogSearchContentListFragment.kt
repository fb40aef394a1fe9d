package com.torleno.islearn.search.ui

import com.torleno.islearn.search.presentation.SearchState

/** The search's catalog page: the catalog's items whose titles hold the query. */
class CatalogSearchContentListFragment : AbstractSearchContentListFragment() {
    override fun results(state: SearchState) = state.results
}
