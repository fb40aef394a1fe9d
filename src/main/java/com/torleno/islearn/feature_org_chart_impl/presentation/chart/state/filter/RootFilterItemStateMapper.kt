/*
 * Turns FilterState into the root screen's sections. There are five fixed ones (department,
 * supervisor, co-supervisor, birthday and leave status), then one per profile field in list order.
 * Chips come from each filter's previous set, the selection last applied on its screen, rather
 * than from activeSelected. A section's type is what opens its screen, and a profile field's type
 * carries its id's string value.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter

import androidx.annotation.StringRes
import com.torleno.islearn.feature_org_chart_impl.R

/**
 * A section of the root filter screen: a filter with the values applied in it (as chips), opened
 * to its own screen by a tap. A profile field is titled by its [name], the others by [titleRes].
 */
data class RootFilterItem(
    val type: FilterState.Type,
    @StringRes val titleRes: Int?,
    val name: String?,
    val selections: List<Selection>,
    val isCollapsed: Boolean,
) {
    /** An applied value; [key] is what unselecting it names (an id, a month, a leave type, a value). */
    data class Selection(val key: Any, val text: String)
}

/** Lays the filters out as the root screen's sections, each with the values applied in it. */
class RootFilterItemStateMapper {

    /**
     * Every section is listed even with no chips. Chips follow the order of the offered items, not
     * of selection, and an applied value with no offered item gets no chip. Profile field chips
     * instead come straight from previousSelected, with the value as both key and text.
     */
    fun map(filter: FilterState): List<RootFilterItem> = with(filter) {
        // Departments are taken from the flattened tree, so a selected nested department shows as
        // a chip just like a top-level one.
        listOf(
            RootFilterItem(
                FilterState.Type.Department, R.string.org_chart_department, null,
                departmentFilterState.allNodes.filter { it.id in departmentFilterState.previousSelectedIds }
                    .map { RootFilterItem.Selection(it.id, it.name) },
                departmentFilterState.isCollapsed,
            ),
            RootFilterItem(
                FilterState.Type.Supervisor, R.string.org_chart_supervisor, null,
                supervisorFilterState.all.filter { it.id in supervisorFilterState.previousSelectedIds }
                    .map { RootFilterItem.Selection(it.id, it.name) },
                supervisorFilterState.isCollapsed,
            ),
            RootFilterItem(
                FilterState.Type.CoSupervisor, R.string.org_chart_co_supervisor, null,
                coSupervisorFilterState.all.filter { it.id in coSupervisorFilterState.previousSelectedIds }
                    .map { RootFilterItem.Selection(it.id, it.name) },
                coSupervisorFilterState.isCollapsed,
            ),
            RootFilterItem(
                FilterState.Type.Birthday, R.string.org_chart_birthday, null,
                birthdayFilterState.all.filter { it.month in birthdayFilterState.previousSelected }
                    .map { RootFilterItem.Selection(it.month, it.name) },
                birthdayFilterState.isCollapsed,
            ),
            RootFilterItem(
                FilterState.Type.LeaveStatus, R.string.work_leave_status_filter_title, null,
                leaveStatusFilterState.all.filter { it.type in leaveStatusFilterState.previousSelected }
                    .map { RootFilterItem.Selection(it.type, it.name) },
                leaveStatusFilterState.isCollapsed,
            ),
        ) + userFieldFilterStates.map { field ->
            RootFilterItem(
                FilterState.Type.UserField(field.id.value), null, field.name,
                field.previousSelected.map { RootFilterItem.Selection(it, it) },
                field.isCollapsed,
            )
        }
    }
}
