/*
 * default() is the state of a just-opened search: no query typed and no rows yet.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state

/**
 * The open search over the team: its query and the rows found (led by their sort row). Null in
 * [MyTeamState] while the search is closed.
 */
data class SearchState(
    val query: String,
    val searchItems: List<MyTeamItem>,
) {
    companion object {
        fun default() = SearchState(query = "", searchItems = emptyList())
    }
}
