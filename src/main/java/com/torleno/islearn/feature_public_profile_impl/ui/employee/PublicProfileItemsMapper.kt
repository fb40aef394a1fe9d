/*
 * Turns every field group of the employee into a group row through AccountItemMapper. Each value
 * is formatted with the shared field formatter, and all fields are kept, job title included.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.EmployeeInfoItem
import javax.inject.Inject

/**
 * The field groups of a colleague opened without the org chart: every field of their public
 * profile. Only someone else's fields can be reported.
 */
class PublicProfileItemsMapper @Inject constructor(
    private val userFieldFormatter: IUserFieldFormatter,
    private val userProvider: IUserProvider,
    private val accountItemMapper: AccountItemMapper,
) {

    fun map(employee: Employee): List<EmployeeInfoItem.Group> {
        val canComplain = employee.id.value != userProvider.user.uid?.value
        // A group that the item mapper returns null for is dropped, and the order of generalFields
        // is kept.
        return employee.generalFields.mapNotNull { group ->
            accountItemMapper.map(group, canComplain) { userFieldFormatter.format(it.field, it.value) }
        }
    }
}
