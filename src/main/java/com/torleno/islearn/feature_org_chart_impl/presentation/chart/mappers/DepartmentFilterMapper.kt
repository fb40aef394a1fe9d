/*
 * Edits the department filter's tree inside ChartState: selection and expansion at any depth, the
 * search query, apply and reset. The draft lives in the nodes' isSelected flags and the applied
 * set in previousSelectedIds. Apply copies selectedIds into previousSelectedIds, and reset
 * rewrites the flags from it. Every step goes through update, which rebuilds only the department
 * sub-state.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentFilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentsNode
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId

import javax.inject.Inject

/** The department filter's steps over its tree. */
class DepartmentFilterMapper @Inject constructor() {

    fun ChartState.changeDepartmentQuery(query: String): ChartState = update { copy(query = query) }

    /**
     * Each node at any depth whose id is listed flips once; a repeated id, as in [A, A], still
     * flips A only once, because membership is checked per node.
     */
    fun ChartState.changeDepartmentSelectedState(departmentIds: List<DepartmentId>): ChartState = update {
        copy(nodes = nodes.mapNodes { if (it.id in departmentIds) it.copy(isSelected = !it.isSelected) else it })
    }

    /**
     * Only that one node's expansion flips while its children keep theirs, so collapsing and
     * reopening restores the subtree as it was.
     */
    fun ChartState.changeDepartmentExpandedState(departmentId: DepartmentId): ChartState = update {
        copy(nodes = nodes.mapNodes { if (it.id == departmentId) it.copy(isExpanded = !it.isExpanded) else it })
    }

    /** A department picked among the search's matches is toggled and the search closes. */
    fun ChartState.selectDepartmentInSearch(nodes: List<DepartmentsNode>): ChartState =
        changeDepartmentSelectedState(nodes.map { it.id }).update { copy(query = "") }

    fun ChartState.unselectDepartment(departmentId: DepartmentId): ChartState =
        changeDepartmentSelectedState(listOf(departmentId)).applyDepartmentFilter()

    fun ChartState.resetDepartmentFilter(): ChartState = update {
        // Rewrites every flag from the applied ids, dropping ticks that were not applied and
        // restoring unticks that were not applied.
        copy(nodes = nodes.mapNodes { it.copy(isSelected = it.id in previousSelectedIds) })
    }

    fun ChartState.applyDepartmentFilter(): ChartState = update { copy(previousSelectedIds = selectedIds) }

    /**
     * A department's own employee list: its departments are the applied selection at once, so the
     * list is asked with them before the filters on offer have arrived.
     */
    fun ChartState.applyFilterByDepartment(departmentIds: List<DepartmentId>, includeChildDepartments: Boolean): ChartState {
        val updated = update {
            // With children included, each node of allNodes whose id was asked adds its whole
            // subtree, so A with children B and C gives {A, B, C}. The asked ids are added as
            // well, so one that is not found in allNodes is still applied.
            val ids = if (includeChildDepartments) {
                allNodes.filter { it.id in departmentIds }.flatMap { it.ids() }.toSet() + departmentIds
            } else {
                departmentIds.toSet()
            }
            // Setting both the applied ids and the flags means a later reset returns to this
            // selection.
            copy(previousSelectedIds = ids, nodes = nodes.mapNodes { it.copy(isSelected = it.id in ids) })
        }
        // Read back from the updated state, so activeSelected gets exactly the set written just
        // above.
        val filter = updated.employeeListState.filter
        return updated.copy(
            employeeListState = updated.employeeListState.copy(
                filter = filter.copy(
                    activeSelected = filter.activeSelected.copy(
                        selectedDepartmentIds = filter.departmentFilterState.previousSelectedIds
                    )
                )
            )
        )
    }

    private fun DepartmentsNode.ids(): List<DepartmentId> = listOf(id) + children.flatMap { it.ids() }

    /**
     * Transforms a node first and then recurses into the transformed node's children, so every
     * depth is reached.
     */
    private fun List<DepartmentsNode>.mapNodes(transform: (DepartmentsNode) -> DepartmentsNode): List<DepartmentsNode> =
        map { transform(it).let { node -> node.copy(children = node.children.mapNodes(transform)) } }

    private fun ChartState.update(change: DepartmentFilterState.() -> DepartmentFilterState): ChartState =
        copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(
                    departmentFilterState = employeeListState.filter.departmentFilterState.change()
                )
            )
        )
}
