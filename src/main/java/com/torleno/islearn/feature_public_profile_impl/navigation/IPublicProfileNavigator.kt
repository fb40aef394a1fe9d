/*
 * The calls the profile feature makes to leave its own screens. Each takes plain string ids, so
 * the implementation needs none of the feature's types except DepartmentId.
 */
package com.torleno.islearn.feature_public_profile_impl.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId

/**
 * The screens a public profile opens outside itself, implemented by the app's navigation.
 */
interface IPublicProfileNavigator : IBaseBackNavigator {

    fun openEmployeeAvatar(employeeId: String, name: String, avatarUrl: String)

    /**
     * A null avatarUrl still opens the conversation; EmployeeViewModel passes its header's avatar
     * as is.
     */
    fun openConversation(employeeId: String, name: String, avatarUrl: String?)

    fun openDepartmentInOrgChart(departmentId: String)

    /**
     * DepartmentViewModel sends the child ids whatever the selected tab; only
     * includeChildDepartments differs between the tabs.
     */
    fun openOrgChartList(departmentId: String, childDepartmentIds: List<DepartmentId>, includeChildDepartments: Boolean)

    fun openPersonalInfoEdit()
}
