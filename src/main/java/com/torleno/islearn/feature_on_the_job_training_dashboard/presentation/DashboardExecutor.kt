/*
 * Drives the on-the-job training dashboard screen by turning each user Action into state Results,
 * one-off Events, navigator calls or updates to the shared dashboard synchronizer. Most filter
 * changes follow the same order: reduce the filter result, push the shared part (period,
 * subordination type) to the synchronizer, then call refresh, which reads the active filters from
 * state and loads the dashboard. Incoming CommonState is deduplicated against the last applied
 * copy, and breadcrumbs are kept locally so going back to a parent department can restore its
 * scroll position. Checklist filter loading and dashboard loading both fall back to a full-screen
 * error only when nothing is loaded yet, and otherwise show a one-off error event.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreremote.result.ApiResult.ErrorType
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardCache
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.GetChecklistFilterUseCase
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.GetDashboardUseCase
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.navigation.IDashboardNavigator
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardState.FilterType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.ChecklistFilterState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction
import com.torleno.islearn.feature_supervisor_dashboard_api.SynchronizedState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MeasureCustomPeriodUseCase
import com.torleno.islearn.feature_supervisor_dashboard_api.isSubordinationTypeFilterEnabled
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_ui.ActionsMapper
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.ZonedDateTime

/**
 * Keeps two pieces of state across actions, mBreadCrumbs and mCommonState, so one instance must
 * handle the whole screen's action stream in order.
 */
