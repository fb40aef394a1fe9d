/*
 * Turns My Team screen actions into reducer results, one-off UI events, navigator calls and
 * updates to the shared dashboard synchronizer. Most filter actions follow one path: reduce the
 * change, then call refreshMyTeam, which reads the active filters through getState, loads data
 * with them, picks a screen type for the synchronizer and reduces the loaded items. Common state
 * from the synchronizer comes in through SynchronizeState; the executor keeps the last CommonState
 * and breadcrumb list it saw and compares new ones against them to skip repeats and choose a
 * scroll position. In onInit the executor subscribes to the user flow, which drives whether the
 * messenger menu or a direct chat opens.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction
import com.torleno.islearn.feature_supervisor_dashboard_api.SynchronizedState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MeasureCustomPeriodUseCase
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItems
import com.torleno.islearn.feature_supervisor_dashboard_api.isSubordinationTypeFilterEnabled
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.GetLearningFilterContentUseCase
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.SearchLearningFilterContentUseCase
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.GetDashboardDataUseCase
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.toEmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.IMyTeamNavigator
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SupervisorRequestsFeatureFlagsProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_ui.ActionsMapper

import ispring.islearn.core_dagger2.FeatureScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Dagger scopes the executor to the feature component, so mBreadCrumbs and mCommonState keep their
 * values for as long as that component lives.
 */
