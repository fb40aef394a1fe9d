/*
 * Models the rows of an employee profile list as a closed set of items: a header with identity,
 * department, supervisor and leave data, groups of fields, and single fields, each tagged with an
 * integer type code.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor
import com.torleno.islearn.feature_public_profile_api.domain.users.PublicUserField
import com.torleno.islearn.feature_public_profile_api.ui.UserLeaveStatusUiData

/**
 * Each subclass fixes its type code in the constructor call, so code that switches on it can tell
 * rows apart without checking the class.
 */
sealed class EmployeeInfoItem(val type: Int) {

    data class Header(
        val id: EmployeeId,
        val name: String,
        val avatarUrl: String?,
        val originalAvatarUrl: String?,
        val departmentName: String?,
        val departmentColor: String?,
        val departmentId: DepartmentId?,
        val jobTitle: String?,
        val supervisor: Supervisor?,
        val coSupervisor: Supervisor?,
        val hasBirthdayToday: Boolean,
        val login: String?,
        val isInnerNavigationEnabled: Boolean,
        val isMessagingEnabled: Boolean,
        val leaveStatus: UserLeaveStatusUiData?,
    ) : EmployeeInfoItem(HEADER)

    /**
     * A group holds its own Field items, so one group row carries several fields; the list is not
     * checked for emptiness.
     */
    data class Group(
        val groupType: Type,
        val fields: List<Field>,
    ) : EmployeeInfoItem(GROUP) {
        enum class Type {
            CONTACTS,
            PERSONAL,
            OTHER
        }

    }

    /**
     * formattedValue is a CharSequence, so it can hold styled text as well as a plain String.
     */
    data class Field(
        val field: PublicUserField,
        val formattedValue: CharSequence,
        val canComplain: Boolean
    ) : EmployeeInfoItem(FIELD)

    /**
     * All three codes are distinct, which keeps each subclass's type unique.
     */
    companion object {
        const val HEADER = 0
        const val FIELD = 1
        const val GROUP = 2
    }
}
