/*
 * Drives the department page. open records the id and access, then load fetches the department,
 * decides whether tabs exist, and only after that calls refreshEmployees. refreshEmployees turns
 * the tab into a FilterIds and refreshes the view model's own pager. loadNextPage and
 * retryEmployees reuse the pager's last filter. The list and chart actions go either to the org
 * chart's event bus or to the navigator, depending on isInChartSheet.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.department

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory
import com.torleno.islearn.feature_public_profile_impl.di.EmployeesPagerFactory
import com.torleno.islearn.feature_public_profile_impl.domain.GetChildDepartmentIdsUseCase
import com.torleno.islearn.feature_public_profile_impl.domain.IDepartmentGateway
import com.torleno.islearn.feature_public_profile_impl.domain.PublicProfileCache
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A department's page: its header (supervisors, head counts), then its employees a page at a time.
 * With child departments the list shows either the department's own people or those of all the
 * departments below it, by the selected tab.
 */
internal class DepartmentViewModel(
    state: DepartmentState,
    private val filterIdsFactory: IFilterIdsFactory,
    employeesPagerFactory: EmployeesPagerFactory,
    private val departmentGateway: IDepartmentGateway,
    private val userProvider: IUserProvider,
    private val navigator: IPublicProfileNavigator,
    private val orgChartEventBus: IOrgChartEventBus,
    private val getChildDepartmentIds: GetChildDepartmentIdsUseCase,
    private val publicProfileCache: PublicProfileCache,
) : SingleStateViewModel<DepartmentState, Nothing>(state) {

    /**
     * One pager for the whole life of the view model; refreshEmployees swaps its filter rather
     * than building a new pager.
     */
    private val pager = employeesPagerFactory.create()

    val employees: StateFlow<PagerData<String, Employee, FilterIds>> = pager.pagerData

    fun open(id: DepartmentId, isInChartSheet: Boolean) {
        // Opening the same department again changes nothing and loads nothing; reload is the way
        // to fetch it again.
        if (currentState.departmentId == id) return
        // Access is read from the account's features at the moment of opening and kept in state.
        modifyState { copy(departmentId = id, isNoAccess = !userProvider.features.isOrgChartEnabled, isInChartSheet = isInChartSheet) }
        if (!currentState.isNoAccess) load()
    }

    fun reload() = load()

    fun selectTab(tab: DepartmentState.Tab) {
        // With no tabs, or a tab that is already selected, there is nothing to refresh.
        if (currentState.selectedTab == null || currentState.selectedTab == tab) return
        modifyState { copy(selectedTab = tab) }
        viewModelScope.launch { refreshEmployees() }
    }

    fun loadNextPage() {
        // The pager's current param is the filter of the last refresh, so the next page continues
        // the same department set.
        viewModelScope.launch { pager.next(pager.pagerData.value.param) }
    }

    fun retryEmployees() {
        // Retries with the same filter that failed.
        viewModelScope.launch { pager.retry(pager.pagerData.value.param) }
    }

    /** Kept so the colleague's page shows them at once while their profile loads. */
    fun onEmployeeClick(employee: Employee) = publicProfileCache.putEmployee(employee)

    /** The department's people in the org chart's list, with its filters to narrow them. */
    fun openEmployeeList() {
        // Does nothing until a department has been opened.
        val id = currentState.departmentId ?: return
        viewModelScope.launch {
            // If the children cannot be loaded, the list still opens, just with no child ids.
            val children = (getChildDepartmentIds(id) as? Result.Success)?.data.orEmpty()
            // A null tab, meaning no children, counts as including them.
            val includeChildDepartments = currentState.selectedTab != DepartmentState.Tab.ONLY_CURRENT
            if (currentState.isInChartSheet) {
                // Example: department D1 with children [D2, D3]. On ONLY_CHILDREN the bus gets
                // [D1, D2, D3] and true. On ONLY_CURRENT it gets [D1] and false.
                orgChartEventBus.openDepartmentEmployeeList(listOf(id) + if (includeChildDepartments) children else emptyList(), includeChildDepartments)
            } else {
                navigator.openOrgChartList(id.value, children, includeChildDepartments)
            }
        }
    }

    fun openInOrgChart() {
        val id = currentState.departmentId ?: return
        // Inside the chart's sheet the diagram already open is focused on this department;
        // elsewhere a new org chart is opened at it.
        if (currentState.isInChartSheet) orgChartEventBus.showDepartmentInDiagram(id) else navigator.openDepartmentInOrgChart(id.value)
    }

    private fun load() {
        val id = currentState.departmentId ?: return
        // Clears any previous error first, so a retry shows loading rather than the old failure.
        modifyState { copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = departmentGateway.getDepartment(id)) {
                is Result.Success -> {
                    // Tabs exist only when some employees sit in departments below this one.
                    val hasChildren = result.data.employeeCount.onlyChildren > 0
                    modifyState {
                        copy(
                            department = result.data,
                            isLoading = false,
                            selectedTab = if (hasChildren) selectedTab ?: DepartmentState.Tab.ONLY_CURRENT else null,
                        )
                    }
                    // Runs after the state update, because refreshEmployees reads the tab that was
                    // just decided.
                    refreshEmployees()
                }
                is Result.Error -> modifyState { copy(isLoading = false, error = result) }
            }
        }
    }

    private suspend fun refreshEmployees() {
        val id = currentState.departmentId ?: return
        // ONLY_CURRENT or no tab both filter by the department alone.
        val departmentIds = if (currentState.selectedTab == DepartmentState.Tab.ONLY_CHILDREN) {
            when (val children = getChildDepartmentIds(id)) {
                is Result.Success -> children.data
                is Result.Error -> return modifyState { copy(error = children) }
            }
        } else {
            listOf(id)
        }
        // Starts from an empty filter with an empty query and narrows only by departments. The set
        // drops any repeated id.
        pager.refresh(filterIdsFactory.createEmptyFilterIds(query = "").copy(departmentIds = departmentIds.toSet()))
    }
}
