/*
 * Maps the org chart network JSON into domain models (employees, departments, filters, department
 * summaries) and turns filter selections into the employee list request body. For a list response,
 * each employee's department, supervisor and co-supervisor are resolved by id against side lists
 * carried in the same response. Profile fields are then split into three fixed groups. The only
 * shared state is the injected leave-status mapper, used in both directions for leave statuses.
 * The mapping functions are member extensions, so callers must have a mapper instance in scope as
 * dispatch receiver.
 */
package com.torleno.islearn.feature_org_chart_impl.data

import com.google.gson.Gson
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_org_chart_impl.data.json.DepartmentJson
import com.torleno.islearn.feature_org_chart_impl.data.json.DepartmentListResponseJson
import com.torleno.islearn.feature_org_chart_impl.data.json.DepartmentResponseJson
import com.torleno.islearn.feature_org_chart_impl.data.json.EmployeeResponseJson
import com.torleno.islearn.feature_org_chart_impl.data.json.FiltersListResponseJson
import com.torleno.islearn.feature_org_chart_impl.data.json.SupervisorJson
import com.torleno.islearn.feature_org_chart_impl.data.json.employeeList.EmployeeListRequestJson
import com.torleno.islearn.feature_org_chart_impl.data.json.employeeList.EmployeeListResponseJson
import com.torleno.islearn.feature_org_chart_impl.data.json.employeeList.EmployeeListResponseJson.EmployeeJson
import com.torleno.islearn.feature_org_chart_impl.data.json.employeeList.EmployeeListResponseJson.UserFieldTranslationJson
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.department.Department
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.department.EmployeeCount
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeStatus
import com.torleno.islearn.feature_public_profile_api.domain.filter.Filter
import com.torleno.islearn.feature_public_profile_api.domain.filter.UserFieldId
import com.torleno.islearn.feature_public_profile_api.domain.profile.UpfGroup
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor
import com.torleno.islearn.feature_public_profile_api.domain.users.PublicUserField
import org.json.JSONObject
import javax.inject.Inject

/**
 * Holds no mutable state, so one instance can serve any number of calls.
 */
