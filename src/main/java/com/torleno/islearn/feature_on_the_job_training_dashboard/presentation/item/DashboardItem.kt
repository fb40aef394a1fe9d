/*
 * Defines the closed set of rows a dashboard list can show: filter tabs, a progress diagram, a
 * sort header, an attention block, employee rows and department rows. Each subclass passes one
 * fixed view-type constant from the companion object up to BaseAdapterItem, so a row's kind can be
 * read without checking its class. All rows are data classes, so two rows with equal constructor
 * fields are equal.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapterItem
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.AttentionType
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.DepartmentStatistics
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Progress
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.AttentionFilter
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.TabFilterItem
import com.torleno.islearn.feature_supervisor_dashboard_api.AttentionLabel
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId

/**
 * The itemType argument goes straight to BaseAdapterItem, and every subclass below hardwires
 * exactly one companion constant, so there is one constant per row kind.
 */
internal sealed class DashboardItem(itemType: Int) : BaseAdapterItem(itemType) {

    internal data class Filters(
        val items: List<TabFilterItem>,
    ) : DashboardItem(FILTERS)

    internal data class Diagram(
        val progress: Progress,
    ) : DashboardItem(DIAGRAM)

    internal data class Sort(
        val employeeCount: Int,
        val sortType: SortType,
        val showEmptyText: Boolean,
        val isSortEnabled: Boolean,
        val itemType: Type,
        val isGroupChatEnabled: Boolean,
        val employeeIds: List<EmployeeId>
    ) : DashboardItem(SORT) {

        /**
         * Tells whether the sort header sits over the plain list or over search results; both
         * variants are objects and carry no data.
         */
        sealed interface Type {

            object List : Type

            object Search : Type
        }
    }

    internal data class NeedAttention(
        val attentionFilters: List<AttentionFilter>,
        val count: Int,
        val selectedAttentionTypeCount: Int,
        val isImageVisible: Boolean,
    ) : DashboardItem(ATTENTION) {
        /**
         * Derived once at construction and declared in the body, so it is left out of the
         * generated equals, hashCode and copy; for example, a count of 0 gives false and a count
         * of 2 gives true.
         */
        val isSelectedAttentionTypeVisible = selectedAttentionTypeCount != 0
    }

    /**
     * The domain model is fully qualified here because the nested Employee class hides that simple
     * name inside DashboardItem; the same applies to Department below.
     */
    internal data class Employee(
        val employee: com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee,
        val attentionLabels: List<AttentionLabel<AttentionType>>,
        val supervisorState: SupervisorState,
        val isCurrentUser: Boolean,
        val query: String?,
        val status: EmployeeItemStatus
    ) : DashboardItem(EMPLOYEE)

    internal data class Department(
        val name: String,
        val department: com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department<com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee>,
        val departmentId: DepartmentId,
        val attentionLabels: List<AttentionLabel<AttentionType>>,
        val supervisorState: SupervisorState,
        val employeeCount: Int,
        val statistics: DepartmentStatistics,
        val itemType: Type,
        val status: DepartmentItemStatus,
        val isGroupChatEnabled: Boolean
    ) : DashboardItem(DEPARTMENT) {

        /**
         * All carries no data, HasHiddenEmployees holds how many employees match the filters, and
         * Search holds the breadcrumb text and the query.
         */
        sealed interface Type {

            object All : Type

            data class HasHiddenEmployees(val fitsByFilters: Int) : Type

            data class Search(val breadCrumb: String, val query: String) : Type
        }
    }

    /**
     * The six values 0 to 5 must stay distinct, since each one identifies a single row kind.
     */
    companion object {
        const val FILTERS = 0
        const val DIAGRAM = 1
        const val ATTENTION = 2
        const val SORT = 3
        const val EMPLOYEE = 4
        const val DEPARTMENT = 5
    }
}
