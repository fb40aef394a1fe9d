/*
 * Holds one person picker's data. The search results and the selection are derived from items on
 * each read, so they always follow the current items.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.EmployeeItem

/**
 * A person picker (trainee or reviewer): the people loaded, the search [query] over their names
 * ([searchedItems]) and one of them selected at most.
 */
data class EmployeeSelectionState(
    val items: List<EmployeeItem>,
    val isLoading: Boolean,
    val query: String,
    val screenType: ScreenType,
) {
    /**
     * Trims the query and ignores case: for example, " an " matches any name containing "AN", and
     * a blank query shows everything.
     */
    val searchedItems: List<EmployeeItem>
        get() = if (query.isBlank()) items else items.filter { it.name.contains(query.trim(), ignoreCase = true) }

    /**
     * Reads all items, not the searched ones, so a chosen person hidden by the search stays
     * chosen; the first marked item wins.
     */
    val selectedId: EmployeeId?
        get() = items.firstOrNull { it.isSelected }?.id

    /** INIT until the people first arrive. */
    enum class ScreenType {
        INIT, CONTENT, NOT_FOUND, NO_CONNECTION, SERVER_ERROR
    }

    companion object {
        fun default() = EmployeeSelectionState(emptyList(), isLoading = false, query = "", screenType = ScreenType.INIT)
    }
}