class OrgChartDataMapper @Inject constructor(
    private val userLeaveStatusMapper: IUserLeaveStatusMapper
) {

    /**
     * Lookups use firstOrNull, so an unmatched id gives a null department or supervisor and a
     * duplicated id resolves to the first entry. Each employee scans the side lists once, so cost
     * grows as employees times list size.
     */
    fun EmployeeListResponseJson.asEmployee(): List<Employee> =
        employees.map { employeeJson ->
            val department = departments.firstOrNull { employeeJson.departmentId == it.id }
            val supervisor = supervisors.firstOrNull { employeeJson.supervisorId == it.id }
            // Co-supervisors are looked up in the same supervisors list as supervisors, not in a
            // separate one.
            val coSupervisor = supervisors.firstOrNull { employeeJson.coSupervisorId == it.id }
            employeeJson.asEmployee(userFields, department, supervisor, coSupervisor)
        }

    /**
     * Builds an employee from a single-employee response, keeping avatarUrl and originalAvatarUrl
     * as two separate values. The job title is the value of the user field whose id equals the
     * JobTitle type value, or null if none matches.
     */
    fun EmployeeResponseJson.asEmployee(): Employee {
        return Employee(
            EmployeeId(id),
            EmployeeStatus.NORMAL,
            name,
            avatarUrl,
            originalAvatarUrl,
            department?.let {
                // The department here carries neither a parent nor a matching count, since both
                // are set to null.
                DepartmentSummary(
                    id = DepartmentId(it.id),
                    name = it.name,
                    color = it.color,
                    parentId = null,
                    matchingEmployeeCount = null
                )
            },
            fieldsAsGroups(userFields),
            supervisor?.asSupervisor(),
            coSupervisor?.asSupervisor(),
            userFields.find { it.id == UserFieldType.JobTitle.value }?.value,
            null,
            null
        )
    }

    /**
     * The id comes from the caller, not from the response body. EmployeeCount pairs the overall
     * count with the count for this department alone.
     */
    fun DepartmentResponseJson.asDepartment(id: DepartmentId): Department =
        Department(
            id = id,
            name = name,
            color = color,
            description = description,
            supervisor = supervisor?.asSupervisor(),
            coSupervisor = coSupervisor?.asSupervisor(),
            employeeCount = EmployeeCount(
                employeeCount,
                currentDepartmentEmployeeCount
            )
        )

    /**
     * Absent supervisor, co-supervisor, user field and leave-status lists become empty lists,
     * while departments is mapped directly. Filter supervisors are built with the fifth argument
     * (isHidden, going by the named call in asSupervisor) set to true and no search rank.
     */
    fun FiltersListResponseJson.asFilter(): Filter =
        Filter(
            supervisors = supervisors?.map { Supervisor(
                EmployeeId(it.id),
                it.name,
                it.jobTitle,
                it.avatarUrl,
                true,
                null
            ) } ?: emptyList(),
            coSupervisors = coSupervisors?.map { Supervisor(
                EmployeeId(it.id),
                it.name,
                it.jobTitle,
                it.avatarUrl,
                true,
                null
            ) } ?: emptyList(),
            departments = departments.map { Filter.Department(
                id = DepartmentId(it.id),
                parentId = it.parentId?.let { value -> DepartmentId(value) },
                name = it.name,
                null
            ) },
            userFields = userFields?.map { Filter.UserField(
                UserFieldId(it.id),
                it.name,
                it.values,
                null
            ) } ?: emptyList(),
            userLeaveStatuses = leaveStatuses?.map {
                // The reverse conversion, mapAsString, is used when building the request in
                // asFilterJson.
                userLeaveStatusMapper.map(it)
            } ?: emptyList()
        )

    /**
     * Unlike the single-employee department, each summary here keeps its parentId.
     */
    fun DepartmentListResponseJson.asListDepartment(): List<DepartmentSummary> = departments.map {
        DepartmentSummary(
            id = DepartmentId(it.id),
            name = it.name,
            color = it.color,
            parentId = it.parentId?.let { value -> DepartmentId(value) },
            matchingEmployeeCount = null
        )
    }

    /**
     * Always returns three groups, in the order CONTACTS, PERSONAL, OTHER, even when a group is
     * empty. For example, fields in the groups contacts, other and an unknown group give 1, 0 and
     * 1 entries, and the unknown one is dropped.
     */
    private fun fieldsAsGroups(fields: List<EmployeeResponseJson.UserFieldJson>): List<UpfGroup> = listOf(
        UpfGroup(
            UpfGroup.Type.CONTACTS,
            fields.filter { it.group == UpfGroup.Type.CONTACTS.id }.map { it.asUserField() }
        ),
        UpfGroup(
            UpfGroup.Type.PERSONAL,
            fields.filter { it.group == UpfGroup.Type.PERSONAL.id }.map { it.asUserField() }
        ),
        UpfGroup(
            UpfGroup.Type.OTHER,
            fields.filter { it.group == UpfGroup.Type.OTHER.id }.map { it.asUserField() }
        )
    )

    /**
     * avatarUrl fills both the avatar and original-avatar slots, and null field lists are treated
     * as empty.
     */
    private fun EmployeeJson.asEmployee(
        userFieldsValues: List<UserFieldTranslationJson>?,
        department: DepartmentJson?,
        supervisor: SupervisorJson?,
        coSupervisor: SupervisorJson?,
    ) = Employee(
        EmployeeId(id),
        EmployeeStatus.NORMAL,
        name,
        avatarUrl,
        avatarUrl,
        department?.asDepartmentSummary(),
        fieldsAsGroups(
            profileFields ?: emptyList(),
            userFieldsValues ?: emptyList(),
        ),
        supervisor?.asSupervisor(),
        coSupervisor?.asSupervisor(),
        profileFields?.find { it.id == UserFieldType.JobTitle.value }?.value,
        null,
        null
    )

    /**
     * Same grouping as the other overload, but field titles are resolved from the response's
     * translation list.
     */
    private fun fieldsAsGroups(
        fields: List<EmployeeJson.UserFieldValueJson>,
        userFieldsValues: List<UserFieldTranslationJson>
    ): List<UpfGroup> = listOf(
        UpfGroup(
            UpfGroup.Type.CONTACTS,
            fields.filter {
                it.group == UpfGroup.Type.CONTACTS.id
            }.map { it.asUserFields(userFieldsValues) }
        ),
        UpfGroup(
            UpfGroup.Type.PERSONAL,
            fields.filter { it.group == UpfGroup.Type.PERSONAL.id }.map {
                it.asUserFields(userFieldsValues)
            }
        ),
        UpfGroup(
            UpfGroup.Type.OTHER,
            fields.filter { it.group == UpfGroup.Type.OTHER.id }.map { it.asUserFields(userFieldsValues) }
        )
    )

    private fun EmployeeJson.UserFieldValueJson.asUserFields(userFieldsValues: List<UserFieldTranslationJson>?): PublicUserField {
        // The title is the translation with the same id. A field without a translation gets a
        // blank title instead of failing.
        val name = userFieldsValues?.find { it.id == this@asUserFields.id }?.name.orEmpty()

        // The field id is lowercased before the type lookup, so the match ignores the case the
        // server sends.
        return PublicUserField(
            title = name,
            value = value,
            field = UserFieldType.find(id.lowercase()),
            icon = icon,
            group = UpfGroup.getGroupType(group)
        )
    }

    /**
     * Here the title comes from the field's own name, not from a separate translation list.
     */
    private fun EmployeeResponseJson.UserFieldJson.asUserField() = PublicUserField(
        title = name.orEmpty(),
        value = value,
        field = UserFieldType.find(id.lowercase()),
        icon = icon,
        group = UpfGroup.getGroupType(group)
    )

    private fun DepartmentJson.asDepartmentSummary() = DepartmentSummary(
        id = DepartmentId(id),
        name = name,
        color = color,
        parentId = parentId?.let { DepartmentId(it) },
        matchingEmployeeCount = null
    )

    /**
     * Unlike filter supervisors, isHidden here is copied from the JSON.
     */
    private fun SupervisorJson.asSupervisor() = Supervisor(
        id = EmployeeId(id),
        name = name,
        jobTitle = jobTitle,
        avatarUrl = avatarUrl,
        isHidden = isHidden,
        searchRank = null
    )

    companion object {

        // Every employee list request asks for this many employees per page.
        private const val PAGE_SIZE = 50
    }

    // Empty filter values are sent as null so the request omits them
    fun FilterIds?.asFilterJson(pageToken: String?): JSONObject {
        // User fields with no selected values are dropped. For example, {A: [x], B: []} sends only
        // A.
        val profileFieldsFilter = this?.userFields
            ?.mapNotNull { (key, values) ->
                if (values.isEmpty()) {
                    return@mapNotNull null
                }
                EmployeeListRequestJson.UserFieldJson(id = key.value, values = values.toList())
            }

        // Empty id lists, a blank query and an empty user-field list all become null. A null
        // receiver leaves every filter null, so only pageSize and pageToken remain set.
        val jsonObject = EmployeeListRequestJson(
            departmentIds = this?.departmentIds?.let { it.ifEmpty { null } }?.map { it.value },
            supervisorIds = this?.supervisorIds?.let { it.ifEmpty { null } }?.map { it.value },
            coSupervisorIds = this?.coSupervisorIds?.let { it.ifEmpty { null } }?.map { it.value },
            search = this?.query?.let { it.ifBlank { null } },
            userFields = profileFieldsFilter?.let { it.ifEmpty { null } },
            pageSize = PAGE_SIZE,
            pageToken = pageToken,
            includeChildDepartments = this?.includeChildDepartments,
            leaveStatuses = this?.leaveStatuses?.let { it.ifEmpty { null } }?.map { status ->
                userLeaveStatusMapper.mapAsString(status)
            }

        )

        // By default Gson leaves null properties out of its output, which is how the nulled
        // filters above are omitted. The string is then parsed into an org.json JSONObject.
        val json = Gson().toJson(jsonObject, EmployeeListRequestJson::class.java)
        return JSONObject(json)
    }
}
