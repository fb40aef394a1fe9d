/*
 * A profile field's values and its filter state; values are plain strings, matched and selected by
 * name. RootFilterMapper.updateFilters builds a fresh state per field.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.userField

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.IFilterState
import com.torleno.islearn.feature_public_profile_api.domain.filter.UserFieldId

/** A value of a profile field the list can be filtered by. */
data class UserFieldValueItem(
    val name: String,
    val isSelected: Boolean = false,
)

/**
 * One profile field's filter; [previousSelected] is the selection last applied, [search] follows
 * the query (null while it is empty).
 */
data class UserFieldFilterState(
    val id: UserFieldId,
    val name: String,
    val all: List<UserFieldValueItem> = emptyList(),
    val query: String = "",
    override val type: IFilterState.Type = IFilterState.Type.CONTENT,
    val previousSelected: Set<String> = emptySet(),
    val isCollapsed: Boolean = true,
) : IFilterState {
    /**
     * Case-insensitive substring match on the value: "ny" matches "Sydney".
     */
    val search: List<UserFieldValueItem>?
        get() = if (query.isEmpty()) null else all.filter { it.name.contains(query, ignoreCase = true) }

    /**
     * Names of selected values; applyUserFieldFilter stores this as previousSelected.
     */
    val selected: Set<String>
        get() = all.filter { it.isSelected }.map { it.name }.toSet()
}
