/*
 * Maps each ChartAction to state changes through reduce and to one-off view effects through event,
 * calling gateways, pagers and the navigator along the way. onInit starts two long-running
 * collectors that turn pager output into results, and execute then handles each action. Some
 * branches call execute again or share helpers such as refreshEmployeeList and closeSearch. State
 * is read through getState at each step rather than captured once. The executor keeps only two
 * fields of its own: whether Init has run, and the departments cached after their first successful
 * load.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_org_chart_impl.analytics.AnalyticsSender
import com.torleno.islearn.feature_org_chart_impl.domain.IDepartmentsGateway
import com.torleno.islearn.feature_org_chart_impl.domain.IDiagramGateway
import com.torleno.islearn.feature_org_chart_impl.domain.IFiltersGateway
import com.torleno.islearn.feature_org_chart_impl.domain.OrgChartEventBus
import com.torleno.islearn.feature_org_chart_impl.navigation.IOrgChartNavigator
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.factory.FilterIdsFactory
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.DepartmentsNodeMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.diagram.DiagramState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.employeeList.EmployeeListState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * The chart screen's work: the diagram page's address, the filters on offer, the employee list and
 * the search's employees (each a pager of its own), the departments the search matches by name.
 * Filter steps that need no request go straight to the reducer.
 */
