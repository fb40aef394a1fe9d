/*
 * Connects the new-employees executor, reducer and initial state to the generic Store. It also
 * exposes a gallery callback that turns user gestures into actions. Creating the store starts work
 * at once by dispatching a refresh.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId
import com.torleno.islearn.feature_new_employees_impl.presentation.gallery.IGalleryItemCallback
import com.torleno.islearn.feature_new_employees_impl.presentation.list.NewEmployeesState
import javax.inject.Inject

class NewEmployeesStore @Inject constructor(
    initialState: NewEmployeesState,
    executor: NewEmployeesExecutor,
    reducer: NewEmployeesReducer,
) : Store<NewEmployeesState, NewEmployeesAction, NewEmployeesEvent, NewEmployeesResult>(
    executor = executor,
    reducer = reducer,
    initialState = initialState,
) {

    /**
     * Each of the four methods sends one gallery interaction as a single NewEmployeesAction
     * through accept, so the gallery needs only this callback and not the store.
     */
    val galleryItemCallback = object : IGalleryItemCallback {
        override fun showNext() {
            accept(NewEmployeesAction.ShowNextEmployeeInGallery)
        }

        override fun showPrevious() {
            accept(NewEmployeesAction.ShowPreviousEmployeeInGallery)
        }

        override fun openDepartment(departmentId: DepartmentId) {
            accept(NewEmployeesAction.OpenDepartment(departmentId))
        }

        override fun openSupervisor(employeeId: EmployeeId) {
            accept(NewEmployeesAction.OpenSupervisor(employeeId))
        }
    }

    /**
     * Runs after the superclass constructor has received the executor and reducer, so accept can
     * already dispatch. Every new store therefore asks for a refresh without any caller doing so.
     */
    init {
        accept(NewEmployeesAction.Refresh)
    }
}
