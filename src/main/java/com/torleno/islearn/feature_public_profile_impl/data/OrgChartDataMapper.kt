/*
 * Converts org-chart JSON responses for employee lists, single employees, one department and
 * department lists into domain models, and builds the JSON body for employee-list requests from
 * optional filters and a page token. List responses carry their departments, supervisors and field
 * translations as separate lists, and each employee is joined to them by id before it is mapped.
 * Both field-grouping paths sort profile fields into contacts, personal and other groups and leave
 * out empty ones. The public mappers are extension functions declared inside the class, so callers
 * need the mapper instance in scope as a receiver to use them.
 */
package com.torleno.islearn.feature_public_profile_impl.data

import com.google.gson.Gson
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.department.Department
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.department.EmployeeCount
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeStatus
import com.torleno.islearn.feature_public_profile_api.domain.profile.UpfGroup
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor
import com.torleno.islearn.feature_public_profile_api.domain.users.PublicUserField
import com.torleno.islearn.feature_public_profile_impl.data.json.DepartmentJson
import com.torleno.islearn.feature_public_profile_impl.data.json.DepartmentListResponseJson
import com.torleno.islearn.feature_public_profile_impl.data.json.DepartmentResponseJson
import com.torleno.islearn.feature_public_profile_impl.data.json.EmployeeResponseJson
import com.torleno.islearn.feature_public_profile_impl.data.json.SupervisorJson
import com.torleno.islearn.feature_public_profile_impl.data.json.employeeList.EmployeeListRequestJson
import com.torleno.islearn.feature_public_profile_impl.data.json.employeeList.EmployeeListResponseJson

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * The injected leave-status mapper is used only by the single-employee mapping. The list mapping
 * never sets a leave status.
 */