class ChartExecutor @Inject constructor(
    private val employeeListPager: Pager<String, Employee, FilterIds>,
    private val searchPager: Pager<String, Employee, FilterIds>,
    private val filtersGateway: IFiltersGateway,
    private val departmentsGateway: IDepartmentsGateway,
    private val departmentsNodeMapper: DepartmentsNodeMapper,
    private val diagramGateway: IDiagramGateway,
    private val filterIdsFactory: FilterIdsFactory,
    private val analyticsSender: AnalyticsSender,
    private val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle,
    private val eventBus: OrgChartEventBus,
    private val navigator: IOrgChartNavigator,
) : Executor<ChartState, ChartAction, ChartEvent, ChartResult>() {

    /** The store outlives the screen's views; a second Init (views made again) loads nothing anew. */
    private var isInitialized = false
    /**
     * Null until a load succeeds; a failed load leaves it null, so the next search asks the
     * gateway again.
     */
    private var departments: List<DepartmentSummary>? = null

    /**
     * Sets what needs no action, namely the empty-list image toggle (read once here) and
     * InitMonths. It also starts both pager collectors in the executor's coroutine scope.
     */
    override fun onInit() {
        reduce(ChartResult.SetIsEmptyImageEnabled(emptyListImageFeatureToggle.isEnabled))
        reduce(ChartResult.InitMonths)
        coroutineScope.launch {
            // Runs for as long as coroutineScope lives. While loading, the data goes in as it is.
            // When loading ends, the type is derived in order: a first-page error gives ERROR even
            // with empty pages, then all pages empty gives EMPTY, else DATA. For example, pages
            // {a: [], b: []} give EMPTY, and so does an empty page map, since all over nothing is
            // true.
            employeeListPager.pagerData.collect { data ->
                if (data.isLoading) {
                    reduce(ChartResult.UpdateEmployees(data))
                } else {
                    val type = when {
                        data.isFirstPageError -> EmployeeListState.Type.ERROR
                        data.pages.all { it.value.isEmpty() } -> EmployeeListState.Type.EMPTY
                        else -> EmployeeListState.Type.DATA
                    }
                    reduce(ChartResult.ChangeTypeAfterGetNextPageTo(type, data))
                }
            }
        }
        coroutineScope.launch {
            // Search data goes into state on every emission, loading or not, with no type derived.
            searchPager.pagerData.collect { reduce(ChartResult.UpdateSearchEmployeeList(it)) }
        }
    }

    override suspend fun execute(action: ChartAction, getState: () -> ChartState) {
        when (action) {
            is ChartAction.Init -> init(action, getState)
            // The diagram enters LOADING before the view is told to load the address. It leaves
            // LOADING only when SetUrlLoaded or HideDiagramPreloader arrives.
            ChartAction.GetDiagramUrl -> {
                reduce(ChartResult.ChangeDiagramTypeTo(DiagramState.Type.LOADING))
                event(ChartEvent.LoadUrl(diagramGateway.getDiagramUrl()))
            }
            ChartAction.SetUrlLoaded, ChartAction.HideDiagramPreloader ->
                reduce(ChartResult.ChangeDiagramTypeTo(DiagramState.Type.DATA))
            // The page is requested again only when the diagram is not in DATA. Returning to a
            // loaded diagram keeps it, while a switch during LOADING asks for the URL again.
            ChartAction.OpenDiagram -> {
                reduce(ChartResult.SetIsDiagram(true))
                if (getState().diagramState.type != DiagramState.Type.DATA) execute(ChartAction.GetDiagramUrl, getState)
            }
            // The list is fetched only when no page is held yet, so returning to a filled list
            // keeps its pages.
            ChartAction.OpenEmployeeList -> {
                reduce(ChartResult.SetIsDiagram(false))
                if (getState().employeeListState.pagerData.pages.isEmpty()) refreshEmployeeList(getState)
            }
            is ChartAction.OpenDepartmentEmployeeList -> {
                // Asked from the department's card, whose sheet the list leaves behind.
                reduce(ChartResult.SetBottomSheetVisible(false))
                // The department filter replaces the list's filter before switching to the list,
                // and the list is then reloaded.
                reduce(ChartResult.ApplyFilterByDepartment(action.departmentIds, action.includeChildDepartments))
                reduce(ChartResult.SetIsDiagram(false))
                refreshEmployeeList(getState)
            }
            ChartAction.RefreshEmployeeList -> refreshEmployeeList(getState)
            // next and retry build filter IDs from the current state on each call rather than
            // reusing those of the last refresh.
            ChartAction.GetEmployeeListNextPage -> employeeListPager.next(employeeListFilterIds(getState))
            ChartAction.RetryGetEmployeeListNextPage -> employeeListPager.retry(employeeListFilterIds(getState))
            is ChartAction.ChangeEmployeeListQuery -> if (action.query != getState().employeeListState.query) {
                reduce(ChartResult.ChangeEmployeeListQuery(action.query))
                refreshEmployeeList(getState)
            }

            // The search over the diagram.
            ChartAction.ToggleSearchState -> reduce(ChartResult.ToggleSearchState)
            // Unlike ToggleSearchState, this acts only on an active search, so a second close does
            // not reopen it.
            ChartAction.CloseSearch -> closeSearch(getState)
            // Fills the department cache ahead of the first query. After a failure the cache stays
            // null and the next query tries again.
            ChartAction.InitDepartmentTree -> loadDepartments()
            is ChartAction.ChangeSearchQuery -> changeSearchQuery(action.query)
            ChartAction.GetSearchNextPage -> searchPager.next(searchFilterIds(getState))
            ChartAction.RetrySearchListNextPage -> searchPager.retry(searchFilterIds(getState))
            is ChartAction.ShowDepartmentInDiagram -> event(ChartEvent.ScrollToDepartment(action.departmentId))

            // Opening an employee or a department: over the diagram in its bottom sheet, else as a page.
            is ChartAction.OpenEmployee -> openEmployee(action.employeeId, action.departmentId, getState)
            is ChartAction.OpenEmployeeWithCloseSearch -> {
                // When the search is not active, closing does nothing and the employee opens as
                // for OpenEmployee.
                closeSearch(getState)
                openEmployee(action.employeeId, action.departmentId, getState)
            }
            is ChartAction.OpenDepartment -> openDepartment(action.departmentId, getState)
            is ChartAction.OpenDepartmentWithCloseSearch -> {
                closeSearch(getState)
                openDepartment(action.departmentId, getState)
            }
            ChartAction.BackBottomSheet -> event(ChartEvent.BackBottomSheet)
            is ChartAction.CloseBottomSheet -> reduce(ChartResult.SetBottomSheetVisible(false))
            // Back closes the innermost layer first: an active search, then a visible bottom
            // sheet, and only then the screen. When the navigator is not an IBaseBackNavigator,
            // that last case does nothing.
            ChartAction.Back -> when {
                getState().searchState.isActive -> closeSearch(getState)
                getState().diagramState.isBottomSheetVisible -> event(ChartEvent.BackBottomSheet)
                else -> (navigator as? IBaseBackNavigator)?.back()
            }

            // The root filter screen.
            ChartAction.OpenFilter -> {
                // Reduces ResetAllFilters, the same result that CancelFilters uses, before showing
                // the root. Filters are fetched again only when the root is not in CONTENT, for
                // example after an earlier error.
                reduce(ChartResult.ResetAllFilters)
                reduce(ChartResult.ChangeFilterType(FilterState.Type.Root))
                if (getState().employeeListState.filter.rootType != FilterState.RootType.CONTENT) loadFilters()
            }
            ChartAction.RetryGetFilters -> {
                // Sets the refresh type before the request; loadFilters then sets either the new
                // filters or an error type.
                reduce(ChartResult.SetRootFilterRefreshType)
                loadFilters()
            }
            is ChartAction.OpenFilterWithType -> reduce(ChartResult.ChangeFilterType(action.type))
            // Dismisses without any reset; choices stay until the next OpenFilter or
            // CancelFilters.
            ChartAction.CloseFilter -> event(ChartEvent.DismissFilter)
            ChartAction.CancelFilters -> {
                reduce(ChartResult.ResetAllFilters)
                event(ChartEvent.CancelFilter)
            }
            // ApplyFilters is handed to the reducer before the dismiss event and before the
            // refresh builds its IDs.
            ChartAction.ApplyFilters -> {
                reduce(ChartResult.ApplyFilters)
                event(ChartEvent.DismissFilter)
                refreshEmployeeList(getState)
            }
            ChartAction.ChangeDepartmentFilterCollapsingState -> reduce(ChartResult.ChangeDepartmentFilterCollapsingState)
            ChartAction.ChangeSupervisorFilterCollapsingState -> reduce(ChartResult.ChangeSupervisorFilterCollapsingState)
            ChartAction.ChangeCoSupervisorFilterCollapsingState -> reduce(ChartResult.ChangeCoSupervisorFilterCollapsingState)
            ChartAction.ChangeBirthdayFilterCollapsingState -> reduce(ChartResult.ChangeBirthdayFilterCollapsingState)
            ChartAction.ChangeLeaveStatusFilterCollapsingState -> reduce(ChartResult.ChangeLeaveStatusFilterCollapsingState)
            is ChartAction.ChangeUserFieldFilterCollapseState -> reduce(ChartResult.ChangeUserFieldFilterCollapseState(action.userFieldId))

            // Each filter's own screen: applying or resetting it goes back to the root screen.
            ChartAction.ApplyDepartmentFilter -> backToRoot(ChartResult.ApplyDepartmentFilter)
            ChartAction.ApplySupervisorFilter -> backToRoot(ChartResult.ApplySupervisorFilter)
            ChartAction.ApplyCoSupervisorFilter -> backToRoot(ChartResult.ApplyCoSupervisorFilter)
            ChartAction.ApplyBirthdayFilter -> backToRoot(ChartResult.ApplyBirthdayFilter)
            ChartAction.ApplyLeaveStatusFilter -> backToRoot(ChartResult.ApplyLeaveStatusFilter)
            is ChartAction.ApplyUserFieldFilter -> backToRoot(ChartResult.ApplyUserFieldFilter(action.userFieldId))
            ChartAction.ResetDepartmentFilter -> backToRoot(ChartResult.ResetDepartmentFilter)
            ChartAction.ResetSupervisorFilter -> backToRoot(ChartResult.ResetSupervisorFilter)
            ChartAction.ResetCoSupervisorFilter -> backToRoot(ChartResult.ResetCoSupervisorFilter)
            ChartAction.ResetBirthdayFilter -> backToRoot(ChartResult.ResetBirthdayFilter)
            ChartAction.ResetLeaveStatusFilter -> backToRoot(ChartResult.ResetLeaveStatusFilter)
            is ChartAction.ResetUserFieldFilter -> backToRoot(ChartResult.ResetUserFieldFilter(action.userFieldId))
            is ChartAction.SearchDepartmentFilter -> reduce(ChartResult.ChangeDepartmentFilterQuery(action.query))
            is ChartAction.SearchSupervisorFilter -> reduce(ChartResult.ChangeSupervisorFilterQuery(action.query))
            is ChartAction.SearchCoSupervisorFilter -> reduce(ChartResult.ChangeCoSupervisorFilterQuery(action.query))
            is ChartAction.SearchUserFieldFilter -> reduce(ChartResult.ChangeUserFieldFilterQuery(action.query))
            is ChartAction.ChangeDepartmentSelectedState -> reduce(ChartResult.ChangeDepartmentSelectedState(action.departmentId))
            is ChartAction.ChangeDepartmentExpandedState -> reduce(ChartResult.ChangeDepartmentExpandedState(action.departmentId))
            is ChartAction.SelectDepartmentInSearch -> reduce(ChartResult.SelectDepartmentInSearch(action.node))
            is ChartAction.ChangeSupervisorSelectedState -> reduce(ChartResult.ChangeSupervisorSelectedState(EmployeeId(action.employeeId)))
            is ChartAction.ChangeCoSupervisorSelectedState -> reduce(ChartResult.ChangeCoSupervisorSelectedState(EmployeeId(action.employeeId)))
            is ChartAction.ChangeMonthSelectedState -> reduce(ChartResult.ChangeMonthSelectedState(action.month))
            is ChartAction.ChangeLeaveStatusSelectedState -> reduce(ChartResult.ChangeLeaveStatusSelectedState(action.type))
            is ChartAction.ChangeUserFieldSelectedState -> {
                // A value row knows only its name; the field is the one whose screen is open.
                val userFieldId = action.userFieldId
                    ?: (getState().employeeListState.filter.type as? FilterState.Type.UserField)?.userFieldId
                    ?: return
                // This is reached only with a field ID, taken from the action or else from the
                // open UserField screen. With neither, the return above ends the action with no
                // change.
                reduce(ChartResult.ChangeUserFieldSelectedState(action.name, userFieldId))
            }

            // A chip removed on the root screen.
            is ChartAction.UnselectDepartment -> reduce(ChartResult.UnselectDepartment(action.departmentId))
            is ChartAction.UnselectSupervisor -> reduce(ChartResult.UnselectSupervisor(EmployeeId(action.employeeId)))
            is ChartAction.UnselectCoSupervisor -> reduce(ChartResult.UnselectCoSupervisor(EmployeeId(action.employeeId)))
            is ChartAction.UnselectMonth -> reduce(ChartResult.UnselectMonth(action.month))
            is ChartAction.UnselectLeaveStatus -> reduce(ChartResult.UnselectLeaveStatus(action.type))
            is ChartAction.UnselectUserField -> reduce(ChartResult.UnselectUserField(action.name, action.userFieldId))
        }
    }

    /**
     * Runs once per executor. It sets the mode, gives a list opened on a department a department
     * filter, loads either the diagram or the list, and always loads the filters last. For a list
     * on department d with includeChildDepartments and children [c1, c2], the filter gets [d, c1,
     * c2]; without the flag it gets only [d], even when children are passed.
     */
    private suspend fun init(action: ChartAction.Init, getState: () -> ChartState) {
        if (isInitialized) return
        isInitialized = true
        reduce(ChartResult.SetIsDiagram(action.isDiagram))
        if (action.departmentId != null && !action.isDiagram) {
            val ids = listOf(action.departmentId) + if (action.includeChildDepartments) action.childDepartmentIds else emptyList()
            reduce(ChartResult.ApplyFilterByDepartment(ids, action.includeChildDepartments))
        }
        // In the diagram, departmentId is a target and not a filter: the view scrolls to it, and
        // with showDepartmentCard its card opens in the bottom sheet.
        if (action.isDiagram) {
            execute(ChartAction.GetDiagramUrl, getState)
            action.departmentId?.let {
                event(ChartEvent.ScrollToDepartment(it))
                if (action.showDepartmentCard) openDepartment(it, getState)
            }
        } else {
            refreshEmployeeList(getState)
        }
        // Filters load in both modes, after the main content was requested; this call suspends
        // until the gateway answers.
        loadFilters()
    }

    /**
     * On success, the departments are mapped into filter nodes and sent with supervisors,
     * co-supervisors, user fields and leave statuses in one UpdateFilters. On error, the root gets
     * an error type: NoInternet becomes NoConnection, and anything else becomes Server.
     */
    private suspend fun loadFilters() {
        when (val result = filtersGateway.getFilters()) {
            is ApiResult.Success -> with(result.data) {
                reduce(
                    ChartResult.UpdateFilters(
                        departmentsNodes = departmentsNodeMapper.map(departments),
                        supervisors = supervisors,
                        coSupervisors = coSupervisors,
                        userFields = userFields,
                        leaveStatuses = userLeaveStatuses,
                    )
                )
            }
            is ApiResult.Error -> reduce(ChartResult.SetRootFilterErrorType(result.errorType.asResultError()))
        }
    }

    /**
     * Returns the cache when it is set; otherwise makes one gateway call. A success, even an empty
     * list, is cached and returned. An error returns an empty list without caching, so the next
     * call asks again.
     */
    private suspend fun loadDepartments(): List<DepartmentSummary> {
        departments?.let { return it }
        return when (val result = departmentsGateway.getDepartments()) {
            is ApiResult.Success -> result.data.also { departments = it }
            is ApiResult.Error -> emptyList()
        }
    }

    /** Departments are matched here by name; employees are searched by the server, page by page. */
    private suspend fun changeSearchQuery(query: String) {
        reduce(ChartResult.UpdateSearchQuery(query))
        // A blank query, such as three spaces, only clears the department matches and leaves the
        // search pager as it is.
        if (query.isBlank()) {
            reduce(ChartResult.UpdateSearchDepartmentList(emptyList()))
            return
        }
        // Matching is a case-insensitive substring test on the trimmed query, so " sal " matches
        // "Sales" and "Presales". The department load finishes before the pager refresh starts.
        reduce(ChartResult.UpdateSearchDepartmentList(loadDepartments().filter { it.name.contains(query.trim(), ignoreCase = true) }))
        searchPager.refresh(filterIdsFactory.createEmptyFilterIds(query.trim()))
    }

    /**
     * Returns at once on an inactive search, so Back and the open-with-close actions can call it
     * in any search state.
     */
    private fun closeSearch(getState: () -> ChartState) {
        if (!getState().searchState.isActive) return
        reduce(ChartResult.ToggleSearchState)
        event(ChartEvent.ClearSearch)
    }

    /**
     * In the diagram, the employee opens in the bottom sheet: the sheet is made visible, then the
     * view receives the ID and department. In the list, the navigator opens the public profile and
     * departmentId plays no part.
     */
    private fun openEmployee(employeeId: String, departmentId: com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId?, getState: () -> ChartState) {
        val isDiagram = getState().isDiagram
        if (isDiagram) {
            reduce(ChartResult.SetBottomSheetVisible(true))
            event(ChartEvent.OpenEmployee(EmployeeId(employeeId), departmentId, isDiagram))
        } else {
            navigator.openPublicProfile(employeeId)
        }
    }

    /**
     * Both modes send the same event, with isDiagram telling the view where to show the
     * department; only the diagram also makes the sheet visible.
     */
    private fun openDepartment(departmentId: com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId, getState: () -> ChartState) {
        val isDiagram = getState().isDiagram
        if (isDiagram) reduce(ChartResult.SetBottomSheetVisible(true))
        event(ChartEvent.OpenDepartment(departmentId, isDiagram))
    }

    private fun backToRoot(result: ChartResult) {
        reduce(result)
        reduce(ChartResult.ChangeFilterType(FilterState.Type.Root))
    }

    private suspend fun refreshEmployeeList(getState: () -> ChartState) =
        employeeListPager.refresh(employeeListFilterIds(getState))

    /**
     * The factory receives the state getter itself, so the factory decides which parts of state
     * shape the list's request.
     */
    private fun employeeListFilterIds(getState: () -> ChartState): FilterIds =
        filterIdsFactory.createEmployeeListFilterIds(getState)

    /**
     * The factory receives only the trimmed query, so search IDs cannot carry any of the list's
     * filter state.
     */
    private fun searchFilterIds(getState: () -> ChartState): FilterIds =
        filterIdsFactory.createEmptyFilterIds(getState().searchState.query.trim())

    /**
     * Only NoInternet maps to NoConnection; every other error type maps to Server.
     */
    private fun ApiResult.ErrorType.asResultError(): Result.Error = when (this) {
        ApiResult.ErrorType.NoInternet -> Result.Error.NoConnection
        else -> Result.Error.Server
    }
}
