/*
 * Turns one profile group into the list item the employee page shows, or into nothing.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee

import com.torleno.islearn.feature_public_profile_api.domain.profile.UpfGroup
import com.torleno.islearn.feature_public_profile_api.domain.users.PublicUserField
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.EmployeeInfoItem
import javax.inject.Inject

/**
 * One profile group as the screen lists it. A group whose fields are all empty is not shown, so
 * the screen has no bare section titles.
 */
class AccountItemMapper @Inject constructor() {

    /**
     * Blank values are dropped first, so values "x", " " and "" leave one field; each kept field
     * gets the text from format and the same canComplain.
     */
    fun map(group: UpfGroup, canComplain: Boolean, format: (PublicUserField) -> CharSequence): EmployeeInfoItem.Group? {
        val fields = group.fields
            .filter { it.value.isNotBlank() }
            .map { EmployeeInfoItem.Field(it, format(it), canComplain) }
        if (fields.isEmpty()) return null
        // The type maps by constant name, so the two enums must share their names; valueOf throws
        // on a name that is missing from the item's enum.
        return EmployeeInfoItem.Group(EmployeeInfoItem.Group.Type.valueOf(group.type.name), fields)
    }
}
