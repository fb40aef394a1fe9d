/*
 * Builds the rows of the employee page from a loaded Employee: one header row made here, then the
 * field groups from one of two group mappers. The signed-in user from IUserProvider decides
 * whether the page is the user's own. The account's feature flags decide which group mapper runs
 * and whether org chart navigation and messaging are offered.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.EmployeeInfoItem
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * The whole employee screen: the header, then the field groups. Where the account has an org chart
 * the colleague came from it (the same split as the repository), so its mapper takes the groups.
 */
class EmployeeItemsMapper @Inject constructor(
    private val userFieldFormatter: IUserFieldFormatter,
    private val publicProfileItemsMapper: PublicProfileItemsMapper,
    private val orgChartItemsMapper: OrgChartItemsMapper,
    private val userProvider: IUserProvider,
    private val userLeaveStringStatusMapper: UserLeaveStatusUiMapper,
) {

    /** [isInnerNavigationEnabled]: the department and supervisors open in the org chart. */
    fun map(employee: Employee, isInnerNavigationEnabled: Boolean, today: LocalDate = LocalDate.now()): List<EmployeeInfoItem> {
        val features = userProvider.features
        // Fields of every group are flattened so the birthday and login fields are found in
        // whichever group holds them.
        val fields = employee.generalFields.flatMap { it.fields }
        // On the user's own page messaging is turned off in the header.
        val isSelf = employee.id.value == userProvider.user.uid?.value
        // Org chart navigation needs both the caller's request and the account's org chart
        // feature. Messaging needs the messaging feature and someone else's page. The login is the
        // first field whose type value is exactly login, and it stays null when there is none.
        val header = EmployeeInfoItem.Header(
            id = employee.id,
            name = employee.name,
            avatarUrl = employee.profileLink,
            originalAvatarUrl = employee.profileOriginalLink,
            departmentName = employee.department?.name,
            departmentColor = employee.department?.color,
            departmentId = employee.department?.id,
            jobTitle = employee.jobTitle?.let { userFieldFormatter.format(UserFieldType.JobTitle, it).toString() },
            supervisor = employee.supervisor,
            coSupervisor = employee.coSupervisor,
            hasBirthdayToday = fields.any { it.field == UserFieldType.Birthdate && isBirthday(it.value, today) },
            login = fields.firstOrNull { it.field.value == LOGIN_FIELD }?.value,
            isInnerNavigationEnabled = isInnerNavigationEnabled && features.isOrgChartEnabled,
            isMessagingEnabled = features.isMessagingEnabled && !isSelf,
            leaveStatus = userLeaveStringStatusMapper.map(employee.leaveStatus),
        )
        // The same org chart flag that gates navigation picks the group mapper, so the two always
        // agree.
        val groups = if (features.isOrgChartEnabled) orgChartItemsMapper.map(employee) else publicProfileItemsMapper.map(employee)
        return listOf(header) + groups
    }

    /**
     * Only the first ten characters are parsed as an ISO date, so a value with a time part after
     * the day still parses. Any parse failure counts as no birthday instead of failing the page.
     * Only month and day are compared, so the year is ignored and a 29 February date matches only
     * in leap years.
     */
    private fun isBirthday(value: String, today: LocalDate): Boolean = runCatching {
        val date = LocalDate.parse(value.take(10))
        date.month == today.month && date.dayOfMonth == today.dayOfMonth
    }.getOrDefault(false)

    private companion object {
        const val LOGIN_FIELD = "login"
    }
}
