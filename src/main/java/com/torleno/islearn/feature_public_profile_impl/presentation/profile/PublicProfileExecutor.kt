/*
 * Turns profile actions into page-stack results for the reducer, or into leaving the screen. Every
 * decision reads the state through getState at that moment, so it sees pages that earlier actions
 * have already reduced.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.profile

import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState
import javax.inject.Inject

/**
 * Steps through the pages of the public profile. Back on the first page leaves the screen, through
 * the app's navigation (in the org chart's sheet, through the chart, which closes the sheet); a page
 * already on top is not opened twice.
 */
class PublicProfileExecutor @Inject constructor(
    private val navigator: IPublicProfileNavigator,
    private val orgChartEventBus: IOrgChartEventBus,
) : Executor<PublicProfileState, PublicProfileAction, Nothing, PublicProfileResult>() {

    override suspend fun execute(action: PublicProfileAction, getState: () -> PublicProfileState) {
        when (action) {
            is PublicProfileAction.Init ->
                if (getState().pages.isEmpty()) reduce(PublicProfileResult.Start(action.employeeId, action.isFromOrgChart, action.isInChartSheet))
            is PublicProfileAction.InitDepartment ->
                if (getState().pages.isEmpty()) reduce(PublicProfileResult.StartDepartment(action.departmentId))
            is PublicProfileAction.OpenEmployee ->
                if ((getState().topPage as? PublicProfileState.Page.Employee)?.id != action.employeeId) {
                    // With a department on top the cast gives null, which never equals an id, so
                    // the employee is pushed; only the same employee already on top is skipped.
                    reduce(PublicProfileResult.PushEmployee(action.employeeId))
                }
            is PublicProfileAction.OpenDepartment ->
                if ((getState().topPage as? PublicProfileState.Page.Department)?.id != action.departmentId) {
                    reduce(PublicProfileResult.PushDepartment(action.departmentId))
                }
            // With pages [Employee A, Department D], Back pops back to A; with only [A] it leaves
            // the screen, so Pop never empties the stack.
            PublicProfileAction.Back -> when {
                getState().pages.size > 1 -> reduce(PublicProfileResult.Pop)
                // Inside the chart's sheet, the chart closes the sheet rather than the app's
                // navigator.
                getState().isInChartSheet -> orgChartEventBus.backBottomSheet()
                else -> navigator.back()
            }
        }
    }
}
