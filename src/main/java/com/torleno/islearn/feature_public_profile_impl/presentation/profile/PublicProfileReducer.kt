/*
 * Applies page-stack results to the profile state and returns a new copy each time. Both kinds of
 * Start replace the whole stack with one page and set the origin flags; pushes append a page; Pop
 * removes the top page.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.profile

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState.Page
import javax.inject.Inject

/** Builds the page stack; an employee page knows whether it is the signed-in user's own. */
class PublicProfileReducer @Inject constructor(
    private val userProvider: IUserProvider,
) : IReducer<PublicProfileResult, PublicProfileState> {

    override fun PublicProfileState.reduce(result: PublicProfileResult): PublicProfileState = when (result) {
        is PublicProfileResult.Start ->
            copy(pages = listOf(employee(result.employeeId)), isFromOrgChart = result.isFromOrgChart, isInChartSheet = result.isInChartSheet)
        is PublicProfileResult.StartDepartment ->
            copy(pages = listOf(Page.Department(result.departmentId)), isFromOrgChart = true, isInChartSheet = true)
        is PublicProfileResult.PushEmployee -> copy(pages = pages + employee(result.employeeId))
        is PublicProfileResult.PushDepartment -> copy(pages = pages + Page.Department(result.departmentId))
        // dropLast on an empty list gives an empty list; the executor sends Pop only when there
        // are two or more pages.
        PublicProfileResult.Pop -> copy(pages = pages.dropLast(1))
    }

    /**
     * isSelf is fixed when the page is built, by comparing the id with the signed-in user's uid at
     * that moment.
     */
    private fun employee(id: EmployeeId) = Page.Employee(id, isSelf = id.value == userProvider.user.uid?.value)
}