@FeatureScope
internal class MyTeamExecutor @Inject constructor(
    private val getDashboardData: GetDashboardDataUseCase,
    private val getLearningFilterContent: GetLearningFilterContentUseCase,
    private val searchLearningFilterContent: SearchLearningFilterContentUseCase,
    private val measureCustomPeriodUseCase: MeasureCustomPeriodUseCase,
    private val navigator: IMyTeamNavigator,
    private val visibleItemSearcher: VisibleItemSearcher<Learner>,
    private val versionProvider: IDashboardVersionProvider,
    private val userProvider: IUserProvider,
    private val supervisorRequestsFeatureFlagsProvider: SupervisorRequestsFeatureFlagsProvider,
    private val dashboardCache: IDashboardCache,
    private val dashboardSynchronizer: DashboardSynchronizer,
    private val actionsMapper: ActionsMapper,
) : Executor<MyTeamState, MyTeamAction, MyTeamEvent, MyTeamResult>() {

    /**
     * Holds the breadcrumb list from the last synchronized state. updateBreadCrumbs compares its
     * size and last entry with the incoming list, then replaces it. It starts empty, so the first
     * non-empty list counts as moving deeper.
     */
    private val mBreadCrumbs: MutableStateFlow<List<DepartmentBreadCrumb>> = MutableStateFlow(emptyList())

    /**
     * Holds the last CommonState that synchronizeState applied. It starts at
     * CommonState.default(), so an incoming state equal to that default is ignored on first
     * arrival.
     */
    private var mCommonState: CommonState = CommonState.default()

    override fun onInit() {
        super.onInit()

        // Each user emission updates the group chat flag in state. openMessenger(Learner) reads
        // that flag to choose between the messenger menu and a direct chat. The collection runs
        // for the life of coroutineScope.
        userProvider.userFlow.onEach {
            reduce(MyTeamResult.SetGroupChatEnabled(it.canCreateGroupChatFromSupervisorDashboard))
        }.launchIn(coroutineScope)
    }

    /**
     * Some branches only reduce or emit. The filter branches reduce first and then reload through
     * refreshMyTeam, so the new filters are in state before the load reads them.
     */
    override suspend fun execute(action: MyTeamAction, getState: () -> MyTeamState) {
        when (action) {
            is MyTeamAction.RefreshMyTeam -> refreshMyTeamWithRefresher(getState)
            is MyTeamAction.OpenDepartment -> openDepartment(action)
            is MyTeamAction.OnLearnerClick -> {
                // The keyboard is hidden before the click is handled, whichever of the four
                // content cases follows.
                event(MyTeamEvent.HideKeyboard)
                handleLearnerClick(action.learner)
            }
            is MyTeamAction.OpenSupervisorConversation -> navigator.openMessenger(action.supervisor)
            is MyTeamAction.OpenLearnerMessengerMenu -> openMessenger(action.learner, getState)
            is MyTeamAction.OpenDepartmentMessenger -> openMessenger(action.department)
            is MyTeamAction.OpenFilterWithType -> openFilters(action.type, getState)
            is MyTeamAction.OpenFilters -> openFilters(getState = getState)
            is MyTeamAction.ApplyFilters -> applyFilters()
            is MyTeamAction.ResetFilters -> resetFilters(getState)

            is MyTeamAction.UpdateEnrollmentTypeFilter -> updateEnrollmentTypeFilter(action, getState)
            is MyTeamAction.UpdateSubordinationTypeFilter -> updateSubordinationFilters(action.filter, getState)
            is MyTeamAction.ChangeAttentionSelection -> reduce(MyTeamResult.ChangeAttentionSelection(action.attentionType))

            is MyTeamAction.OpenLearningFilter -> openLearningFilter()
            is MyTeamAction.ApplyLearningFilter -> applyLearningFilter(getState)
            is MyTeamAction.CancelLearningFilter -> cancelLearningFilter()
            is MyTeamAction.DeleteLearningFilter -> deleteLearningFilter(getState)

            is MyTeamAction.SelectCourse -> selectLearningCourse(action)
            is MyTeamAction.SelectTraining -> selectLearningTraining(action)
            is MyTeamAction.SelectAll -> selectLearningAll()
            is MyTeamAction.SearchLearningFilter -> searchLearningFilter(getState, action)
            is MyTeamAction.UpdateLearningFilterCoursesExpandState -> updateLearningFilterCoursesExpandState(action)
            is MyTeamAction.UpdateLearningFilterTrainingsExpandState -> updateLearningFilterTrainingsExpandState(action)

            is MyTeamAction.OpenPeriodFilter -> openPeriodFilter()
            is MyTeamAction.ApplyPeriodFilter -> applyPeriodFilter(getState)
            is MyTeamAction.CancelPeriodFilter -> cancelPeriodFilter()
            is MyTeamAction.ResetPeriodFilter -> resetPeriodFilter(getState)

            is MyTeamAction.UpdatePeriodFilterInnerDraft -> reduce(MyTeamResult.UpdatePeriodFilterInnerDraft(action.filterPeriod))
            is MyTeamAction.UpdatePeriodFilterStartDate -> updateFilterPeriodStartDate(getState, action)
            is MyTeamAction.UpdatePeriodFilterEndDate -> updateFilterPeriodEndDate(getState, action)

            is MyTeamAction.ShowToast -> showToast(action)
            is MyTeamAction.OpenSupervisorRequestsForLearner -> openSupervisorRequestsForLearner(
                getState,
                EmployeeId(action.selectedLearnerId)
            )
            is MyTeamAction.OpenSupervisorRequestsForDepartment -> openSupervisorRequestsForDepartment(
                getState,
                action.departmentId
            )
            is MyTeamAction.OpenSort -> reduce(MyTeamResult.SetSortOpen(true))
            is MyTeamAction.CloseSort -> reduce(MyTeamResult.SetSortOpen(false))
            is MyTeamAction.ApplySort -> reduce(MyTeamResult.ApplySort(action.sortType))
            is MyTeamAction.CancelSearch -> reduce(MyTeamResult.CancelSearch)
            is MyTeamAction.OpenSearch -> reduce(MyTeamResult.OpenSearch)
            is MyTeamAction.ChangeQuery -> reduce(MyTeamResult.ChangeQuery(action.query))
            is MyTeamAction.ChangeGroupType -> dashboardSynchronizer.setGroupType(action.type)
            is MyTeamAction.SynchronizeState -> synchronizeState(action.state, getState)
            is MyTeamAction.ExecuteMessengerAction -> executeMessengerAction(action.action, getState)
            is MyTeamAction.OpenChatCreationWithFilteredEmployees -> openChatCreationWithFilteredEmployees(action.employeeIds)
        }
    }

    fun clearState() {
        // Any exception thrown by reduce is discarded here, so callers never see a failure from
        // clearing.
        runCatching { reduce(MyTeamResult.Clear) }
    }

    /**
     * Reads countOfApplied from the active filters at call time and reports it to the synchronizer
     * for the LEARNING tab. It is not updated automatically when filters change.
     */
    fun changeFiltersCounter(getState: () -> MyTeamState) = dashboardSynchronizer.setCountOfAppliedFilters(
        SynchronizedState.Tab.LEARNING,
        getState().filters.active.countOfApplied
    )

    private fun openChatCreationWithFilteredEmployees(
        employeeIds: List<EmployeeId>,
    ) {
        // The navigator takes raw id values, so each EmployeeId is unwrapped in the same order.
        navigator.openGroupChatCreation(employeeIds.map(EmployeeId::value))
    }

    private fun openMessenger(
        employee: Learner,
        getState: () -> MyTeamState
    ) {
        event(MyTeamEvent.HideKeyboard)

        val state = getState()

        // With group chat enabled, the employee is kept in state and a menu is shown. The chosen
        // menu item comes back as ExecuteMessengerAction, which reads this stored employee.
        if (state.messengerState.isGroupChatEnabled) {
            reduce(MyTeamResult.SetSelectedEmployee(employee))

            event(MyTeamEvent.OpenMessengerMenu(actionsMapper.map()))
        } else {
            navigator.openMessenger(employee.toEmployeeInfo())
        }
    }

    private fun openMessenger(department: Department<Learner>) {
        event(MyTeamEvent.HideKeyboard)

        val employeeIds = mutableListOf<String>()

        // Fills the list depth-first: a department's own employees come before those of its nested
        // departments. The list is passed as-is, so an id found under two departments appears
        // twice.
        department.findEmployees(employeeIds)

        navigator.openGroupChatCreation(employeeIds)
    }

    private fun Department<Learner>.findEmployees(
        employeeIds: MutableList<String>,
    ) {
        // Recursion depth equals the nesting depth of departments, and an empty department adds
        // nothing.
        employeeIds.addAll(employees.map { it.id.value })

        departments.forEach {
            it.findEmployees(employeeIds)
        }
    }

    private fun executeMessengerAction(
        action: MessengerAction,
        getState: () -> MyTeamState,
    ) {
        // Does nothing when no employee was stored by openMessenger(Learner).
        val selectedEmployee = getState().messengerState.selectedEmployee ?: return

        // Only opening a chat and adding to a group chat are handled; any other MessengerAction is
        // ignored.
        when (action) {
            MessengerAction.OPEN_MESSENGER -> navigator.openMessenger(selectedEmployee.toEmployeeInfo())
            MessengerAction.ADD_TO_GROUP_CHAT -> navigator.openGroupChatMemberAddition(listOf(selectedEmployee.id.value))
            else -> Unit
        }
    }

    private suspend fun synchronizeState(
        state: CommonState,
        getState: () -> MyTeamState
    ) {
        // An incoming state equal to the stored one is dropped, so repeated emissions cause no
        // reload. Breadcrumbs are handled before the reduce so the comparison uses the opened
        // department from the previous state.
        if (mCommonState != state) {
            mCommonState = state

            updateBreadCrumbs(state.breadCrumbs, getState())

            reduceSuspend(MyTeamResult.SynchronizeState(state))

            // Passes false for invalidateCache, whereas refreshes started by user actions use the
            // default true.
            refreshMyTeam(getState, false)
        }
    }

    private fun updateBreadCrumbs(
        breadCrumbs: List<DepartmentBreadCrumb>,
        state: MyTeamState
    ) {
        val breadCrumb = breadCrumbs.lastOrNull()
        val lastBreadCrumb = mBreadCrumbs.value.lastOrNull()

        // Going deeper scrolls to the top; otherwise the scroll returns to the listPosition of the
        // previous last crumb. For example, after opening B at list position 7, crumbs go from [A,
        // B] to [A]: the size 1 is not greater than 2, so scrollTo becomes B's listPosition, 7.
        // From [A] to [A, B] the size grows, so scrollTo is 0.
        var scrollTo = if (breadCrumbs.size > mBreadCrumbs.value.size) 0 else lastBreadCrumb?.listPosition ?: 0

        // Restoring the scroll position applies only to grouping by departments; every other group
        // type scrolls to 0.
        when (state.groupState.groupType) {
            GroupType.BY_DEPARTMENTS -> { /* Ignore */
            }
            else -> scrollTo = 0
        }

        // This is true when the state's opened department already equals the last crumb's
        // department, or when both are absent. For example, if the crumbs are empty but department
        // D is open, it is false.
        val isOpenedDepartmentWasChanged: Boolean = with(breadCrumb?.departmentId) crumbDepartmentId@{
            if (this == null) {
                state.dashboardState.openedDepartment == null
            } else {
                with(state.dashboardState.openedDepartment) {
                    this != null && this == this@crumbDepartmentId
                }
            }
        }

        // Only when the opened department differs from the last crumb is OpenDepartment reduced
        // and the scroll emitted. Afterward the new list replaces the stored one; tryEmit on a
        // MutableStateFlow always succeeds.
        if (!isOpenedDepartmentWasChanged) {
            reduce(MyTeamResult.OpenDepartment(breadCrumb?.departmentId))
            event(MyTeamEvent.ScrollToPosition(scrollTo))
        }

        // Сохранить новые "хлебные крошки"
        mBreadCrumbs.tryEmit(breadCrumbs)
    }

    /**
     * No OpenDepartment result is reduced here; in this class that result is reduced only in
     * updateBreadCrumbs. The crumb keeps listPosition so that going back can restore the scroll.
     */
    private fun openDepartment(intent: MyTeamAction.OpenDepartment) {
        dashboardSynchronizer.addBreadCrumb(
            DepartmentBreadCrumb(
                departmentId = intent.departmentId,
                departmentName = intent.departmentName,
                listPosition = intent.listPosition
            )
        )
        event(MyTeamEvent.ScrollToPosition(0))
    }

    private suspend fun refreshMyTeamWithRefresher(
        getState: () -> MyTeamState
    ) {
        // Only the error branch of refreshMyTeam sets preloading back to false in this class; the
        // success branch reduces UpdateTeamItems instead.
        reduceSuspend(MyTeamResult.SetMyTeamPreloadingState(true))

        refreshMyTeam(getState)
    }

    private suspend fun refreshMyTeam(
        getState: () -> MyTeamState,
        invalidateCache: Boolean = true
    ) {
        val dashboardVersion = versionProvider.getVersion()
        // Sorting is offered only when the dashboard version is V2; the flag is reduced before the
        // data request starts.
        val isSortEnabled = dashboardVersion == IDashboardVersionProvider.DashboardVersion.V2
        reduceSuspend(MyTeamResult.SetSortEnabled(isSortEnabled))
        val filters = getState().filters.active
        // The active filters are read once before the request. Filter changes made while it is
        // running do not affect this load.
        when (val dataResult = getDashboardData.invoke(filters, invalidateCache)) {
            is ApiResult.Success -> {
                val isSubordinationTypeFilterEnabled =
                    dataResult.data.departments.isSubordinationTypeFilterEnabled(userProvider.user.uid)
                val hasLearners: Boolean = dataResult.data.hasLearners
                val hasCachedDepartments: Boolean = dashboardCache.departments.isNotEmpty()
                val isDefaultFilters = getState().filters.active.isDefault
                // && binds tighter than ||. Any non-default filter gives CONTENT, even with no
                // learners. With default filters, both learners and a non-empty department cache
                // are needed. For example, hasLearners true with an empty cache gives EMPTY.
                val screenType = if (hasLearners && hasCachedDepartments || !isDefaultFilters) {
                    SynchronizedState.ScreenType.CONTENT
                } else {
                    SynchronizedState.ScreenType.EMPTY
                }
                dashboardSynchronizer.setScreenType(screenType)
                reduce(
                    MyTeamResult.UpdateTeamItems(
                        result = dataResult,
                        isSubordinationFilterEnabled = isSubordinationTypeFilterEnabled,
                    )
                )
            }
            is ApiResult.Error -> {
                reduce(MyTeamResult.SetMyTeamPreloadingState(false))
                // With nothing cached, the whole screen switches to NO_INTERNET or SERVER_ERROR.
                // With cached data, the screen stays as it is and only a ShowError event is
                // emitted.
                val isCacheEmpty = dashboardCache.isEmpty()
                if (isCacheEmpty) {
                    val screenType = if (dataResult.errorType == ApiResult.ErrorType.NoInternet) {
                        SynchronizedState.ScreenType.NO_INTERNET
                    } else {
                        SynchronizedState.ScreenType.SERVER_ERROR
                    }
                    dashboardSynchronizer.setScreenType(screenType)
                } else {
                    event(MyTeamEvent.ShowError(dataResult.errorType))
                }
            }
        }
    }

    private fun handleLearnerClick(learner: Learner) {
        // Course and training content open dialogs through events, a learning track navigates
        // directly, and no content opens the learner.
        when (val content = learner.content) {
            is LearnerContent.Course -> {
                event(MyTeamEvent.OpenCourseDialog(content.value, learner.toEmployeeInfo()))
            }
            is LearnerContent.LearningTrack -> {
                navigator.openLearningTrackInfo(content.value, learner.toEmployeeInfo(), true)
            }
            is LearnerContent.Training -> {
                event(MyTeamEvent.OpenTrainingDialog(content.value, learner.toEmployeeInfo()))
            }
            null -> navigator.openLearner(learner.toEmployeeInfo(), false)
        }.exhaustive
    }

    private suspend fun openFilters(
        type: FiltersState.StandaloneFilterType? = null,
        getState: () -> MyTeamState
    ) {
        // The main filter is always opened. Only a requested type then triggers the wait and the
        // scroll.
        reduceSuspend(MyTeamResult.UpdateFilterStateType(MyTeamState.FilterType.MAIN_FILTER))

        if (type == null) return

        // Waits SCROLL_TO_FILTER_DELAY before reading rootFilterItems to compute the scroll
        // target.
        delay(SCROLL_TO_FILTER_DELAY)

        val items = getState().filters.rootFilterItems

        // Выбрать фильтр, к которому нужно проскроллить
        val position = when (type) {
            // indexOfFirst gives -1 when no matching item exists, and that value is passed on
            // unchanged. Any type other than these two scrolls to 0.
            FiltersState.StandaloneFilterType.SUBORDINATION_TYPE -> items.indexOfFirst { it is RootFilterItem.Subordination }
            FiltersState.StandaloneFilterType.ENROLLMENT_TYPE -> items.indexOfFirst { it is RootFilterItem.Enrollment }
            else -> 0
        }

        event(MyTeamEvent.ScrollToFilter(position))
    }

    private fun applyFilters() {
        // Applies the drafted filters without reloading, unlike reset and the other filter
        // actions.
        reduce(MyTeamResult.ApplyFilterChanges)
    }

    private suspend fun resetFilters(getState: () -> MyTeamState) {
        reduceSuspend(MyTeamResult.ResetFilters)

        refreshMyTeam(getState)
    }

    private suspend fun openLearningFilter() {
        // The loading type is set before the request. On error, only ShowError is emitted and this
        // method sets no other filter type.
        reduce(MyTeamResult.UpdateFilterStateType(MyTeamState.FilterType.LOADING))

        when (val filterContent = getLearningFilterContent.invoke()) {
            is ApiResult.Success -> {
                reduce(MyTeamResult.UpdateLearningFilters(filterContent.data))
            }
            is ApiResult.Error -> {
                event(MyTeamEvent.ShowError(filterContent.errorType))
            }
        }.exhaustive
    }

    private suspend fun applyLearningFilter(getState: () -> MyTeamState) {
        // The learning filter is applied first, so the reload sees it in the active filters.
        reduceSuspend(MyTeamResult.ApplyLearningFilterChanges)

        refreshMyTeam(getState)
    }

    private fun cancelLearningFilter() {
        reduce(MyTeamResult.RevokeLearningFilterChanges)
    }

    private suspend fun deleteLearningFilter(getState: () -> MyTeamState) {
        // The learning filter is removed first, so the reload sees the change in the active
        // filters.
        reduceSuspend(MyTeamResult.DeleteLearningFilter)

        refreshMyTeam(getState)
    }

    private suspend fun resetPeriodFilter(getState: () -> MyTeamState) {
        // The reset is reduced before the period is read, so the synchronizer gets the period
        // after the reset.
        reduceSuspend(MyTeamResult.ResetPeriodFilterChanges)
        dashboardSynchronizer.setPeriod(getState().filters.periodFilterState.period)
        refreshMyTeam(getState)
    }

    private fun openPeriodFilter() {
        reduce(MyTeamResult.UpdateFilterStateType(MyTeamState.FilterType.PERIOD_FILTER))
    }

    private suspend fun applyPeriodFilter(getState: () -> MyTeamState) {
        // Here the period is sent to the synchronizer before ApplyPeriodFilterChanges is reduced,
        // which is the reverse of resetPeriodFilter.
        dashboardSynchronizer.setPeriod(getState().filters.periodFilterState.period)
        reduceSuspend(MyTeamResult.ApplyPeriodFilterChanges)
        refreshMyTeam(getState)
    }

    private fun cancelPeriodFilter() {
        reduce(MyTeamResult.RevokePeriodFilterChanges)
    }

    private fun updateFilterPeriodStartDate(
        getState: () -> MyTeamState,
        intent: MyTeamAction.UpdatePeriodFilterStartDate
    ) {
        // Only a custom period can have its start changed. The use case result becomes the inner
        // draft, and a fixed period is left untouched.
        when (val period = getState().filters.periodFilterState.period) {
            is Period.Custom -> measureCustomPeriodUseCase
                .updateStart(period, intent.date)
                .also { reduce(MyTeamResult.UpdatePeriodFilterInnerDraft(it)) }
            is Period.Fixed -> Unit
        }.exhaustive
    }

    private fun updateFilterPeriodEndDate(
        getState: () -> MyTeamState,
        intent: MyTeamAction.UpdatePeriodFilterEndDate
    ) {
        // Same as the start date: only a Custom period is updated and reduced as the inner draft.
        when (val period = getState().filters.periodFilterState.period) {
            is Period.Custom -> measureCustomPeriodUseCase
                .updateEnd(period, intent.date)
                .also { reduce(MyTeamResult.UpdatePeriodFilterInnerDraft(it)) }
            is Period.Fixed -> Unit
        }.exhaustive
    }

    private suspend fun updateEnrollmentTypeFilter(
        intent: MyTeamAction.UpdateEnrollmentTypeFilter,
        getState: () -> MyTeamState
    ) {
        reduceSuspend(MyTeamResult.UpdateEnrollmentTypeFilter(intent.filter))

        refreshMyTeam(getState)
    }

    private suspend fun updateSubordinationFilters(
        filter: SubordinationTypeFilter,
        getState: () -> MyTeamState
    ) {
        // The synchronizer gets the subordination type before local state does, and the reload
        // follows both.
        dashboardSynchronizer.setSubordinationType(filter)
        reduceSuspend(MyTeamResult.UpdateSubordinationTypeFilter(filter))

        refreshMyTeam(getState)
    }

    private fun updateLearningFilterCoursesExpandState(action: MyTeamAction.UpdateLearningFilterCoursesExpandState) {
        reduce(MyTeamResult.UpdateLearningFilterCoursesExpandState(action.isExpanded))
    }

    private fun updateLearningFilterTrainingsExpandState(action: MyTeamAction.UpdateLearningFilterTrainingsExpandState) {
        reduce(MyTeamResult.UpdateLearningFilterTrainingsExpandState(action.isExpanded))
    }

    private fun selectLearningCourse(action: MyTeamAction.SelectCourse) {
        reduce(MyTeamResult.UpdateCourseLearningFilterDraft(action.course))
    }

    private fun selectLearningTraining(action: MyTeamAction.SelectTraining) {
        reduce(MyTeamResult.UpdateTrainingLearningFilterDraft(action.training))
    }

    private fun selectLearningAll() {
        reduce(MyTeamResult.UpdateAllLearningFilterDraft)
    }

    private suspend fun searchLearningFilter(
        getState: () -> MyTeamState,
        action: MyTeamAction.SearchLearningFilter
    ) {
        // The current learning filter value is passed with the query. The search result and the
        // query are reduced together.
        val onlyActual = getState().filters.learningFilterState.filter
        val searchedContent = searchLearningFilterContent.invoke(action.query, onlyActual)

        reduce(MyTeamResult.UpdateLearningFilterOnSearch(action.query, searchedContent))
    }

    private fun showToast(intent: MyTeamAction.ShowToast) {
        event(MyTeamEvent.ShowToast(intent.text))
    }

    private fun openSupervisorRequestsForLearner(
        getState: () -> MyTeamState,
        preselectedLearnerId: EmployeeId,
    ) {
        // While search is open, nothing is preselected; otherwise only the clicked learner is.
        event(
            MyTeamEvent.OpenSupervisorRequests(
                isCoursesEnabled = supervisorRequestsFeatureFlagsProvider.isCoursesRequestEnabled(),
                isMeetingsEnabled = supervisorRequestsFeatureFlagsProvider.isMeetingsRequestEnabled(),
                preselectedLearnerIds = if (getState().isSearchOpen) {
                    emptySet()
                } else {
                    setOf(preselectedLearnerId.value)
                },
            )
        )
    }

    private fun openSupervisorRequestsForDepartment(
        getState: () -> MyTeamState,
        departmentId: DepartmentId,
    ) {
        val departments = dashboardCache.departments
        // Without cached departments, no event is emitted. The first cached department is used as
        // the root for the lookup.
        val rootDepartment = departments.firstOrNull() ?: return
        val preselectedLearnerIds = if (getState().isSearchOpen) {
            emptySet()
        } else {
            // Collects the found employees plus every employee nested under the found departments.
            // Mapping to id values and calling toSet removes duplicate ids. For example, D holding
            // e1 and e2 plus a subdepartment holding e3 gives {e1, e2, e3}.
            buildSet {
                val items: VisibleItems<Learner> = visibleItemSearcher.findItems(departmentId, rootDepartment)
                items.departments.forEach { it.findPreselectedLearnerIds(this) }
                addAll(items.employees)
            }.map { it.id.value }.toSet()
        }
        event(
            MyTeamEvent.OpenSupervisorRequests(
                isCoursesEnabled = supervisorRequestsFeatureFlagsProvider.isCoursesRequestEnabled(),
                isMeetingsEnabled = supervisorRequestsFeatureFlagsProvider.isMeetingsRequestEnabled(),
                preselectedLearnerIds = preselectedLearnerIds,
            )
        )
    }

    /**
     * Adds a department's own employees, then recurses into each nested department, writing into
     * the caller's collection.
     */
    private fun Department<Learner>.findPreselectedLearnerIds(
        preselectedLearners: MutableCollection<Learner>
    ) {
        preselectedLearners.addAll(employees)
        departments.forEach { it.findPreselectedLearnerIds(preselectedLearners) }
    }

    companion object {
        /**
         * Wait in milliseconds between opening the main filter and reading its items to scroll to
         * one.
         */
        private const val SCROLL_TO_FILTER_DELAY = 60L
    }
}
