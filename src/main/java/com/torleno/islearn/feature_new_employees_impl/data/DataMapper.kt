/*
 * Converts the new-employees network JSON models into domain objects, and a profile draft back
 * into a request JSONObject. Each conversion is a member extension function, so callers need a
 * DataMapper in scope, for example through with(mapper), to call them. The mapper keeps no state,
 * so the conversions can run in any order, and field types are always resolved from field ids
 * through UserFieldType.find.
 */
package com.torleno.islearn.feature_new_employees_impl.data

import com.google.gson.Gson
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_new_employees_impl.data.json.EmployeeListResponseJson
import com.torleno.islearn.feature_new_employees_impl.data.json.ProfileFormResponseJson
import com.torleno.islearn.feature_new_employees_impl.data.json.ProfileFormSendRequestJson
import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId
import com.torleno.islearn.feature_new_employees_impl.domain.list.Department
import com.torleno.islearn.feature_new_employees_impl.domain.list.Employee
import com.torleno.islearn.feature_new_employees_impl.domain.list.Supervisor
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.FormAuthor
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileForm
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileFormDraft
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class DataMapper @Inject constructor() {
    /**
     * Maps every employee in order, wrapping ids in EmployeeId and DepartmentId; a missing
     * supervisor stays null.
     */
    fun EmployeeListResponseJson.asEmployees(): List<Employee> {
        return employees.map { employeeJson ->
            Employee(
                EmployeeId(employeeJson.id),
                employeeJson.name,
                employeeJson.avatarUrl,
                employeeJson.originalAvatarUrl,
                employeeJson.supervisor?.let { supervisorJson ->
                    Supervisor(
                        EmployeeId(supervisorJson.id),
                        supervisorJson.name,
                        supervisorJson.isHidden,
                    )
                },
                Department(
                    DepartmentId(employeeJson.department.id),
                    employeeJson.department.name,
                ),
                employeeJson.fields.mapNotNull { fieldJson ->
                    if (fieldJson.value.isBlank()) return@mapNotNull null

                    // Reached only for non-blank values, so fields with blank values are left out
                    // of the employee's list entirely.
                    UserField.Readable(
                        fieldJson.id,
                        fieldJson.value,
                        UserFieldType.find(fieldJson.id)
                    )
                }
            )
        }
    }

    /**
     * Builds the form from the manager, the field list and the greeting title and subtitle.
     */
    fun ProfileFormResponseJson.toForm(): ProfileForm {
        // Without a manager the form has no author.
        val author = if (manager != null) {
            FormAuthor(manager.name, manager.avatarUrl)
        } else {
            null
        }

        // Field types keep the order of the response's field list.
        return ProfileForm(
            author,
            fields.map { UserFieldType.find(it.id) },
            greetings.title,
            greetings.subtitle,
        )
    }

    /**
     * Sends only the About field, filled with the draft's aboutField text.
     */
    @Throws(JSONException::class)
    fun ProfileFormDraft.toJson(): JSONObject {
        val json = ProfileFormSendRequestJson(
            listOf(
                ProfileFormSendRequestJson.FieldJson(
                    UserFieldType.About.value,
                    aboutField,
                )
            )
        )
        // Gson writes the request to a string, which JSONObject parses again and can throw
        // JSONException while doing so.
        return JSONObject(Gson().toJson(json))
    }
}
