/*
 * Folds each NewEmployeesResult into a new NewEmployeesState by copying only the fields that
 * result carries and leaving the rest as they were. The new state depends only on the previous
 * state and the result, so the same sequence of results always gives the same state.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_new_employees_impl.presentation.list.NewEmployeesState
import javax.inject.Inject

class NewEmployeesReducer @Inject constructor() : IReducer<NewEmployeesResult, NewEmployeesState> {

    override fun NewEmployeesState.reduce(result: NewEmployeesResult): NewEmployeesState = when (result) {
        is NewEmployeesResult.SetTabs -> copy(tabs = result.tabs)
        is NewEmployeesResult.SetDepartment -> copy(departmentId = result.departmentId)
        is NewEmployeesResult.SetProgressItems -> copy(progressItems = result.items)
        is NewEmployeesResult.SetScreenType -> copy(screenType = result.screenType)
        is NewEmployeesResult.SetRefreshing -> copy(isRefreshing = result.isRefreshing)
        is NewEmployeesResult.SetCurrentEmployeeInGallery -> copy(galleryEmployeeId = result.id, galleryPosition = result.position)
        is NewEmployeesResult.SetCurrentGalleryPosition -> copy(galleryPosition = result.position)
        is NewEmployeesResult.UpdateEmployees -> copy(employees = result.employees, galleryColors = result.galleryColors)
        is NewEmployeesResult.SaveListPosition -> copy(listPositions = listPositions + (result.departmentId to result.position))
        is NewEmployeesResult.CloseGallery -> copy(galleryEmployeeId = null, progressItems = emptyList())
    }
}
