/*
 * The four navigation calls the chart makes to leave itself. In ChartExecutor, openPublicProfile
 * opens an employee chosen outside the diagram; avatarUrl may be null for the messenger but is
 * required for the avatar.
 */
package com.torleno.islearn.feature_org_chart_impl.navigation

/**
 * The screens the org chart opens outside itself; the app's navigation implements it, so the
 * feature names no other feature's screens.
 */
interface IOrgChartNavigator {
    fun openMessenger(employeeId: String, name: String, avatarUrl: String?)

    fun openEmployeeAvatar(employeeId: String, name: String, avatarUrl: String)

    fun openPersonalInfo()

    fun openPublicProfile(employeeId: String)
}
