/*
 * Turns the public profile JSON into the shared Employee model. map drops fields whose value is
 * blank, titles the rest, and groups them by UpfGroup type in the enum's order, leaving out empty
 * groups. It then reads the job title from those same fields. Department and supervisors are
 * always null and the status is always NORMAL, because this JSON carries none of them.
 */
package com.torleno.islearn.feature_public_profile_impl.data.publicProfile

import android.content.Context
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeStatus
import com.torleno.islearn.feature_public_profile_api.domain.profile.UpfGroup
import com.torleno.islearn.feature_public_profile_api.domain.users.PublicUserField
import com.torleno.islearn.feature_public_profile_impl.R
import javax.inject.Inject

/**
 * The account's own fields (name, e-mail, login, ...) come from the server without a title, so
 * they get the app's; every other field keeps the title the account gave it. Fields without a
 * value are not shown.
 */
class PublicProfileDataMapper @Inject constructor(
    private val context: Context,
    private val userLeaveStatusMapper: IUserLeaveStatusMapper,
) {

    fun map(json: PublicProfileJson): Employee {
        // A null fields list gives an empty profile. A null, empty or whitespace-only value skips
        // the field, so a phone field with value " " never reaches a group.
        val fields = json.fields.orEmpty().mapNotNull { field ->
            val value = field.value?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            // first_name takes its title from the string resources. Any id not in the map uses the
            // server's name, or "" when that is null. The id is lowercased only for the
            // UserFieldType lookup, so SYSTEM_FIELD_TITLES matches ids exactly as sent. icon is
            // always null here.
            PublicUserField(
                title = SYSTEM_FIELD_TITLES[field.id]?.let(context::getString) ?: field.name.orEmpty(),
                value = value,
                field = UserFieldType.find(field.id.lowercase()),
                icon = null,
                group = UpfGroup.getGroupType(field.group),
            )
        }
        // jobTitle is searched among fields that have already been filtered, so a blank job title
        // gives null.
        return Employee(
            id = EmployeeId(json.id),
            status = EmployeeStatus.NORMAL,
            name = json.name,
            profileLink = json.avatarUrl,
            profileOriginalLink = json.originalAvatarUrl,
            department = null,
            generalFields = UpfGroup.Type.entries
                .map { type -> UpfGroup(type, fields.filter { it.group == type }) }
                .filter { it.fields.isNotEmpty() },
            supervisor = null,
            coSupervisor = null,
            jobTitle = fields.find { it.field == UserFieldType.JobTitle }?.value,
            leaveStatus = userLeaveStatusMapper.map(json.leaveStatus),
        )
    }

    private companion object {
        val SYSTEM_FIELD_TITLES = mapOf(
            "first_name" to R.string.org_chart_first_name,
            "last_name" to R.string.org_chart_last_name,
            "email" to R.string.org_chart_email,
            "login" to R.string.org_chart_login,
            "phone" to R.string.org_chart_phone,
            "country" to R.string.org_chart_country,
            "job_title" to R.string.org_chart_job_title,
        )
    }
}
