/*
 * Adapts the org chart feature's navigator interface onto NavigationDecorator, forwarding each
 * call to the matching decorator method and supplying the arguments the org chart does not pass.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_org_chart_impl.navigation.IOrgChartNavigator

class OrgChartNavigator(
    private val navigator: NavigationDecorator,
) : IOrgChartNavigator, IBaseBackNavigator {

    /**
     * Builds a ParticipantInfo from the employee data, always with status ACTIVE, and opens a new
     * conversation through the decorator.
     */
    override fun openMessenger(employeeId: String, name: String, avatarUrl: String?) {
        navigator.openConversation(
            ParticipantInfo(
                ParticipantId(employeeId),
                name,
                avatarUrl = avatarUrl,
                participantStatus = ParticipantStatus.ACTIVE
            )
        )
    }

    override fun openEmployeeAvatar(employeeId: String, name: String, avatarUrl: String) {
        navigator.openEmployeeAvatar(employeeId, name, avatarUrl)
    }

    /**
     * Personal info is always opened in edit mode from the org chart.
     */
    override fun openPersonalInfo() {
        navigator.openPersonalInfo(isEditMode = true)
    }

    /**
     * The public profile is always opened with isFromOrgChart set to true.
     */
    override fun openPublicProfile(employeeId: String) {
        navigator.openPublicProfile(employeeId, true)
    }

    override fun back() {
        navigator.back()
    }
}