internal class OrgChartDataMapper @Inject constructor(
    private val userLeaveStatusMapper: IUserLeaveStatusMapper
) {

    /**
     * Each employee is joined to the response's side lists by id, and find takes the first match.
     * For example, an employee with supervisorId 7 and no supervisor with id 7 in the list gets a
     * null supervisor. The response-level userFields list is passed on as the translation table
     * for field titles.
     */
    fun EmployeeListResponseJson.asEmployee(): List<Employee> {
        return employees.map { employee ->
            employee.asEmployee(
                userFieldsValues = this.userFields,
                department = departments.find { it.departmentId == employee.departmentId },
                supervisor = supervisors.find { it.id == employee.supervisorId },
                coSupervisor = supervisors.find { it.id == employee.coSupervisorId },
            )
        }
    }

    /**
     * Status is always NORMAL here. The department summary is built without a parentId, and the
     * job title is the value of the first user field whose id equals the JobTitle type value.
     */
    fun EmployeeResponseJson.asEmployee(): Employee {
        return Employee(
            id = EmployeeId(this@asEmployee.id),
            status = EmployeeStatus.NORMAL,
            name = this@asEmployee.name,
            profileLink = avatarUrl,
            profileOriginalLink = originalAvatarUrl,
            department = department?.let {
                DepartmentSummary(
                    id = DepartmentId(it.id),
                    name = it.name,
                    color = it.color
                )
            },

            generalFields = fieldsAsGroups(userFields),
            supervisor = supervisor?.asSupervisor(),
            coSupervisor = coSupervisor?.asSupervisor(),
            jobTitle = userFields.find { it.id == UserFieldType.JobTitle.value }?.value,
            leaveStatus = userLeaveStatusMapper.map(leaveStatus)
        )
    }
    /**
     * The returned groups are always ordered contacts, personal, other. Fields with a null or
     * unrecognised group land in other. For example, fields grouped "contacts", null and "custom"
     * give a contacts group with one field and an other group with two, and no personal group.
     */
    private fun fieldsAsGroups(fields: List<EmployeeResponseJson.UserFieldJson>): List<UpfGroup>{

        // Everything that is neither personal nor contacts falls into "other"
        val otherFields = UpfGroup(
            type = UpfGroup.Type.OTHER,
            fields = fields
                .filter {
                    (it.group != UpfGroup.Type.PERSONAL.id) &&
                            (it.group != UpfGroup.Type.CONTACTS.id)
                }
                .map { it.asUserField() }
        )

        val personalFields = UpfGroup(
            type = UpfGroup.Type.PERSONAL,
            fields = fields
                .filter { it.group == UpfGroup.Type.PERSONAL.id }
                .map { it.asUserField() }
        )
        val contactsFields = UpfGroup(
            type = UpfGroup.Type.CONTACTS,
            fields = fields
                .filter { it.group == UpfGroup.Type.CONTACTS.id }
                .map { it.asUserField() }
        )
        val groupsList = mutableListOf<UpfGroup>()
        if (contactsFields.fields.isNotEmpty()) groupsList.add(contactsFields)
        if (personalFields.fields.isNotEmpty()) groupsList.add(personalFields)
        if (otherFields.fields.isNotEmpty()) groupsList.add(otherFields)

        return groupsList.toList()
    }


    /**
     * Unlike the overload above, the other group here takes only fields whose group equals the
     * OTHER id. A field whose group is null or matches none of the three ids appears in no group
     * at all.
     */
    private fun fieldsAsGroups(
        fields: List<EmployeeListResponseJson.EmployeeJson.UserFieldValueJson>,
        translations: List<EmployeeListResponseJson.UserFieldTranslationJson>
    ): List<UpfGroup> {

        val otherFields = UpfGroup(
            type = UpfGroup.Type.OTHER,
            fields = fields
                .filter { it.group == UpfGroup.Type.OTHER.id }
                .map { it.asUserFields(translations) }
        )

        val personalFields = UpfGroup(
            type = UpfGroup.Type.PERSONAL,
            fields = fields
                .filter { it.group == UpfGroup.Type.PERSONAL.id }
                .map { it.asUserFields(translations) }
        )

        val contactsFields = UpfGroup(
            type = UpfGroup.Type.CONTACTS,
            fields = fields
                .filter { it.group == UpfGroup.Type.CONTACTS.id }
                .map { it.asUserFields(translations) }
        )

        val groupsList = mutableListOf<UpfGroup>()
        if (contactsFields.fields.isNotEmpty()) groupsList.add(contactsFields)
        if (personalFields.fields.isNotEmpty()) groupsList.add(personalFields)
        if (otherFields.fields.isNotEmpty()) groupsList.add(otherFields)


        return groupsList.toList()
    }


    /**
     * Unlike the summary built in the single-employee mapping, this one carries the parent
     * department id when the JSON has one.
     */
    private fun DepartmentJson.asDepartmentSummary(): DepartmentSummary {
        return DepartmentSummary(
            id = DepartmentId(this.departmentId),
            name = this.name,
            color = this.color,
            parentId = this.parentId?.let { id -> DepartmentId(id) }
        )
    }

    /**
     * The department id comes from the caller, not from the response body. The two counts map to
     * common and current in EmployeeCount.
     */
    fun DepartmentResponseJson.asDepartment(id: DepartmentId): Department {
        return Department(
            id = id,
            name = this.name,
            color = this.color,
            description = this.description,
            supervisor = this.supervisor?.asSupervisor(),
            coSupervisor = this.coSupervisor?.asSupervisor(),
            employeeCount = EmployeeCount(
                common = employeeCount,
                current = currentDepartmentEmployeeCount,
            )
        )
    }

    /**
     * Builds the same summary as asDepartmentSummary, parent id included, once per department in
     * response order.
     */
    fun DepartmentListResponseJson.asListDepartment(): List<DepartmentSummary> {
        return departments
            .map {
                DepartmentSummary(
                    id = DepartmentId(it.departmentId),
                    name = it.name,
                    color = it.color,
                    parentId = it.parentId?.let { id -> DepartmentId(id) }
                )
            }
    }


    /**
     * Both the profile link and the original profile link use avatarUrl. A null profileFields list
     * gives no field groups and a null job title, and a null translation list leaves every field
     * title empty.
     */
    private fun EmployeeListResponseJson.EmployeeJson.asEmployee(
        userFieldsValues: List<EmployeeListResponseJson.UserFieldTranslationJson>?,
        department: DepartmentJson?,
        supervisor: SupervisorJson?,
        coSupervisor: SupervisorJson?
    ): Employee {
        return Employee(
            id = EmployeeId(this@asEmployee.id),
            status = EmployeeStatus.NORMAL,
            name = this@asEmployee.name,
            supervisor = supervisor?.asSupervisor(),
            coSupervisor = coSupervisor?.asSupervisor(),
            profileLink = this@asEmployee.avatarUrl,
            profileOriginalLink = this@asEmployee.avatarUrl,
            generalFields = fieldsAsGroups(
                fields = this@asEmployee.profileFields ?: emptyList(),
                translations = userFieldsValues ?: emptyList()
            ),
            department = department?.asDepartmentSummary(),
            jobTitle = profileFields?.find { it.id == UserFieldType.JobTitle.value }?.value,
        )
    }

    /**
     * The title is the name of the first translation whose id matches the field id, or an empty
     * string when none matches. A null group is resolved as "other", and the field type is looked
     * up by the lowercased id.
     */
    private fun EmployeeListResponseJson.EmployeeJson.UserFieldValueJson.asUserFields(
        userFieldsValues: List<EmployeeListResponseJson.UserFieldTranslationJson>?
    ): PublicUserField {
        return PublicUserField(
            title = userFieldsValues?.find { it.id == this@asUserFields.id }?.name ?: "",
            value = this@asUserFields.value,
            field = UserFieldType.find(id.lowercase()),
            icon = this.icon,
            group = UpfGroup.getGroupType(this.group ?: "other")
        )
    }

    /**
     * The title comes straight from the field's own name. Unlike the list variant, a null group
     * stays null here instead of defaulting to other.
     */
    private fun EmployeeResponseJson.UserFieldJson.asUserField(): PublicUserField {
        return PublicUserField(
            title = this@asUserField.name ?: "",
            value = this@asUserField.value,
            field = UserFieldType.find(id.lowercase()),
            icon = this.icon,
            group = this.group?.let { UpfGroup.getGroupType(it) }
        )
    }


    /**
     * Copies every supervisor attribute one to one, with the id wrapped as an EmployeeId.
     */
    private fun SupervisorJson.asSupervisor(): Supervisor {
        return Supervisor(
            id = EmployeeId(this@asSupervisor.id),
            name = this@asSupervisor.name,
            jobTitle = this@asSupervisor.jobTitle,
            avatarUrl = this@asSupervisor.avatarUrl,
            isHidden = this@asSupervisor.isHidden
        )
    }

    // Empty filter collections and a blank query are sent as null
    @Throws(JSONException::class)
    fun FilterIds?.asFilterJson(pageToken: String?): JSONObject {
        // Each filter entry yields a field id and its selected values, and entries with no values
        // are skipped. If every entry is skipped, the resulting empty list is sent as null below.
        val userFields = this?.userFields?.mapNotNull { (fieldId, values) ->
            if (values.isEmpty()) {
                null
            } else {
                EmployeeListRequestJson.UserFieldJson(fieldId.value, values.toList())
            }
        }
        // The arguments are positional, so their order must match the EmployeeListRequestJson
        // constructor. When the receiver is null, only the page size and page token are non-null.
        val request = EmployeeListRequestJson(
            this?.departmentIds?.takeIf { it.isNotEmpty() }?.map { it.value },
            this?.supervisorIds?.takeIf { it.isNotEmpty() }?.map { it.value },
            this?.coSupervisorIds?.takeIf { it.isNotEmpty() }?.map { it.value },
            this?.query?.takeIf { it.isNotBlank() },
            userFields?.takeIf { it.isNotEmpty() },
            PAGE_SIZE,
            pageToken,
            this?.includeChildDepartments
        )
        // Gson leaves out null fields by default, so unset filters are absent from the body
        // instead of written as JSON null. The Gson string is then parsed again into a JSONObject,
        // and that parse is where the declared JSONException can come from.
        return JSONObject(Gson().toJson(request, EmployeeListRequestJson::class.java))
    }


    @Suppress("NestedBlockDepth")
    companion object {
        /**
         * Every employee-list request asks for 50 employees per page.
         */
        private const val PAGE_SIZE = 50

    }
}
