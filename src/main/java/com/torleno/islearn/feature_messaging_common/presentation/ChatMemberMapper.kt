/*
 * Turns domain chat members into EmployeeItem list rows, one row per member in input order. Each
 * row gets the member's id value, a display name, an info line, the avatar URL, false as the fifth
 * argument and the caller's type. The name and info strings are filled from resource templates
 * through the context, and fall back to plain fields when parts are blank.
 */
package com.torleno.islearn.feature_messaging_common.presentation

import android.content.Context
import com.torleno.islearn.coreres.R
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_res.EmployeeItem

class ChatMemberMapper(private val context: Context) {
    fun map(items: List<ChatMember>, type: EmployeeItem.Type): List<EmployeeItem> {
        return items.map { employee ->
            EmployeeItem(
                employee.id.value,
                getName(employee),
                getInfo(employee),
                employee.avatarUrl,
                false,
                type
            )
        }
    }

    private fun getName(employee: ChatMember): String {
        // Login is used only when both names are blank; if just one is blank, the template still
        // runs with an empty part.
        return if (employee.firstName.isBlank() && employee.lastName.isBlank()) {
            employee.login
        } else {
            // Word order comes from the string resource, so it can differ by locale.
            context.expandTemplateToString(R.string.user_name_order) {
                replaceTo("first", employee.firstName)
                replaceTo("last", employee.lastName)
            }
        }
    }

    private fun getInfo(employee: ChatMember): String {
        return when {
            // With both fields present, the combined template is used; with only one, it is
            // returned unchanged; with neither, the result is an empty string.
            employee.jobTitle.isNotBlank() && employee.departmentName.isNotBlank() -> {
                context.expandTemplateToString(R.string.job_title_and_department_template) {
                    replaceTo("job_title", employee.jobTitle)
                    replaceTo("department", employee.departmentName)
                }
            }
            employee.jobTitle.isNotBlank() -> {
                employee.jobTitle
            }
            employee.departmentName.isNotBlank() -> {
                employee.departmentName
            }
            else -> ""
        }
    }
}
