/*
 * Turns the employee's field groups into group rows for the org chart variant of the page. It
 * drops the job title field from each group, then hands the group to AccountItemMapper with the
 * shared field formatter.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.EmployeeInfoItem
import javax.inject.Inject

/**
 * The field groups of a colleague opened from the org chart. The header already shows their job
 * title beside the department, so the groups leave it out.
 */
class OrgChartItemsMapper @Inject constructor(
    private val userFieldFormatter: IUserFieldFormatter,
    private val userProvider: IUserProvider,
    private val accountItemMapper: AccountItemMapper,
) {

    fun map(employee: Employee): List<EmployeeInfoItem.Group> {
        // canComplain is false on the signed-in user's own page.
        val canComplain = employee.id.value != userProvider.user.uid?.value
        // Groups for which AccountItemMapper returns null are left out, so the result can be
        // shorter than generalFields.
        return employee.generalFields.mapNotNull { group ->
            val fields = group.fields.filter { it.field != UserFieldType.JobTitle }
            accountItemMapper.map(group.copy(fields = fields), canComplain) { userFieldFormatter.format(it.field, it.value) }
        }
    }
}
