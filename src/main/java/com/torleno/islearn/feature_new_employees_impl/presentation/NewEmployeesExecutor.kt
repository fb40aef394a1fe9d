/*
 * Turns list and gallery actions into reducer results. onInit subscribes to the cached employee
 * list. On every emission it pushes the employees with one background color each, and one tab per
 * department. refresh only reports status, because new data arrives through that subscription.
 * Gallery paging reads departmentEmployees from the current state, not the full list.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_new_employees_impl.domain.list.GetNewEmployeesUseCase
import com.torleno.islearn.feature_new_employees_impl.domain.list.RefreshNewEmployeesUseCase
import com.torleno.islearn.feature_new_employees_impl.presentation.gallery.ProgressItem
import com.torleno.islearn.feature_new_employees_impl.presentation.list.NewEmployeesState
import com.torleno.islearn.feature_new_employees_impl.ui.list.tabs.DepartmentTab
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewEmployeesExecutor @Inject constructor(
    private val getNewEmployees: GetNewEmployeesUseCase,
    private val refreshNewEmployees: RefreshNewEmployeesUseCase,
) : Executor<NewEmployeesState, NewEmployeesAction, NewEmployeesEvent, NewEmployeesResult>() {

    companion object {
        /** Gallery backgrounds, cycled so neighbouring employees differ. */
        private val GALLERY_COLORS = listOf("#3F51B5", "#009688", "#E91E63", "#FF9800")
    }

    override fun onInit() {
        getNewEmployees().onEach { employees ->
            reduce(NewEmployeesResult.UpdateEmployees(employees, employees.indices.map { GALLERY_COLORS[it % GALLERY_COLORS.size] }))
            // Tabs follow the order in which departments first appear in the list; later entries
            // with the same id are dropped.
            reduce(NewEmployeesResult.SetTabs(employees.map { it.department }.distinctBy { it.id }.map { DepartmentTab(it.id, it.name) }))
        }.launchIn(coroutineScope)
    }

    /**
     * getState is called on each use, so every step sees the state as the previous reduce left it.
     */
    override suspend fun execute(action: NewEmployeesAction, getState: () -> NewEmployeesState) {
        when (action) {
            is NewEmployeesAction.Refresh -> refresh()
            is NewEmployeesAction.ShowNextEmployeeInGallery -> showInGallery(getState().galleryPosition + 1, getState)
            is NewEmployeesAction.ShowPreviousEmployeeInGallery -> showInGallery(getState().galleryPosition - 1, getState)
            is NewEmployeesAction.OpenDepartment -> {
                reduce(NewEmployeesResult.CloseGallery)
                reduce(NewEmployeesResult.SetDepartment(action.departmentId))
            }
            is NewEmployeesAction.OpenSupervisor -> event(NewEmployeesEvent.OpenPublicProfile(action.employeeId))
        }
    }

    private suspend fun refresh() {
        reduce(NewEmployeesResult.SetRefreshing(true))
        // Only NoInternet maps to the no connection screen; any other error shows the server error
        // screen.
        val screenType = when (val result = refreshNewEmployees()) {
            is ApiResult.Success -> NewEmployeesState.ScreenType.CONTENT
            is ApiResult.Error -> if (result.errorType == ApiResult.ErrorType.NoInternet) {
                NewEmployeesState.ScreenType.NO_CONNECTION
            } else {
                NewEmployeesState.ScreenType.SERVER_ERROR
            }
        }
        reduce(NewEmployeesResult.SetScreenType(screenType))
        reduce(NewEmployeesResult.SetRefreshing(false))
    }

    /** Paging past the last employee closes the gallery; before the first it stays on the first. */
    private fun showInGallery(position: Int, getState: () -> NewEmployeesState) {
        val employees = getState().departmentEmployees
        // Example: with 3 employees, Next from position 2 asks for 3, which closes the gallery; an
        // empty list closes on any step, since 0 >= 0.
        if (position >= employees.size) {
            reduce(NewEmployeesResult.CloseGallery)
            return
        }
        // Previous from position 0 asks for -1, which is clamped back to 0.
        val current = position.coerceAtLeast(0)
        reduce(NewEmployeesResult.SetCurrentEmployeeInGallery(employees[current].id, current))
        // Positions up to and including the current one count as passed; for example, at 1 of 4
        // the marks are passed, passed, not passed, not passed.
        reduce(NewEmployeesResult.SetProgressItems(employees.indices.map { ProgressItem(isPassed = it <= current) }))
    }
}