@FeatureScope
class DashboardExecutor @Inject constructor(
  private val getDashboard: GetDashboardUseCase,
  private val userProvider: IUserProvider,
  private val dashboardSynchronizer: IDashboardSynchronizer,
  private val dashboardCache: DashboardCache,
  private val navigator: IDashboardNavigator,
  private val measureCustomPeriod: MeasureCustomPeriodUseCase,
  private val getChecklistFilter: GetChecklistFilterUseCase,
  private val networkStateProvider: INetworkStateProvider,
  private val actionsMapper: ActionsMapper
) : Executor<DashboardState, Action, Event, Result>() {

  /**
   * Breadcrumb list from the last updateBreadCrumbs call, starting empty; its size is compared
   * with the incoming list to tell a return to a parent from opening a deeper department.
   */
  private val mBreadCrumbs = MutableStateFlow(listOf<DepartmentBreadCrumb>())

  /**
   * Last CommonState applied by synchronizeState; an equal incoming state is ignored, so repeated
   * emissions cause no extra refresh.
   */
  private var mCommonState = CommonState.default()

  /**
   * The user flow is collected for the life of coroutineScope; every emission updates the group
   * chat flag that openMessenger reads to choose between a menu and a direct chat.
   */
  override fun onInit() {
    super.onInit()
    userProvider.userFlow.onEach { user ->
      reduce(Result.SetGroupChatEnabled(user.canCreateGroupChatFromSupervisorDashboard))
    }.launchIn(coroutineScope)
  }

  /**
   * Each branch either reduces, emits an event, navigates or calls a helper; helpers that end in
   * refresh suspend until the dashboard load finishes.
   */
  override suspend fun execute(action: Action, getState: () -> DashboardState) {
    when (action) {
      Action.Refresh -> refresh(getState)
      is Action.SynchronizeState -> synchronizeState(action.state, getState)
      is Action.OpenDepartment -> openDepartment(action)
      is Action.OpenEmployee -> navigator.openEmployee(
        EmployeeInfo(
          id = EmployeeId(action.employee.id),
          name = action.employee.name,
          avatarUrl = action.employee.avatarUrl,
          jobTitle = action.employee.jobTitle
        ),
        action.fromObservationLists
      )
      is Action.OpenEmployeeMessengerMenu -> openMessenger(action.employee, getState)
      is Action.OpenChatCreationWithDepartmentEmployees -> {
        openChatCreationWithDepartmentEmployees(action.department)
      }
      is Action.OpenChatCreationWithFilteredEmployees -> {
        openChatCreationWithFilteredEmployees(action.employeeIds)
      }
      is Action.OpenMessagingWithSupervisor -> navigator.openMessenger(action.supervisor)
      is Action.CreateSession -> {
        // The offline check comes before navigation, so session creation is never opened without a
        // connection; the user gets an error event instead.
        if (networkStateProvider.isOffline()) {
          event(Event.ShowNoInternetError)
        } else {
          navigator.openSessionCreation(action.employee.id)
        }
      }
      is Action.ChangeGroupType -> dashboardSynchronizer.setGroupType(action.type)
      is Action.Sort -> when (action) {
        Action.Sort.Open -> reduce(Result.Sort.SetOpen(true))
        Action.Sort.Close -> reduce(Result.Sort.SetOpen(false))
        is Action.Sort.Apply -> reduce(Result.Sort.Apply(action.type))
      }
      is Action.Filter -> when (action) {
        is Action.Filter.Root -> when (action) {
          Action.Filter.Root.Open -> openFilters()
          Action.Filter.Root.Reset -> resetFilters(getState)
          // Applying the root filter only reduces; it neither refreshes nor touches the
          // synchronizer, unlike the period, checklist and subordination branches.
          Action.Filter.Root.Apply -> reduce(Result.Filter.Root.Apply)
          is Action.Filter.Root.OpenFilter -> openFilters(action.type)
          is Action.Filter.Root.ChangeAttentionSelection -> {
            reduce(Result.Filter.Root.ChangeAttentionSelection(action.type))
          }
          is Action.Filter.Root.SetSubordinationFilter -> {
            updateSubordinationFilters(action.filter, getState)
          }
        }
        is Action.Filter.Period -> when (action) {
          Action.Filter.Period.Apply -> applyPeriodFilter(getState)
          Action.Filter.Period.Cancel -> reduce(Result.Filter.Period.Cancel)
          Action.Filter.Period.Reset -> resetPeriodFilter(getState)
          Action.Filter.Period.Open -> reduce(Result.Filter.Root.SetType(FilterType.PERIOD_FILTER))
          is Action.Filter.Period.SetEndDate -> updateFilterPeriodEndDate(getState, action.date)
          is Action.Filter.Period.SetPeriod -> reduceSuspend(Result.Filter.Period.SetPeriod(action.period))
          is Action.Filter.Period.SetStartDate -> updateFilterPeriodStartDate(getState, action.date)
        }
        is Action.Filter.Checklist -> when (action) {
          Action.Filter.Checklist.Open -> openChecklistFilter(getState)
          Action.Filter.Checklist.Reset -> resetChecklistFilter(getState)
          Action.Filter.Checklist.Refresh -> refreshChecklists(getState)
          Action.Filter.Checklist.Apply -> applyChecklistFilter(getState)
          Action.Filter.Checklist.Cancel -> reduce(Result.Filter.Checklist.Cancel)
          is Action.Filter.Checklist.Select -> reduce(Result.Filter.Checklist.Select(action.target))
        }
      }
      is Action.Search -> when (action) {
        Action.Search.Cancel -> reduce(Result.Search.Cancel)
        Action.Search.Open -> reduce(Result.Search.Open)
        is Action.Search.ChangeQuery -> reduce(Result.Search.ChangeQuery(action.query))
      }
      is Action.ExecuteMessengerAction -> executeMessengerAction(action.action, getState)
    }
  }

  /**
   * Resets the screen state through a single ClearState result.
   */
  fun clearState() {
    reduce(Result.ClearState)
  }

  /**
   * Reads the applied filter count at call time, so it reflects only results already reduced; the
   * count is reported under the ON_THE_JOB_TRAINING tab.
   */
  fun changeFiltersCounter(getState: () -> DashboardState) {
    dashboardSynchronizer.setCountOfAppliedFilters(
      SynchronizedState.Tab.ON_THE_JOB_TRAINING,
      getState().filters.active.countOfApplied
    )
  }

  private fun openChatCreationWithFilteredEmployees(employeeIds: List<EmployeeId>) {
    navigator.openGroupChatCreation(employeeIds.map { employeeId -> employeeId.value })
  }

  /**
   * Keyboard is hidden first in both branches. With group chat enabled the employee is stored in
   * state, because executeMessengerAction later reads it from there when a menu item is picked.
   */
  private fun openMessenger(employee: Employee, getState: () -> DashboardState) {
    event(Event.HideKeyboard)
    if (getState().messengerState.isGroupChatEnabled) {
      reduce(Result.SetSelectedEmployee(employee))
      event(Event.OpenMessengerMenu(actionsMapper.map()))
    } else {
      navigator.openMessenger(
        EmployeeInfo(
          id = EmployeeId(employee.id),
          name = employee.name,
          avatarUrl = employee.avatarUrl,
          jobTitle = employee.jobTitle
        )
      )
    }
  }

  /**
   * Collects ids depth-first: a department's own employees, then each sub-department in turn. For
   * example, department A with a1, a2 and sub-department B with b1 yields [a1, a2, b1]. Ids are
   * not deduplicated.
   */
  private fun openChatCreationWithDepartmentEmployees(department: Department<Employee>) {
    event(Event.HideKeyboard)
    val employeeIds = mutableListOf<String>()

    fun findEmployees(
      employeeIds: MutableList<String>,
      department: Department<Employee>
    ) {
      employeeIds.addAll(department.employees.map { employee -> employee.id })
      department.departments.forEach { subDepartment ->
        findEmployees(employeeIds, subDepartment)
      }
    }

    findEmployees(employeeIds, department)
    navigator.openGroupChatCreation(employeeIds)
  }

  /**
   * Does nothing when no employee was stored by openMessenger. Only the open and add-to-group-chat
   * actions are handled; every other MessengerAction value is ignored.
   */
  private fun executeMessengerAction(action: MessengerAction, getState: () -> DashboardState) {
    val employee = getState().messengerState.selectedEmployee ?: return
    when (action) {
      MessengerAction.OPEN_MESSENGER -> {
        navigator.openMessenger(
          EmployeeInfo(
            id = EmployeeId(employee.id),
            name = employee.name,
            avatarUrl = employee.avatarUrl,
            jobTitle = employee.jobTitle
          )
        )
      }
      MessengerAction.ADD_TO_GROUP_CHAT -> {
        navigator.openGroupChatMemberAddition(listOf(employee.id))
      }
      else -> Unit
    }
  }

  /**
   * After the local reset, the synchronizer gets the default period and the ALL subordination
   * type, and the refresh then invalidates the cache.
   */
  private suspend fun resetFilters(getState: () -> DashboardState) {
    reduceSuspend(Result.Filter.Root.Reset)
    dashboardSynchronizer.setPeriod(Period.default())
    dashboardSynchronizer.setSubordinationType(SubordinationTypeFilter.ALL)
    refresh(getState)
  }

  private suspend fun resetChecklistFilter(getState: () -> DashboardState) {
    reduceSuspend(Result.Filter.Checklist.Reset)
    refresh(getState)
  }

  private suspend fun resetPeriodFilter(getState: () -> DashboardState) {
    // The reset runs before the period is read back, so the synchronizer receives whatever period
    // the reset left in state.
    reduceSuspend(Result.Filter.Period.Reset)
    dashboardSynchronizer.setPeriod(getState().filters.periodFilterState.period)
    refresh(getState)
  }

  /**
   * The loading screen type is set before fetching, so the filter opens on a loader instead of
   * stale content.
   */
  private suspend fun openChecklistFilter(getState: () -> DashboardState) {
    reduceSuspend(Result.Filter.Root.SetType(FilterType.CHECKLIST_FILTER))
    reduceSuspend(Result.Filter.Checklist.SetType(ChecklistFilterState.ScreenType.LOADING))
    refreshChecklists(getState)
  }

  /**
   * On error, an empty checklist list gives a full-screen NO_CONNECTION or SERVER_ERROR type; with
   * checklists already loaded the content stays and a one-off error event is shown. A result that
   * is neither Success nor Error leaves the state unchanged.
   */
  private suspend fun refreshChecklists(getState: () -> DashboardState) {
    val result = getChecklistFilter()
    if (result is ApiResult.Success) {
      reduce(Result.Filter.Checklist.Update(result.data))
    } else if (result is ApiResult.Error) {
      if (getState().filters.checklistFilterState.checklists.isEmpty()) {
        reduce(
          Result.Filter.Checklist.SetType(
            if (result.errorType == ErrorType.NoInternet) ChecklistFilterState.ScreenType.NO_CONNECTION
            else ChecklistFilterState.ScreenType.SERVER_ERROR
          )
        )
      } else {
        reduce(Result.Filter.Checklist.SetType(ChecklistFilterState.ScreenType.CONTENT))
        event(
          if (result.errorType == ErrorType.NoInternet) Event.ShowNoInternetError
          else Event.ShowServerConnectionError
        )
      }
    }
  }

  private suspend fun applyChecklistFilter(getState: () -> DashboardState) {
    reduceSuspend(Result.Filter.Checklist.Apply)
    refresh(getState)
  }

  /**
   * Breadcrumbs are handled before SynchronizeState is reduced, because updateBreadCrumbs compares
   * with the openedDepartment still in the current state. The refresh keeps the cache
   * (invalidateCache = false).
   */
  private suspend fun synchronizeState(state: CommonState, getState: () -> DashboardState) {
    if (mCommonState == state) return
    mCommonState = state
    updateBreadCrumbs(state.breadCrumbs, getState())
    reduceSuspend(Result.SynchronizeState(state))
    refresh(getState, invalidateCache = false)
  }

  /**
   * Example: known crumbs [A, B] with B.listPosition = 12 and incoming [A] gives size 1 < 2, so
   * scroll position 12 when grouped by departments. Under any other grouping the position is 0.
   */
  private fun updateBreadCrumbs(breadCrumbs: List<DepartmentBreadCrumb>, state: DashboardState) {
    val updatedBreadCrumb = breadCrumbs.lastOrNull()
    val currentBreadCrumb = mBreadCrumbs.value.lastOrNull()
    // The list position is read from the last breadcrumb known before this update, so returning
    // from a child department restores the parent's scroll offset. It falls back to 0 when there
    // was no breadcrumb or when a deeper department is opened.
    val defaultScrollPosition = if (breadCrumbs.size < mBreadCrumbs.value.size) {
      currentBreadCrumb?.listPosition ?: 0
    } else {
      0
    }
    val scrollPosition = if (state.groupState.groupType == GroupType.BY_DEPARTMENTS) {
      defaultScrollPosition
    } else {
      0
    }
    val updatedDepartmentId = updatedBreadCrumb?.departmentId
    val currentDepartmentId = state.openedDepartment
    // True when both ids are null (root shown and root requested) or both are set and equal; in
    // those cases no department change or scroll is emitted.
    val isUpdated = if (updatedDepartmentId == null) {
      currentDepartmentId == null
    } else {
      if (currentDepartmentId != null) {
        updatedDepartmentId == currentDepartmentId
      } else {
        false
      }
    }
    if (!isUpdated) {
      // A null id from an empty breadcrumb list is passed through, which opens the root level.
      reduce(Result.OpenDepartment(updatedBreadCrumb?.departmentId))
      event(Event.ScrollToPosition(scrollPosition))
    }
    // tryEmit on a MutableStateFlow always succeeds, so the stored list is replaced on every call.
    mBreadCrumbs.tryEmit(breadCrumbs)
  }

  /**
   * hidden = true loads without showing the refreshing indicator. On success, the subordination
   * filter flag is computed from the loaded departments and the current user's uid before the list
   * is reduced.
   */
  suspend fun refresh(
    getState: () -> DashboardState,
    hidden: Boolean = false,
    invalidateCache: Boolean = true
  ) {
    reduce(Result.SetRefreshing(!hidden))
    val filter = getState().filters.active
    val result = getDashboard(filter, invalidateCache)
    if (result is ApiResult.Success) {
      val departments = result.data.departments
      val uid = userProvider.user.uid
      val isSubordinationFilterEnabled = departments.isSubordinationTypeFilterEnabled(uid)
      reduce(Result.UpdateList(result.data, isSubordinationFilterEnabled))
      reduce(Result.SetRefreshing(false))
    } else if (result is ApiResult.Error) {
      // With an empty department cache, even a NoInternet error shows the full-screen SERVER_ERROR
      // type; only with cached data does the error type pick the event.
      if (dashboardCache.getDepartments().isEmpty()) {
        reduce(Result.SetScreenType(DashboardState.Type.SERVER_ERROR))
      } else {
        when (result.errorType) {
          ErrorType.NoInternet -> event(Event.ShowNoInternetError)
          else -> event(Event.ShowServerConnectionError)
        }
      }
      reduce(Result.SetRefreshing(false))
    }
  }

  /**
   * Only a Custom period takes a new start date; for a Fixed period the date is ignored.
   */
  private fun updateFilterPeriodStartDate(getState: () -> DashboardState, date: ZonedDateTime) {
    val period = getState().filters.periodFilterState.period
    when (period) {
      is Period.Custom -> {
        val customPeriod = measureCustomPeriod.updateStart(period, date)
        reduce(Result.Filter.Period.SetPeriod(customPeriod))
      }
      is Period.Fixed -> Unit
    }.exhaustive
  }

  private fun updateFilterPeriodEndDate(getState: () -> DashboardState, date: ZonedDateTime) {
    val period = getState().filters.periodFilterState.period
    when (period) {
      is Period.Custom -> {
        val customPeriod = measureCustomPeriod.updateEnd(period, date)
        reduce(Result.Filter.Period.SetPeriod(customPeriod))
      }
      is Period.Fixed -> Unit
    }.exhaustive
  }

  /**
   * The period is pushed to the synchronizer before Apply is reduced, so it is read while it is
   * still the draft period in state.
   */
  private suspend fun applyPeriodFilter(getState: () -> DashboardState) {
    dashboardSynchronizer.setPeriod(getState().filters.periodFilterState.period)
    reduceSuspend(Result.Filter.Period.Apply)
    refresh(getState)
  }

  /**
   * Synchronizer, state and reload all change on every selection; there is no separate apply step
   * for this filter.
   */
  private suspend fun updateSubordinationFilters(
    filter: SubordinationTypeFilter,
    getState: () -> DashboardState
  ) {
    dashboardSynchronizer.setSubordinationType(filter)
    reduceSuspend(Result.Filter.Root.SetSubordinationTypeFilter(filter))
    refresh(getState)
  }

  /**
   * No state is reduced here; the breadcrumb goes to the synchronizer with the current
   * listPosition, which updateBreadCrumbs reads when the breadcrumb list later shrinks. The list
   * is scrolled to the top for the new department.
   */
  private fun openDepartment(intent: Action.OpenDepartment) {
    dashboardSynchronizer.addBreadCrumb(
      DepartmentBreadCrumb(
        departmentId = intent.departmentId,
        departmentName = intent.departmentName,
        listPosition = intent.listPosition
      )
    )
    event(Event.ScrollToPosition(0))
  }

  /**
   * With no type, the root filter just opens; with a type, it also scrolls to that filter after a
   * short delay.
   */
  private suspend fun openFilters(type: FiltersState.StandaloneFilterType? = null) {
    reduceSuspend(Result.Filter.Root.SetType(FilterType.ROOT_FILTER))
    if (type != null) {
      // Gives the filter list time to show before scrolling to the filter
      delay(SCROLL_TO_FILTER_DELAY)
      event(Event.ScrollToFilter(type))
    }
  }

  companion object {
    /**
     * Milliseconds, as taken by kotlinx.coroutines delay.
     */
    private const val SCROLL_TO_FILTER_DELAY = 60L
  }
}
